/*
 * A dialog fragment that wraps one seated user's love ranking in the room: a title with the user's
 * nick over a RoomLoveRankFragment for that uid, added into the content container through the
 * child fragment manager, on a white sheet at the bottom of the window. The close icon dismisses
 * the dialog.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.fragment.RoomLoveRankFragment;

public class RoomLoveRankDialog extends AppCompatDialogFragment {

    public static RoomLoveRankDialog newInstance(long uid, String nick) {
        RoomLoveRankDialog dialog = new RoomLoveRankDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putString("nick", nick);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void show(FragmentManager manager) {
        super.show(manager, "RoomLoveRankDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View v = inflater.inflate(R.layout.dialog_room_love_rank, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(360));
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = requireArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(bundle.getString("nick", "") + "的真爱榜");
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_content, RoomLoveRankFragment.newInstance(RoomLoveRankFragment.TYPE_LOVE, String.valueOf(bundle.getLong("uid"))))
                    .commit();
        }
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
