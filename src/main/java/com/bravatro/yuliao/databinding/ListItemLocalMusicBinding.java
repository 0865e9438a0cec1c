/*
 * Gives typed access to the list_item_local_music row: two ImageViews and three TextViews under a
 * RelativeLayout root. inflate builds the tree and calls bind, which looks up add_btn,
 * artist_name, duration, music_name and ok_btn in that order and throws on the first one that is
 * missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemLocalMusicBinding implements ViewBinding {
    /**
     * Unlike the other fields this is not found by ID; bind casts the passed root itself.
     */
    private final RelativeLayout rootView;

    public final ImageView addBtn;

    public final TextView artistName;

    public final TextView duration;

    public final TextView musicName;

    public final ImageView okBtn;

    private ListItemLocalMusicBinding(RelativeLayout rootView, ImageView addBtn,
            TextView artistName, TextView duration, TextView musicName, ImageView okBtn) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.artistName = artistName;
        this.duration = duration;
        this.musicName = musicName;
        this.okBtn = okBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListItemLocalMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemLocalMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; the add is done next, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_local_music, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ListItemLocalMusicBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception below names exactly the view that
        // was absent.
        int id;
        id = R.id.add_btn;
        ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
        if (addBtn != null) {
            id = R.id.artist_name;
            TextView artistName = ViewBindings.findChildViewById(rootView, id);
            if (artistName != null) {
                id = R.id.duration;
                TextView duration = ViewBindings.findChildViewById(rootView, id);
                if (duration != null) {
                    id = R.id.music_name;
                    TextView musicName = ViewBindings.findChildViewById(rootView, id);
                    if (musicName != null) {
                        id = R.id.ok_btn;
                        ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
                        // The RelativeLayout cast happens only after all five views are found, so
                        // a root of the wrong type surfaces as ClassCastException only in that
                        // case.
                        if (okBtn != null)
                            return new ListItemLocalMusicBinding((RelativeLayout)rootView, addBtn, artistName, duration, musicName, okBtn);
                    }
                }
            }
        }
        // Example: if only music_name is missing, add_btn, artist_name and duration succeed, id is
        // R.id.music_name here, and ok_btn is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
