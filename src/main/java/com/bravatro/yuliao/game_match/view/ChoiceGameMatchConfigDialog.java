/*
 * Bottom dialog where the user picks a server area and a player count for one game. Two TagAdapter
 * grids are filled from GameMatchManager.apiGetGameCondition, and once loaded each selects its
 * first entry. Each adapter holds its single chosen GameAttr in laseClickTag. The commit button
 * requires both choices, builds a GameMatchInfo from them together with byUser and the game,
 * passes it to commitListener when one is set, and dismisses.
 */
package com.bravatro.yuliao.game_match.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameConditionResult;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_library.function.action.Action1;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.GameMatchManager;

import java.util.ArrayList;
import java.util.List;

public class ChoiceGameMatchConfigDialog extends BaseBottomDialog {

    FragmentActivity activity;
    RecyclerView areaRv;
    RecyclerView countRv;
    private GameInfo gameInfo;
    /**
     * Passed unchanged into the GameMatchInfo built on commit.
     */
    private boolean byUser;
    private Action1<GameMatchInfo> commitListener;

    public ChoiceGameMatchConfigDialog(FragmentActivity context, GameInfo gameInfo, boolean byUser, Action1<GameMatchInfo> commitListener) {
        super(context);
        this.activity = context;
        this.gameInfo = gameInfo;
        this.byUser = byUser;
        this.commitListener = commitListener;
    }

    /**
     * Returns one of two fixed tag strings: the first only when the game's name equals the literal
     * exactly, and the second for every other name. A null name throws here, since equals is
     * called on it.
     */
    public static String getTag(GameInfo gameInfo) {
        return gameInfo.getName().equals("王者荣耀") ? "arena_of_alor" : "game_for_peace";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_game);

        areaRv = findViewById(R.id.area_rv);
        countRv = findViewById(R.id.count_rv);

        // Both grids start with empty lists until the condition request answers.
        TagAdapter areaAdapter = new TagAdapter(new ArrayList<>(), gameInfo, true);
        TagAdapter countAdapter = new TagAdapter(new ArrayList<>(), gameInfo, false);

        areaRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        areaRv.setAdapter(areaAdapter);
        countRv.setAdapter(countAdapter);

        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            areaAdapter.clickPosition(position);
        });
        countAdapter.setOnItemClickListener((adapter, view, position) -> {
            countAdapter.clickPosition(position);
        });

        // Once both lists are set, clickPosition(0) preselects the first area and the first count
        // of each non-empty list, so commit works without any user choice.
        GameMatchManager.getInstance().apiGetGameCondition(gameInfo.getId(), new Action1<GameConditionResult>() {
            @Override
            public void call(GameConditionResult gameConditionResult) {
                areaAdapter.setNewData(gameConditionResult.getAreas());
                countAdapter.setNewData(gameConditionResult.getPersonNum());

                areaAdapter.clickPosition(0);
                countAdapter.clickPosition(0);

            }
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.ll_commit).setOnClickListener(v -> {
            // laseClickTag is null only until the first click or the preselection, so these checks
            // stop a commit made before the condition request has answered.
            if (areaAdapter.laseClickTag == null) {
                SingleToastUtil.showToast("请选择区服");
                return;
            }
            if (countAdapter.laseClickTag == null) {
                SingleToastUtil.showToast("请选择人数");
                return;
            }
            GameMatchInfo gameMatchInfo = new GameMatchInfo(byUser, gameInfo, areaAdapter.laseClickTag, countAdapter.laseClickTag, 120, 0);
            if (commitListener != null) {
                commitListener.call(gameMatchInfo);
            }
            dismiss();
        });
    }

    /**
     * Single-choice tag grid. The selection lives in the GameAttr items themselves. convert
     * colours the text and sets the item view's selected state from isSelect, and each change
     * redraws every row through notifyDataSetChanged.
     */
    static class TagAdapter extends BaseQuickAdapter<GameAttr, BaseViewHolder> {

        private GameInfo gameInfo;
        private boolean tagArea;
        public GameAttr laseClickTag;

        public TagAdapter(List<GameAttr> data, GameInfo gameInfo, boolean tagArea) {
            super(R.layout.item_game_tag, data);
            this.gameInfo = gameInfo;
            this.tagArea = tagArea;
        }

        @Override
        protected void convert(BaseViewHolder helper, GameAttr item) {
            helper.setText(R.id.tv_tag_desc, item.getText());
            helper.setTextColor(R.id.tv_tag_desc, mContext.getResources().getColor(item.isSelect() ? R.color.color_4488FF : R.color.color_262626));
            helper.itemView.setSelected(item.isSelect());
        }

        /**
         * Clears the previous choice, then flips the clicked item. Picking a new item leaves the
         * old one false and the new one true. Picking the same item again clears it to false and
         * flips it back to true, so once anything is chosen exactly one item stays selected.
         */
        public void clickPosition(int position) {
            // A position with no item (an empty list) changes nothing.
            GameAttr item = getItem(position);
            if (item == null) {
                return;
            }
            if (laseClickTag != null) {
                laseClickTag.setSelect(false);
            }
            item.setSelect(!item.isSelect());
            laseClickTag = item;
            notifyDataSetChanged();
        }
    }
}
