/*
 * Lets the user search their contacts by text and lists the matches for @-mention selection. A
 * query starts from the keyboard's search action, the Enter key, or the search button. Each path
 * rejects empty text with a toast, hides the keyboard and calls searchRooms, whose result feeds
 * update. The activity stays registered on EventBus for its whole life. When a finish event
 * arrives it posts a completion event, which PublicChatHallAitFriendsActivity answers by
 * publishing its selection and closing, and then it finishes itself.
 */
package com.bravatro.yuliao.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.xchat_android_core.contacts.ContactModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.bravatro.yuliao.public_chat_hall.adapter.AitFriendsSearchAdapter;
import com.bravatro.yuliao.public_chat_hall.bean.PublicChatHallSearchRoomInfo;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallAitFriendSearchCompleteEvent;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallAitFriendSearchFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_public_chat_hall_search_friends)
public class AitFriendsSearchActivity extends BaseBindingActivity<ActivityPublicChatHallSearchFriendsBinding> {

    private ImageView ivBack;
    private EditText searchEdit;
    private TextView tvSearch;
    private ImageView ivClearText;
    private AitFriendsSearchAdapter searchAdapter;
    private RecyclerView recyclerView;

    public static void start(Context context) {
        Intent intent = new Intent(context, AitFriendsSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is registered in onCreate and unregistered in onDestroy, so handleSelected can
        // receive events for the activity's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        recyclerView = findViewById(R.id.recycler_view);

        searchEdit = findViewById(R.id.search_edit);
        // textWatcher is a field initializer, so it already exists at this point, and it only
        // toggles the clear button.
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Anything other than the search action or an Enter key event returns false, which
            // leaves the editor's default handling in place.
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            String searchTxt = v.getText().toString();
            if (TextUtils.isEmpty(searchTxt)) {
                Toast.makeText(v.getContext(), "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                // Empty input is consumed with a toast, and no request is sent.
                return true;
            }
            KeyBoardUtils.hideKeyBoard(AitFriendsSearchActivity.this, tvSearch);
            searchRooms(searchTxt);
            return true;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new AitFriendsSearchAdapter();
        recyclerView.setAdapter(searchAdapter);

        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvSearch = findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);
        ivClearText = findViewById(R.id.iv_clear_text);
        ivClearText.setOnClickListener(this);

        // The clear button starts hidden because the field starts empty, and afterTextChanged
        // shows it once text is typed.
        ivClearText.setVisibility(View.GONE);
    }

    public void update(List<UserInfo> userInfos) {
        // A null or empty result clears the adapter and shows the no-data state instead of an
        // empty list.
        if (userInfos != null && userInfos.size() > 0) {
            List<PublicChatHallSearchRoomInfo> items = new ArrayList<>();
            for (UserInfo info : userInfos) {
                PublicChatHallSearchRoomInfo searchRoomInfo = new PublicChatHallSearchRoomInfo();
                searchRoomInfo.setUserInfo(info);
                // Each contact is wrapped in a new item marked unselected, so a fresh search never
                // carries over earlier selection flags.
                searchRoomInfo.setSelected(false);
                items.add(searchRoomInfo);
            }

            hideStatus();
            searchAdapter.setNewData(items);
            searchAdapter.notifyDataSetChanged();
        } else {
            searchAdapter.setNewData(null);
            showNoData();
        }
    }

    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are compared against the views found in init, so onClick depends on init having run.
        if (id == ivBack.getId()) {
            finish();
        } else if (id == tvSearch.getId()) {
            String searchTxt = searchEdit.getText().toString();
            if (TextUtils.isEmpty(searchTxt)) {
                Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                return;
            }
            KeyBoardUtils.hideKeyBoard(AitFriendsSearchActivity.this, tvSearch);
            searchRooms(searchTxt);
        } else if (id == ivClearText.getId()) {
            // Clearing the text also fires afterTextChanged, which hides the clear button again.
            searchEdit.setText("");
        }

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                ivClearText.setVisibility(View.GONE);
            } else {
                ivClearText.setVisibility(View.VISIBLE);
            }

        }
    };

    public void searchRooms(String title) {
        // bindToLifecycle ties the request to the activity lifecycle. The callback receives either
        // data or a throwable, and a failure only shows a network error tip without changing the
        // list.
        ContactModel.get().searchContacts(title)
                .compose(bindToLifecycle())
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        update(data);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    /**
     *  回调活动关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelected(PublicChatHallAitFriendSearchFinishEvent event) {
        // The completion event must be posted before finish so the friends picker can send its
        // selection, and then both screens close.
        EventBus.getDefault().post(new PublicChatHallAitFriendSearchCompleteEvent());
        finish();
    }
}
