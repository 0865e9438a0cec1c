/*
 * Shows a bottom sheet of animated emoticon groups that cannot be dragged to hidden, fetched from
 * DynamicFaceModel when the dialog initialises and again whenever a RequestFaceEvent arrives on
 * the main thread. Each successful fetch goes through setupData, which reorders the groups for VIP
 * users and drops groups that do not match the caller's mic state. It then builds a new
 * DynamicFaceVpAdapter and an image tab strip, both bound to the same ViewPager. Taps on an owned
 * emoticon are checked against the room's public-screen state and sent, and the dialog dismisses
 * when the send completes; taps on a locked one open the VIP hint. Pending requests and the
 * EventBus registration are released when the window detaches.
 */
package com.bravatro.yuliao.ui.widget.dynamicface;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.RequestFaceEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.dialog.VipOpenHintDialog;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogBottomFaceBinding;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 动态ic表情 对话框 </p>
 */
@ActLayoutRes(R.layout.dialog_bottom_face)
public class DynamicFaceDialog extends BaseBindingBtsDialog<DialogBottomFaceBinding> {

	/**
	 * Stays null until the first successful fetch; FaceIndicatorAdapter checks for that before
	 * counting tabs.
	 */
	private DynamicFaceVpAdapter mFaceVpAdapter;

	/**
	 * Holds every in-flight emoticon request so onDetachedFromWindow can cancel them all at once.
	 */
	private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
	/**
	 * Fixed for the dialog's lifetime; it selects which mic-type groups survive setupData and
	 * whether the screen-closed and mute checks apply on tap.
	 */
	private final boolean isOnMic;

	public DynamicFaceDialog(Context context, boolean isOnMic) {
		super(context);
		this.isOnMic = isOnMic;
	}

	@Override
	protected void init() {
		FrameLayout layout = findViewById(R.id.design_bottom_sheet);
		// The design_bottom_sheet container may be absent, so the behaviour is only changed when
		// it is found.
		if (layout != null) BottomSheetBehavior.from(layout).setHideable(false);
		// Registered here as well as in onAttachedToWindow; the isRegistered guard there prevents
		// a second registration.
		EventBus.getDefault().register(this);

		Disposable disposable = DynamicFaceModel.get()
		                                        .getEmoticonInfo(2, false)
		                                        .doOnSuccess(this::setupData)
		                                        .doOnError(t -> {
			                                        ErrorTipUtils.showNetErrorTip(t);
			                                        // A failed load leaves nothing to show, so the
			                                        // dialog closes after the network error tip.
			                                        dismiss();
		                                        })
		                                        .subscribe(list -> {}, t -> {});
		mCompositeDisposable.add(disposable);
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRequestFaceEvent(RequestFaceEvent event) {
		// Runs the same load-then-setupData chain as init, so each event rebuilds the adapter and
		// tab strip from fresh data.
		Disposable disposable = DynamicFaceModel.get()
		                                        .getEmoticonInfo(2)
		                                        .doOnSuccess(this::setupData)
		                                        .doOnError(t -> {
			                                        ErrorTipUtils.showNetErrorTip(t);
			                                        dismiss();
		                                        })
		                                        .subscribe(list -> {}, t -> {});
		mCompositeDisposable.add(disposable);
	}

	@Override
	public void onAttachedToWindow() {
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		// Re-registers after an earlier detach, and skips registering again if init already did,
		// since EventBus rejects a second registration of the same subscriber.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		if (mCompositeDisposable != null) {
			// Cancels pending loads so a late response cannot call setupData on a detached dialog.
			mCompositeDisposable.dispose();
			mCompositeDisposable = null;
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDetachedFromWindow();
	}


	/**
	 * Replaces the pager content with a freshly ordered and filtered copy of the groups; an empty
	 * or null result shows a toast and closes the dialog instead.
	 */
	private void setupData(List<EmoticonInfo> emoticonInfoList) {
		if (ListUtils.isListEmpty(emoticonInfoList)) {
			SingleToastUtil.showToast("系统暂未配置表情，请联系客服。");
			closeDialog();
			return;
		}
		ArrayList<EmoticonInfo> arrayList = new ArrayList<>();
		UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
		// Users without a positive VIP id keep the server order; VIP users get every type 3 group
		// moved to the front.
		if (cacheLoginUserInfo == null || cacheLoginUserInfo.getUserVipInfo() == null || cacheLoginUserInfo.getUserVipInfo().getVipId() <= 0) {
			if (!ListUtils.isListEmpty(emoticonInfoList)) {
				arrayList.addAll(emoticonInfoList);
			}
		} else {
			if (!ListUtils.isListEmpty(emoticonInfoList)) {
				for (EmoticonInfo info : emoticonInfoList) {
					if (info.getType() == 3) {
						// Each type 3 group is inserted at index 0, so several of them end up in
						// reverse arrival order: A(3), B, C(3) becomes C, A, B.
						arrayList.add(0, info);
					} else {
						arrayList.add(info);
					}
				}
			}
		}

		//按麦上/麦下过滤表情组
		Iterator<EmoticonInfo> iterator = arrayList.iterator();
		// Type 3 groups are always kept. Any other group with micType 0 is removed, micType 2 is
		// removed when on mic, and micType 1 is removed when off mic. For example, off mic the mic
		// types [1, 2, 0] leave only the micType 2 group.
		while (iterator.hasNext()) {
			EmoticonInfo next = iterator.next();
			if (next.getType() == 3) {
				continue;
			}
			if (next.getMicType() == 0) {
				iterator.remove();
			} else {
				if (isOnMic) {
					if (next.getMicType() == 2) {
						iterator.remove();
					}
				} else {
					if (next.getMicType() == 1) {
						iterator.remove();
					}
				}
			}
		}

		// The adapter constructor also prunes hidden groups from arrayList in place, so the size
		// used for the offscreen limit counts only surviving groups.
		mFaceVpAdapter = new DynamicFaceVpAdapter(getContext(), arrayList, false);
		mFaceVpAdapter.setOnFaceClickListener(new DynamicFaceVpAdapter.OnFaceClickListener() {
			@Override
			public void onFaceClick(Emoticon emoticon) {
				// Taps within 1000 ms of the previous one are dropped to avoid sending twice.
				if (ViewUtils.isFastDoubleClick(1000)) return;

				// Both public-screen restrictions apply only to users off the mic; on-mic users
				// skip straight to sending.
				if (AvRoomDataManager.get().isCloseScreen() && !isOnMic) {
					SingleToastUtil.showToast("房间公屏已关闭");
					return;
				}
				if (!AvRoomDataManager.get().canSendScreen() && !isOnMic) {
					SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
					return;
				}

				DynamicFaceModel.get()
						.sendEmoticon(emoticon, isOnMic,
								()->{
					dismiss();
				});
			}

			@Override
			public void onLockClick(Emoticon emoticon) {
				VipOpenHintDialog.show(getContext(), emoticon.getType());
			}
		});
		mBinding.viewpager.setAdapter(mFaceVpAdapter);
		// Keeps every group page in memory rather than recreating pages while swiping.
		mBinding.viewpager.setOffscreenPageLimit(arrayList.size());

		CommonNavigator commonNavigator = new CommonNavigator(getContext());
		commonNavigator.setAdapter(new FaceIndicatorAdapter());
		mBinding.indicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager);
	}

	public class FaceIndicatorAdapter extends CommonNavigatorAdapter {

		@Override
		public int getCount() {
			// Tab count follows the pager's page count, so tabs line up with group pages.
			return mFaceVpAdapter == null ? 0 : mFaceVpAdapter.getCount();
		}

		@Override
		public IPagerTitleView getTitleView(Context context, final int index) {
			ImagePagerTitleView titleView = new ImagePagerTitleView(context);
			titleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			titleView.setNormalColor(Color.parseColor("#171A2D"));
			titleView.setSelectedColor(Color.parseColor("#222744"));
			// Any failure while resolving the group's picture URL, such as an index outside the
			// list, falls back to a default face icon.
			try {
				ImageLoadUtils.loadImage(titleView, mFaceVpAdapter.getEmoticonInfoList().get(index).getPicUrl());
			} catch (Exception e) {
				titleView.setImageResource(R.drawable.ic_face_2);
			}
			titleView.setOnClickListener(v -> mBinding.viewpager.setCurrentItem(index));
			return titleView;
		}

		@Override
		public IPagerIndicator getIndicator(Context context) {
			// No sliding underline; the selected tab is shown only through the title colours.
			return null;
		}

		@Override
		public LinearLayout.LayoutParams getDefLayoutParams() {
			return new LinearLayout.LayoutParams(ScreenUtils.dp2px(60), ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}
}
