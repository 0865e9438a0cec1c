/*
 * Singleton factory whose invoke returns a new MyBubbleAdapter on every call.
 */
package com.bravatro.yuliao.decoration.view

import com.bravatro.yuliao.decoration.adapter.MyBubbleAdapter

internal object MyBubbleFragmentAdapter : Function0<MyBubbleAdapter> {
    override fun invoke(): MyBubbleAdapter {
        return MyBubbleAdapter()
    }
}
