/*
 * Bottom dialog that shows a three-column grid of games loaded through GameMatchManager and hands
 * the tapped game to the action given in the constructor. The grid starts empty and is filled when
 * the list request answers. A failed request only writes a log line, so the grid stays empty.
 */
package com.bravatro.yuliao.game_match.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_library.function.action.Action1;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.GridItemDecoration;

/**
 * 选择游戏
 */
public class ChoiceGameInfoDialog extends BaseBottomDialog {

    private Action1<GameInfo> mGameInfoAction1;

    public ChoiceGameInfoDialog(Context context, Action1<GameInfo> action) {
        super(context);
        mGameInfoAction1 = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_gameinfo);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        BaseAdapter adapter = new BaseAdapter<GameInfo>(R.layout.item_game_info_grid, BR.game);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new GridItemDecoration.Builder(getContext()).setHorizontalSpan(R.dimen.dp_12).setVerticalSpan(R.dimen.dp_12).setColor(Color.WHITE).build());
        // The dialog is dismissed first, then the action receives the adapter's item at the
        // clicked position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            this.dismiss();
            mGameInfoAction1.call((GameInfo) adapter.getItem(position));
        });
        // The callback receives either the list with a null throwable or a throwable; only the
        // first case touches the adapter.
        GameMatchManager.getInstance().apiGetGameInfoList().subscribe((gameInfos, throwable) -> {
            if (throwable == null) {
                GameMatchManager.getInstance().log("获取房间内游戏列表");
                adapter.setNewData(gameInfos);
            } else {
                GameMatchManager.getInstance().log("获取房间内游戏列表失败" + throwable.getMessage());
            }
        });
    }

}
