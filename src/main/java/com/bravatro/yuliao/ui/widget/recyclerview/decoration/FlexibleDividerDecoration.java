/*
 * Base of the list dividers whose size can differ per item: a SizeProvider tells the gap after
 * each position (pixels), set on the builder with spaceProvider. Subclasses decide the side of the
 * gap (below an item, or to its right).
 */
package com.bravatro.yuliao.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final SizeProvider mSizeProvider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mSizeProvider = builder.mSizeProvider;
    }

    protected int sizeOf(int position, RecyclerView parent) {
        return mSizeProvider != null ? mSizeProvider.dividerSize(position, parent) : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, sizeOf(position, parent));
    }

    protected abstract void setItemOffsets(Rect outRect, int size);

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private SizeProvider mSizeProvider;

        public Builder(Context context) {
            mContext = context;
        }

        public T spaceProvider(SizeProvider provider) {
            mSizeProvider = provider;
            return (T) this;
        }
    }
}
