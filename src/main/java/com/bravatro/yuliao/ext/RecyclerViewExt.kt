/*
 * RecyclerView extension: getBaseHolder returns the BaseViewHolder bound at an adapter position,
 * or null when that row is not laid out (off screen or not yet drawn).
 */
package com.bravatro.yuliao.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

fun RecyclerView.getBaseHolder(position: Int): BaseViewHolder? =
    findViewHolderForAdapterPosition(position) as? BaseViewHolder
