/*
 * Pager adapter that turns a list of emoticon groups into pages, each holding a horizontally paged
 * grid RecyclerView and a dot IndicatorView. The constructor prunes hidden groups and hidden
 * emoticons from the caller's list in place, so the caller's list and getEmoticonInfoList see the
 * same result. When isInChat is set, page 0 is a grid of NIM emoji with a delete key in the last
 * cell of every grid page, and every group page is shifted by one. Item taps are forwarded through
 * OnFaceClickListener, with emoji text, owned emoticons and locked emoticons each going to their
 * own callback.
 */
package com.bravatro.yuliao.ui.widget.dynamicface;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemEmoticonBinding;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.Iterator;
import java.util.List;

public class DynamicFaceVpAdapter extends PagerAdapter {
	private final Context context;
	private final List<EmoticonInfo> mEmoticonInfoList;

	/**
	 * Group pages use a 3 × 5 grid, so 15 emoticons per grid page.
	 */
	public static final int FACE_ROWS = 3;
	public static final int FACE_COLUMNS = 5;
	public static final int FACE_SIZE_PER_PAGE = FACE_ROWS * FACE_COLUMNS;

	/**
	 * The emoji page uses a 4 × 7 grid, giving 28 cells; 27 hold emoji and the last cell holds the
	 * delete key.
	 */
	public static final int EMOJI_ROWS = 4;
	public static final int EMOJI_COLUMNS = 7;
	public static final int EMOJI_SIZE_PER_PAGE = EMOJI_ROWS * EMOJI_COLUMNS;

	private OnFaceClickListener onFaceClickListener;

	private final boolean isInChat;

	public DynamicFaceVpAdapter(Context ctx, List<EmoticonInfo> emoticonInfoList, boolean isInChat) {
		context = ctx;
		//过滤表情，删除未显示的表情及上级节点
		filterEmoticon(emoticonInfoList);
		mEmoticonInfoList = emoticonInfoList;
		this.isInChat = isInChat;
	}

	@Override
	public int getCount() {
		// In chat, one extra leading page holds the emoji grid.
		return isInChat ? mEmoticonInfoList.size() + 1 : mEmoticonInfoList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	public List<EmoticonInfo> getEmoticonInfoList() {
		return mEmoticonInfoList;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View pageView = LayoutInflater.from(context).inflate(R.layout.layout_emoticon_page, container, false);
		RecyclerView contentRecyclerView = pageView.findViewById(R.id.recycler_view);
		IndicatorView indicatorView = pageView.findViewById(R.id.indicator_view);
		setupRecyclerView(contentRecyclerView, indicatorView, position);
		container.addView(pageView);
		return pageView;
	}

	@Override
	public void destroyItem(ViewGroup viewGroup, int position, Object object) {
		View view = (View) object;
		// Clears any tag so a discarded page does not keep a reference to it.
		view.setTag(null);
		viewGroup.removeView(view);
	}

	private void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, int groupPosition) {
		BaseQuickAdapter contentAdapter;
		// Only page 0 in chat is the emoji grid; every other position maps to a group.
		boolean isEmoji = groupPosition == 0 && isInChat;
		PagerGridLayoutManager mLayoutManager = new PagerGridLayoutManager(isEmoji ? EMOJI_ROWS : FACE_ROWS, isEmoji ? EMOJI_COLUMNS : FACE_COLUMNS, PagerGridLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(mLayoutManager);
		PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
		pageSnapHelper.attachToRecyclerView(recyclerView);
		if (isEmoji) {
			contentAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.nim_emoji_item) {

				@Override
				protected void convert(BaseViewHolder helper, String item) {
					//绑定在 onBindViewHolder 中完成
				}

				@Override
				public int getItemCount() {
					// Each grid page holds 27 emoji plus a delete key, and a partial last page
					// gets its own delete key. With 60 emoji: 60 / 27 = 2 full pages and 6 left
					// over, so 2 × 28 + 6 + 1 = 63 cells. With 54 emoji: 2 pages and 0 left over,
					// so 56 cells.
					int pageCount = EmojiManager.getDisplayCount() / (EMOJI_SIZE_PER_PAGE - 1);
					int left = EmojiManager.getDisplayCount() % (EMOJI_SIZE_PER_PAGE - 1);
					if (left == 0) {
						return pageCount * EMOJI_SIZE_PER_PAGE;
					} else {
						return pageCount * EMOJI_SIZE_PER_PAGE + left + 1;
					}
				}

				@Override
				public String getItem(int position) {
					// Maps a cell to an emoji index by subtracting the delete keys before it. With
					// 60 emoji: position 27 gives index 28, a multiple of 28, so it is "/DEL".
					// Position 28 minus 29 / 28 = 1 is emoji 27. Position 62 equals the count of
					// 63 minus one, so it is the final "/DEL".
					int index = position + 1;
					if (index % EMOJI_SIZE_PER_PAGE == 0 || index == getItemCount()) {
						return "/DEL";
					}
					position -= index / EMOJI_SIZE_PER_PAGE;
					return EmojiManager.getDisplayText(position);
				}

				// Uses the same cell mapping as getItem, so the picture always matches the text
				// sent on click.
				public Drawable getItemDrawable(int position) {
					int index = position + 1;
					if (index % EMOJI_SIZE_PER_PAGE == 0 || index == getItemCount()) {
						return ContextCompat.getDrawable(context, R.drawable.nim_emoji_del);
					}
					position -= index / EMOJI_SIZE_PER_PAGE;
					return EmojiManager.getDisplayDrawable(context, position);
				}


				@Override
				public void onBindViewHolder(BaseViewHolder holder, int position) {
					ImageView imgEmoji = holder.getView(R.id.imgEmoji);
					if(imgEmoji != null) {
						imgEmoji.setImageDrawable(getItemDrawable(position));
					}
				}

				@Override
				protected int getDefItemViewType(int position) {
					return -1;
				}

				@Override
				public int getItemViewType(int position) {
					return -1;
				}
			};
			contentAdapter.setOnItemClickListener((adapter, view, position) ->
			{
				String item = (String) adapter.getItem(position);
				if (!TextUtils.isEmpty(item) && onFaceClickListener != null) {
					onFaceClickListener.onEmojiClick(item);
				}
			});
		} else {
			// Shifts the position back by one in chat to skip the emoji page.
			EmoticonInfo emoticonInfo = mEmoticonInfoList.get(isInChat ? groupPosition - 1 : groupPosition);
			contentAdapter = new BaseAdapter<Emoticon>(R.layout.item_emoticon, BR.emoticon) {
				@Override
				protected void convert(BindingViewHolder helper, Emoticon item) {
					super.convert(helper, item);
					if (item == null) {
						return;
					}
					ItemEmoticonBinding binding = (ItemEmoticonBinding) helper.getBinding();
					// Lock icon is reset first because recycled rows may still show it from an
					// earlier item.
					binding.imgLock.setVisibility(View.GONE);
					if (!item.isHave()) {
						if (isInChat) {
							binding.imgLock.setImageResource(R.drawable.ic_vip_lock_chat);
							binding.faceName.setTextColor(Color.parseColor("#D8D8D8"));
						} else {
							binding.imgLock.setImageResource(R.drawable.ic_vip_lock_room);
						}
						binding.imgLock.setVisibility(View.VISIBLE);
					} else if (isInChat) {
						binding.faceName.setTextColor(Color.parseColor("#99000000"));
					}
				}
			};
			contentAdapter.setNewData(emoticonInfo.getChildEmoticonsVos());
			contentAdapter.setOnItemClickListener((adapter, view, position) ->
			{
				Emoticon item = (Emoticon) adapter.getItem(position);
				if (item == null) {
					return;
				}
				// Emoticons the user does not own go to onLockClick and are never sent.
				if (!item.isHave()) {
					if (onFaceClickListener != null) {
						onFaceClickListener.onLockClick((Emoticon) adapter.getItem(position));
					}
					return;
				}
				if (onFaceClickListener != null) {
					onFaceClickListener.onFaceClick(item);
				}
			});
		}
		contentAdapter.bindToRecyclerView(recyclerView);
		mLayoutManager.setPageListener(new DynamicFaceVpAdapter.PageListener(contentAdapter, indicatorView, isEmoji));
	}

	/**
	 * 过滤表情，删除未显示的表情及上级节点
	 */
	private void filterEmoticon(List<EmoticonInfo> emoticonInfoList) {
		if (ListUtils.isListEmpty(emoticonInfoList)) {
			return;
		}
		Iterator<EmoticonInfo> emoticonInfoIterator = emoticonInfoList.iterator();
		while (emoticonInfoIterator.hasNext()) {
			EmoticonInfo emoticonInfo = emoticonInfoIterator.next();
			// Whole groups are dropped when hidden or when they have no children. Surviving groups
			// then lose their hidden children, so a group can survive with no children left.
			if (!emoticonInfo.isShow() || ListUtils.isListEmpty(emoticonInfo.getChildEmoticonsVos())) {
				emoticonInfoIterator.remove();
				continue;
			}
			Iterator<Emoticon> emoticonIterator = emoticonInfo.getChildEmoticonsVos().iterator();
			while (emoticonIterator.hasNext()) {
				Emoticon emoticon = emoticonIterator.next();
				if (!emoticon.isShow()) {
					emoticonIterator.remove();
				}
			}
		}
	}

	public DynamicFaceVpAdapter setOnFaceClickListener(OnFaceClickListener listener) {
		onFaceClickListener = listener;
		return this;
	}

	private class PageListener implements PagerGridLayoutManager.PageListener {
		boolean isEmoji;
		IndicatorView indicatorView;
		BaseQuickAdapter adapter;

		PageListener(BaseQuickAdapter adapter, IndicatorView indicatorView, boolean isEmoji) {
			this.isEmoji = isEmoji;
			this.indicatorView = indicatorView;
			this.adapter = adapter;
		}

		@Override
		public void onPageSizeChanged(int pageSize) {
			// Rebuilt whenever the grid's page count changes. The dot colours differ between chat
			// and room, and the selection resets to the first dot.
			IndicatorOptions options = new IndicatorOptions();
			if (isInChat) {
				options.setSliderColor(Color.parseColor("#1AFF5C9D"), Color.parseColor("#C3AEFF"));
			} else {
				options.setSliderColor(Color.parseColor("#B3FFFFFF"), Color.parseColor("#FFFFFF"));
			}
			options.setSliderWidth(ScreenUtils.dp2px(7));
			options.setSliderHeight(ScreenUtils.dp2px(7));
			options.setIndicatorStyle(0);
			options.setCurrentPosition(0);
			options.setSliderGap(ScreenUtils.dp2px(9));
			indicatorView.setIndicatorOptions(options);
			options.setPageSize(pageSize);
			// Posted so the indicator redraws after the current layout pass, once the page size
			// has been applied.
			indicatorView.post(() -> {
				indicatorView.notifyDataChanged();
			});
		}

		@Override
		public void onPageSelect(int pageIndex) {
			// When every item fits on one grid page, the indicator is left untouched.
			if (adapter.getItemCount() <= (isEmoji ? EMOJI_SIZE_PER_PAGE : FACE_SIZE_PER_PAGE)) {
				return;
			}
			indicatorView.onPageSelected(pageIndex);
		}
	}

	public interface OnFaceClickListener {
		void onFaceClick(Emoticon emoticon);

		/**
		 * Has an empty default, so room-only listeners need not handle emoji taps.
		 */
		default void onEmojiClick(String emoji) {
		}

		void onLockClick(Emoticon emoticon);
	}
}
