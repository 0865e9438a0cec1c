/*
 * Result card of a cross-room FM PK, shown to this room when the PK ends (not for ranked PKs). It
 * reads the finished PK from MultiRoomPkModel: this room's avatar and title, its score, whether it
 * won, lost or drew, and its top contributor (the MVP) with that contributor's PK value. Close
 * dismisses it.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.databinding.DialogFmPkResultBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

/**
 * The room's PK state is read once, when the dialog is created, so a result that changes while the
 * dialog is open is not redrawn.
 */
public class FmPkResultDialog extends BaseDialog {

    private DialogFmPkResultBinding binding;

    public FmPkResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFmPkResultBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the dialog's
        // default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.close.setOnClickListener(v -> dismiss());
        // This call has to follow the binding setup because it writes straight into the bound
        // views.
        showResult();
    }

    private void showResult() {
        MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
        // When there is no PK info, every view keeps its layout default, including the bottom text
        // and the MVP views.
        if (pkInfo == null) {
            return;
        }
        ImageLoadUtils.loadAvatarWithoutAnim(pkInfo.getRoomAvatar(), binding.avatar);
        binding.name.setText(pkInfo.getRoomTitle());

        MultiRoomPkInfo.PkTeamsBean ownTeam = null;
        if (pkInfo.getPkTeams() != null) {
            // The room's own team is the first non-null entry whose room uid equals the current
            // room uid. Null entries are skipped.
            long roomUid = AvRoomDataManager.get().getRoomUid();
            for (MultiRoomPkInfo.PkTeamsBean team : pkInfo.getPkTeams()) {
                if (team != null && team.getRoomUid() == roomUid) {
                    ownTeam = team;
                    break;
                }
            }
        }
        // If no team matches (for example, the team list is null or this room is not in it), the
        // score falls back to pkInfo.getScore().
        binding.pkValue.setText(String.valueOf(ownTeam != null ? ownTeam.getScore() : pkInfo.getScore()));

        // Codes 1, 2 and 3 map to win, loss and draw. Any other code clears the text.
        int result = MultiRoomPkModel.get().getTeamPkResult(false);
        if (result == 1) {
            binding.bottomText.setText("本场PK胜利");
        } else if (result == 2) {
            binding.bottomText.setText("本场PK失败");
        } else if (result == 3) {
            binding.bottomText.setText("本场PK平局");
        } else {
            binding.bottomText.setText("");
        }

        MultiRoomPkInfo.PkTeamsContributeBean mvp = null;
        // The MVP is simply the first entry of the own team's contribution list. Nothing is sorted
        // here, so it depends on the order in which the list arrives.
        if (ownTeam != null && ownTeam.getPkTeamsContribute() != null && !ownTeam.getPkTeamsContribute().isEmpty()) {
            mvp = ownTeam.getPkTeamsContribute().get(0);
        }
        // The avatar, icon and name share one visibility, so none of them shows without the
        // others.
        int mvpVisibility = mvp == null ? View.GONE : View.VISIBLE;
        binding.mvpAvatar.setVisibility(mvpVisibility);
        binding.mvpIcon.setVisibility(mvpVisibility);
        binding.mvpName.setVisibility(mvpVisibility);
        if (mvp != null) {
            ImageLoadUtils.loadAvatarWithoutAnim(mvp.getAvatar(), binding.mvpAvatar);
            // For example, a pkValPoint of 1200 is shown as "MVP 1200".
            binding.mvpName.setText("MVP " + mvp.getPkValPoint());
        }
    }
}
