/*
 * Vertical LinearLayoutManager for lists whose data changes under a running layout: the
 * IndexOutOfBoundsException that RecyclerView throws on an inconsistent update is caught and
 * logged instead of crashing.
 */
package com.galvavia.adapter

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayoutManager", "inconsistent update", e)
        }
    }
}
