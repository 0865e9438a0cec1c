/*
 * Wraps an Android SparseArray keyed by Int. Index-based reads and removals check only the upper
 * bound, so an index at or past the size returns Int.MIN_VALUE, null or false instead of throwing.
 * Every other call passes straight to the underlying array.
 */
package com.bravatro.xchat_android_core.manager.hs

import android.util.SparseArray

import androidx.core.util.keyIterator
import androidx.core.util.valueIterator

class SparseArrayProxy<T> {
    val micQueueMemberMap = SparseArray<T>()

    /**
     * Int.MIN_VALUE is the sentinel for an out-of-range index: with 3 entries, keyAt(3) returns it
     * rather than a key.
     */
    fun keyAt(index: Int): Int {
        if (index < micQueueMemberMap.size()) {
            return micQueueMemberMap.keyAt(index)
        }
        return Int.MIN_VALUE
    }

    fun valueAt(index: Int): T? {
        if (index < micQueueMemberMap.size()) {
            return micQueueMemberMap.valueAt(index)
        }
        return null
    }

    operator fun get(key: Int): T? {
        return micQueueMemberMap.get(key)
    }

    fun getOrDefault(key: Int, t: T): T {
        return micQueueMemberMap.get(key) ?: t
    }

    fun put(key: Int, roomQueueInfo: T) {
        micQueueMemberMap.put(key, roomQueueInfo)
    }

    fun delete(key: Int) {
        micQueueMemberMap.delete(key)
    }

    fun remove(key: Int) {
        micQueueMemberMap.remove(key)
    }

    /**
     * Returns true only when an entry existed at that index and was removed.
     */
    fun removeAt(index: Int): Boolean {
        if (index < micQueueMemberMap.size()) {
            micQueueMemberMap.removeAt(index)
            return true
        }
        return false
    }

    fun clear() {
        micQueueMemberMap.clear()
    }

    fun size(): Int {
        return micQueueMemberMap.size()
    }

    fun indexOfValue(roomQueueInfo: T): Int {
        return micQueueMemberMap.indexOfValue(roomQueueInfo)
    }

    fun containsKey(key: Int): Boolean {
        return micQueueMemberMap.indexOfKey(key) >= 0
    }

    /**
     * A null value is never reported as present. SparseArray.indexOfValue compares with ==
     * (identity), not equals, so an equal but distinct object is not found.
     */
    fun containsValue(roomQueueInfo: T): Boolean {
        return roomQueueInfo != null && micQueueMemberMap.indexOfValue(roomQueueInfo) >= 0
    }

    fun keyIterator(): IntIterator {
        return micQueueMemberMap.keyIterator()
    }

    fun valueIterator(): Iterator<T> {
        return micQueueMemberMap.valueIterator()
    }

    /**
     * The size is read once before the loop. If the action removes entries, later iterations
     * receive Int.MIN_VALUE and null rather than failing.
     */
    inline fun forEach(action: (key: Int, value: T?) -> Unit) {
        for (index in 0 until size()) {
            action(keyAt(index), valueAt(index))
        }
    }
}
