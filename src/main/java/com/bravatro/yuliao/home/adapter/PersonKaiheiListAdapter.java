/*
 * Binds PersonKaiheiModel rows only through the base adapter's data binding, using the layout id
 * and variable id supplied by the caller.
 */
package com.bravatro.yuliao.home.adapter;

import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class PersonKaiheiListAdapter extends BaseAdapter<PersonKaiheiModel> {
    public PersonKaiheiListAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, PersonKaiheiModel data) {
        super.convert(holder, data);
    }
}
