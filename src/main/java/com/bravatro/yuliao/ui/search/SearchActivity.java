/*
 * Searches users by keyword, lists them, and from a tapped row either gifts a decoration item or
 * returns that user's uid to the caller. A query from the search button, the IME search action or
 * a history label goes through startSearch. That method records the query in SearchLabelLayout's
 * per-uid history and calls searchRoom, whose result goes to onSearchRoomSuccess or
 * onSearchRoomFail. A row tap in share mode reaches showSureDialog, which confirms a gift and
 * calls sendHim, or confirms sharing and finishes with the uid. initView sets type, the item infos
 * and currencyType once from the intent.
 */
package com.bravatro.yuliao.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.StatusLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.decoration.viewmodel.SelectFriendVm;
import com.bravatro.yuliao.ui.search.adapter.SearchAdapter;
import com.bravatro.yuliao.ui.widget.SearchLabelLayout;
import com.bravatro.yuliao.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_search;

    private SearchAdapter searchAdapter;

    private SearchLabelLayout searchLabelLayout;

    private StatusLayout status_layout;

    /**
     * Gift kind read from the "isCar" extra; showSureDialog pairs 2 with carInfo, 1 with wearInfo,
     * 9 with ipImageInfo and 3 with bgInfo. It stays 0 when the activity is not opened with
     * isSend, so no gift branch matches.
     */
    private int type;
    private CarInfo carInfo;
    private BgInfo bgInfo;
    private IpImageInfo ipImageInfo;
    private HeadWearInfo wearInfo;
    private String currencyType;

    private static final String SHARE = "share";
    /**
     * True when opened through startToShare; it puts the adapter in share mode and lets
     * showSureDialog return a uid instead of gifting.
     */
    private boolean isShare;

    /**
     * Opens the page in gift mode when isSend is true; isCar picks which item info is offered, and
     * the others may be null. currencyType is used only for the ipImageInfo gift and falls back to
     * "1" when empty.
     */
    public static void start(Context context, boolean isSend, int isCar, CarInfo carInfo, HeadWearInfo wearInfo, BgInfo bgInfo,IpImageInfo ipImageInfo, String currencyType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isSend", isSend);
        intent.putExtra("isCar", isCar);
        intent.putExtra("carInfo", carInfo);
        intent.putExtra("wearInfo", wearInfo);
        intent.putExtra("bgInfo", bgInfo);
        intent.putExtra("ipImageInfo", ipImageInfo);
        intent.putExtra("currencyType", currencyType);
        context.startActivity(intent);
    }

    /**
     * Opens plain search with no gift extras and no share flag, so tapping a row opens the user's
     * profile.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens in share mode for a result; on confirm the activity finishes with RESULT_OK and the
     * chosen uid under "EXTRA_TARGET_UID".
     */
    public static void startToShare(Activity context, int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SHARE, true);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        LinearLayout ll_top = findViewById(R.id.ll_top);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
        // 修改头部位置
        linearParams.topMargin = StatusBarUtil.getStatusBarHeight();
        ll_top.setLayoutParams(linearParams);

        initView();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // Gift extras are read only when isSend is set; otherwise type stays 0 and the item infos
        // stay null.
        if (getIntent().getBooleanExtra("isSend", false)) {
            type = getIntent().getIntExtra("isCar", 1);
            carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
            wearInfo = (HeadWearInfo) getIntent().getSerializableExtra("wearInfo");
            ipImageInfo = (IpImageInfo)getIntent().getSerializableExtra("ipImageInfo");
            bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
            // This local String shadows the int field type; only currencyType gets its value,
            // defaulting to "1" when the extra is missing or empty.
            String type = getIntent().getStringExtra("currencyType");
            if (TextUtils.isEmpty(type)) {
                type = "1";
            }
            this.currencyType = type;
        }
        this.isShare = getIntent().getBooleanExtra(SHARE, false);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ImageView iv_back = findViewById(R.id.iv_back);
        et_search = findViewById(R.id.search_edit);
        TextView tv_search = findViewById(R.id.tv_search);
        searchLabelLayout = findViewById(R.id.labelLayout);
        status_layout = findViewById(R.id.status_layout);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        // A tapped history label fills the box, puts the cursor at its end and searches it at
        // once.
        searchLabelLayout.setOnTabClickListener(data -> {
            et_search.setText(data);
            et_search.requestFocus();
            et_search.setSelection(et_search.getText().length());
            startSearch(data);
        });
        // Returning false lets the IME's default handling of the action go on after the search
        // starts.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            //actionId==3搜索按钮   actionId==2前往按钮   actionId==4发送按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(et_search.getText().toString().trim());
            }
            return false;
        });
        // Starts with a null list; getItemCount treats it as empty until the first result arrives.
        searchAdapter = new SearchAdapter(SearchActivity.this, null);
        searchAdapter.setShare(isShare);
        // Reached only in share mode, since the adapter calls this listener from a row tap only
        // when isShare is set.
        searchAdapter.setOnSendClickListener(info -> showSureDialog(String.valueOf(info.getUid()), info.getNick(), info.getAvatar()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
        // History is keyed by the current uid, so each account sees its own past queries; when
        // there is none, the status layout shows instead of an empty label view.
        searchLabelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        if (searchLabelLayout.isHas()) {
            status_layout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            status_layout.setVisibility(View.VISIBLE);
            searchLabelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the keyword search and routes the outcome: a throwable goes to onSearchRoomFail with
     * its message, otherwise the user list goes to onSearchRoomSuccess. The call is tied to the
     * activity through bindToLifecycle().
     */
    private void searchRoom(String searchName) {
        AvRoomModel.get().roomSearch(searchName)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (null != throwable) {
                        onSearchRoomFail(throwable.getMessage());
                    } else {
                        onSearchRoomSuccess(list);
                    }
                });
    }

    /**
     * Always hides the history and shows the result area. An empty or null list is replaced by a
     * new empty list so rows from an earlier search are cleared before the empty state shows.
     */
    public void onSearchRoomSuccess(List<UserInfo> list) {
        status_layout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(list)) {
            hideStatus();
            searchAdapter.setUserInfoList(list);
            searchAdapter.notifyDataSetChanged();
        } else {
            List<UserInfo> listEmpty = new ArrayList<>();
            searchAdapter.setUserInfoList(listEmpty);
            searchAdapter.notifyDataSetChanged();
            showNoData();
        }
    }

    /**
     * With a network the server's message is toasted and the empty state shown; without one the
     * network error state is shown instead.
     */
    public void onSearchRoomFail(String error) {
        status_layout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            toast(error);
            showNoData();
        } else {
            showNetworkErr();
        }
    }

    @Override
    public void showNoData() {
        showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                startSearch(et_search.getText().toString().trim());
                break;
        }
    }

    /**
     * Stops at once when UserUtils.isNeedBindPhone reports a phone bind is needed. A blank query
     * shows the history again instead of searching.
     */
    private void startSearch(String search) {
        if (UserUtils.isNeedBindPhone(this)) return;
        if (!StringUtils.isEmpty(search)) {
            showLoading();
            // Apostrophes are removed before the query is stored in history and sent, so "a'b" is
            // saved and searched as "ab".
            if (search.contains("'")) {
                search = search.replace("'", "");
            }
            // Only new queries are inserted, so repeating a search does not add a second history
            // entry.
            if (!searchLabelLayout.hasData(String.valueOf(AuthModel.get().getCurrentUid()), search)) {
                searchLabelLayout.insertData(search);
            }
            searchRoom(search);
        } else {
            status_layout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a gift confirmation for the item matching type. With no match it takes the share
     * path, which asks for confirmation and then finishes with the target uid, or does nothing
     * when not in share mode.
     */
    public void showSureDialog(String targetUid, String nickName, String avatar) {
        String str;
        if (type == 2 && carInfo != null) {
            str = "您将赠送给" + nickName + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
        } else if (type == 1 && wearInfo != null) {
            str = "您将赠送给" + nickName + "“" + wearInfo.getName() + "”\n有效期" + wearInfo.getDays() + "天";
        } else if(type == 9 && ipImageInfo != null){
            str = "您将赠送给" + nickName + "“" + ipImageInfo.getName() + "”\n有效期" + ipImageInfo.getDays() + "天";
        } else if (type == 3 && bgInfo != null) {
            str = "您将赠送给" + nickName + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
        } else {
            if (isShare) {
                getDialogManager().showInAppSharingConfirmDialog(avatar, nickName, "", () -> {
                    Intent data = new Intent();
                    data.putExtra("EXTRA_TARGET_UID", targetUid);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                });
            }
            return;
        }
        // The text starts with a five-character prefix, so the span from 5 to 5 +
        // nickName.length() covers exactly the nickname, enlarging it 1.2 times and colouring it;
        // for a nickname "Tom" that is characters 5 to 8.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString.setSpan(sizeSpan, 5, 5 + nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, 5 + nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getDialogManager().showTipDialog("购买提示", spannableString, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                // The tip dialog is closed and a progress dialog shown before the request; the
                // success dialog follows only when the request succeeds.
                getDialogManager().dismissDialog();
                getDialogManager().showProgressDialog(SearchActivity.this, "加载中...");
                sendHim(targetUid);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void sendHim(String targetUid) {
        // Type 9 uses the overload that takes ipImageInfo and currencyType; every other type
        // passes wearInfo, carInfo and bgInfo together, alongside type.
        if (type == 9) {
            SelectFriendVm.get().sendHim(type, ipImageInfo, currencyType, targetUid)
                    .compose(bindToLifecycle())
                    .doOnSuccess(s -> getDialogManager().showBuyCarSucDialog("赠送成功"))
                    .subscribe(s -> {
                    }, throwable -> {
                        getDialogManager().dismissDialog();
                    });
        } else {
            SelectFriendVm.get().sendHim(type, wearInfo, carInfo, bgInfo, targetUid)
                    .compose(bindToLifecycle())
                    .doOnSuccess(s -> getDialogManager().showBuyCarSucDialog("赠送成功"))
                    .subscribe(s -> {
                    }, throwable -> {
                        getDialogManager().dismissDialog();
                    });
        }
    }
}
