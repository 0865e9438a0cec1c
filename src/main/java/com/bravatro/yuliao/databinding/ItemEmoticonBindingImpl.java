/*
 * Binds one emoticon item: a name label, a 40 by 40 image and the row's alpha, all taken from a
 * single Emoticon variable. setEmoticon or invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the emoticon
 * once, picks a picture URL and an alpha, and writes them to the views. The lock icon is captured
 * by ID only and has no binding of its own.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemEmoticonBindingImpl extends ItemEmoticonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Giving imgLock slot 3 is the only way it reaches the base class, as the ImageView read
        // from bindings[3].
        sViewsWithIds.put(R.id.imgLock, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.ui.widget.VImageView mboundView1;

    public ItemEmoticonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slots 0 to 2 come from views tagged for binding,
        // and slot 3 comes from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmoticonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that were used to find these views.
        this.faceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.yuliao.ui.widget.VImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every view, even if setEmoticon is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so setters and executeBindings
        // never see half an update.
        synchronized(this) {
                // Plain assignment, not OR; 0x2 still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 29 is accepted. Other ids return false so the caller knows the value was not
            // used, and an object of the wrong type fails at the cast.
            if (29 == variableId) {
                setEmoticon((com.bravatro.xchat_android_core.room.face.Emoticon) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEmoticon(@Nullable com.bravatro.xchat_android_core.room.face.Emoticon Emoticon) {
        this.mEmoticon = Emoticon;
        synchronized(this) {
            // Bits are ORed, so several changes made before one rebind are all handled by that
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during the pass sets
        // new bits and is picked up later, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emoticonName = null;
        com.bravatro.xchat_android_core.room.face.Emoticon emoticon = mEmoticon;
        float mboundView15 = 0.0f;
        java.lang.String emoticonPicUrlEmoticonGifUrl = null;
        java.lang.String emoticonPicUrl = null;
        boolean emoticonHave = false;
        boolean emoticonIsGif = false;
        boolean isGif = false;
        boolean isEmptyEmoticonGifUr = false;

        // 0x3 covers both an emoticon change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null emoticon every read is skipped: the name and gifUrl stay null, isGif
                // becomes true, and emoticonHave stays false, so the alpha is 0.5.
                if (emoticon != null) {
                    // read emoticon.gifUrl
                    emoticonPicUrlEmoticonGifUrl = emoticon.getGifUrl();
                    // read emoticon.isHave()
                    emoticonHave = emoticon.isHave();
                    // read emoticon.name
                    emoticonName = emoticon.getName();
                    // read emoticon.isGif()
                    emoticonIsGif = emoticon.isGif();
                    // read emoticon.picUrl
                    emoticonPicUrl = emoticon.getPicUrl();
                }


                // read !emoticon.isGif()
                isGif = !emoticonIsGif;
                // read android.text.TextUtils.isEmpty(emoticon.gifUrl)
                isEmptyEmoticonGifUr = android.text.TextUtils.isEmpty(emoticonPicUrlEmoticonGifUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyEmoticonGifUr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emoticonHave) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isGif) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read emoticon.isHave() ? 1.0f : 0.5f
                mboundView15 = ((emoticonHave) ? (1.0f) : (0.5f));
        }

        java.lang.String emoticonGifUrlEmoticonPicUrl = null;

        // isGif holds the negation of emoticon.isGif(). For example, a gif with gifUrl "a.gif"
        // loads "a.gif", a gif with an empty gifUrl loads picUrl, and a non-gif always loads
        // picUrl.
        if ((dirtyFlags & 0x3L) != 0) {

                // static emoticons use picUrl; gifs fall back to it when gifUrl is empty
                emoticonGifUrlEmoticonPicUrl = ((isGif || isEmptyEmoticonGifUr) ? (emoticonPicUrl) : (emoticonPicUrlEmoticonGifUrl));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceName, emoticonName);
            // Both the width and the height passed to loadImage are 40.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.mboundView1, emoticonGifUrlEmoticonPicUrl, 40.0f, 40.0f);
            if (getBuildSdkInt() >= 11) {

                // An emoticon that is not owned is drawn at half opacity.
                this.mboundView1.setAlpha(mboundView15);
            }
        }
    }
    // dirty flag: 0x1 emoticon, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
