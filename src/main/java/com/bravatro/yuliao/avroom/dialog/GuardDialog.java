/*
 * Bottom-sheet fragment with swipeable pages for a room's gold and silver guard, each page a
 * GuardDetailFragment. show puts the RoomGuardList and the start page into the arguments.
 * onCreateView builds one page per guard present and pairs each page with its title text and
 * underline, then recolours the titles on page change. While the view exists the fragment is
 * registered on the default EventBus, so a posted RoomGuardList refreshes the open or closed icons
 * on the titles.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.app.Dialog;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.fragment.GuardDetailFragment;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.DialogGuardBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuardDialog extends BottomSheetDialogFragment {

    public static final String EXTRA_ROOM_GUARD = "roomGuardList";
    public static final String EXTRA_POSITION = "position";

    private DialogGuardBinding mDialogGuardBinding;

    private GuardDetailFragment mGoldGuardDetailFragment;
    private GuardDetailFragment mSilverGuardDetailFragment;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Adjusts the dialog that BottomSheetDialogFragment creates: full width, content height,
        // anchored at the bottom.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDialogGuardBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_guard, container, false);


        // Relies on the arguments that show puts in place.
        final RoomGuardList roomGuardList = (RoomGuardList) getArguments().getSerializable(EXTRA_ROOM_GUARD);
        int position = getArguments().getInt(EXTRA_POSITION, 0);

        if (null != roomGuardList) {
            // The three lists stay index-aligned: page k uses title tips[k] and underline
            // indicators[k], with gold first when present. With only a silver guard there is one
            // page, and the silver title is at index 0.
            final List<Fragment> fragments = new ArrayList<>(2);
            final List<TextView> tips = new ArrayList<>(fragments.size());
            final List<View> indicators = new ArrayList<>(fragments.size());

            if (null != roomGuardList.getGoldGuard()) {
                // The bean is marked as gold before it is handed to its detail page.
                roomGuardList.getGoldGuard().setGoldGuard(true);
                mGoldGuardDetailFragment = GuardDetailFragment.newInstance(roomGuardList.getGoldGuard());
                fragments.add(mGoldGuardDetailFragment);
                tips.add(mDialogGuardBinding.tvTitleGold);
                indicators.add(mDialogGuardBinding.vTitleGold);
                // The title icon reflects whether this guard is open or closed.
                mDialogGuardBinding.ivTitleGold.setImageResource(roomGuardList.getGoldGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_gold : R.drawable.ic_room_fm_vip_close);
            }

            if (null != roomGuardList.getSilverGuard()) {
                mSilverGuardDetailFragment = GuardDetailFragment.newInstance(roomGuardList.getSilverGuard());
                fragments.add(mSilverGuardDetailFragment);
                tips.add(mDialogGuardBinding.tvTitleSilver);
                indicators.add(mDialogGuardBinding.vTitleSilver);
                mDialogGuardBinding.ivTitleSilver.setImageResource(roomGuardList.getSilverGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_sliver : R.drawable.ic_room_fm_vip_close);
            }

            // Each child of vgTitle jumps the pager to the child's own index, whatever the page
            // count. ViewPager clamps an index past the last page to the last page.
            for (int k = 0; k < mDialogGuardBinding.vgTitle.getChildCount(); k++) {
                final int tabIndex = k;
                mDialogGuardBinding.vgTitle.getChildAt(k).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialogGuardBinding.viewpager.setCurrentItem(tabIndex);
                    }
                });
            }

            if (!fragments.isEmpty()) {
                // Colour for unselected titles; the selected title is drawn opaque white,
                // 0xFFFFFFFF.
                final int unselectedColor = ContextCompat.getColor(getContext(), R.color.white_transparent_65);

                // The titles array is empty and sized to match the page count.
                mDialogGuardBinding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, new String[fragments.size()]));
                mDialogGuardBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Recolours every title and shows only the selected page's underline. For
                        // position 1 with two pages, tips[0] fades, tips[1] turns white, and only
                        // indicators[1] is visible.
                        for (int k = 0; k < fragments.size(); k++) {
                            tips.get(k).setTextColor(k == position ? 0xFFFFFFFF : unselectedColor);
                            indicators.get(k).setVisibility(k == position ? View.VISIBLE : View.GONE);
                        }
                        // Page 0 is logged as gold_protection and any other index as
                        // silver_protection.
                        UploadPointUtils.uploadClick("room", "want_to_protect", position == 0 ? "gold_protection" : "silver_protection");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // For position 0 no page change is dispatched, so the first title keeps its layout
                // colours and no click is logged.
                mDialogGuardBinding.viewpager.setCurrentItem(position);
            }
        }

        return mDialogGuardBinding.getRoot();
    }

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        if (null != roomGuardList.getGoldGuard()) {
            mDialogGuardBinding.ivTitleGold.setImageResource(roomGuardList.getGoldGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_gold : R.drawable.ic_room_fm_vip_close);
        }

        if (null != roomGuardList.getSilverGuard()) {
            mDialogGuardBinding.ivTitleSilver.setImageResource(roomGuardList.getSilverGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_sliver : R.drawable.ic_room_fm_vip_close);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with unregistration in onDestroyView, so events only arrive
        // while the binding's views exist.
        EventBus.getDefault().register(this);
        UploadPointUtils.uploadView("room", "protection_page", "open_page");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != getDialog()) {
            // Detaches the dialog's cancel and dismiss listeners as the view is torn down.
            getDialog().setOnCancelListener(null);
            getDialog().setOnDismissListener(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The data travels in the argument Bundle, so it survives the fragment being recreated by its
     * FragmentManager.
     */
    public static GuardDialog show(FragmentManager fragmentManager, int position, RoomGuardList roomGuardList) {
        GuardDialog guardDialog = new GuardDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ROOM_GUARD, roomGuardList);
        args.putInt(EXTRA_POSITION, position);
        guardDialog.setArguments(args);

        guardDialog.show(fragmentManager, "GuardDialog");

        return guardDialog;
    }

    @Override
    public int getTheme() {
        return R.style.ErbanBottomSheetDialog;
    }
}
