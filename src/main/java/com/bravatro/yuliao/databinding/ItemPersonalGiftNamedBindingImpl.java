/*
 * Shows who sent a named gift and how many. setData and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings reads the sender avatar and nick, the gift icon, name and
 * count, then loads the two images and sets the nick and the built send text. Fields inside
 * GiftNamedBean are not observed, so a refresh needs a new setData or invalidateAll call.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonalGiftNamedBindingImpl extends ItemPersonalGiftNamedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // These three views are located by id into slots 5 to 7; they carry no binding tag, which is
    // why the constructor leaves their tags alone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mRView, 5);
    sViewsWithIds.put(R.id.top1, 6);
    sViewsWithIds.put(R.id.mCheckBox, 7);
  }

  /**
   * Bit 0x1 marks new data and 0x2 a full invalidation; -1 lasts only until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final android.widget.ImageView mboundView4;

  public ItemPersonalGiftNamedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are filled: slots 0 to 4 from binding tags, slots 5 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPersonalGiftNamedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the layout and sViewsWithIds; a mismatch would cast the wrong view or
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.bravatro.yuliao.ui.widget.RImageView) bindings[1]
        , (android.widget.CheckBox) bindings[7]
        , (com.ruffian.library.widget.RView) bindings[5]
        , (com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout) bindings[0]
        , (com.ruffian.library.widget.RView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Only tagged views are cleared here; mCheckBox, mRView and top1 were found by id.
    this.mAvatar.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    this.top2.setTag(null);
    this.tvSend.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which the 0x3 test in executeBindings picks up.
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
    // Only id 25 is handled, the same id setData reports; other ids return false.
    if (25 == variableId) {
      setData((com.bravatro.xchat_android_core.user.GiftNamedBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.bravatro.xchat_android_core.user.GiftNamedBean Data) {
    // The field is stored first, then the flag is set, listeners are notified and a rebind is
    // scheduled.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the setters' lock means a setData during a pass starts
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataSenderAvatar = null;
    java.lang.String tvSendText = null;
    com.bravatro.xchat_android_core.user.GiftNamedBean Data = mData;
    java.lang.String dataSenderNick = null;
    java.lang.String dataGiftIcon = null;
    java.lang.String sentLabelGiftName = null;
    java.lang.String dataGiftName = null;
    int dataSendNum = 0;
    java.lang.String sentLabelGiftNameSendNum = null;

    // Any dirty bit recomputes every value; a null Data leaves the strings null and sendNum 0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (Data != null) {
          // read Data.senderAvatar
          dataSenderAvatar = Data.getSenderAvatar();
          // read Data.sendNum
          dataSendNum = Data.getSendNum();
          // read Data.giftIcon
          dataGiftIcon = Data.getGiftIcon();
          // read Data.senderNick
          dataSenderNick = Data.getSenderNick();
          // read Data.giftName
          dataGiftName = Data.getGiftName();
        }


        // "sent" label + Data.giftName + Data.sendNum + count suffix
        sentLabelGiftName = "\u5df2\u9001\u51fa" + dataGiftName;
        // With sendNum 3 the text is the fixed prefix, the gift name, "3" and then the fixed
        // suffix. A null Data gives the prefix followed by "null" and "0", because Java string
        // concatenation prints null that way.
        sentLabelGiftNameSendNum = sentLabelGiftName + dataSendNum;
        tvSendText = sentLabelGiftNameSendNum + "\u4e2a";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar falls back to default_avatar and gets the fixed arguments 62, 62.
      com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.mAvatar, dataSenderAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mAvatar.getContext(), R.drawable.default_avatar), 62, 62);
      // The gift icon has no fallback drawable and gets the fixed arguments 56, 56.
      com.bravatro.yuliao.bindadapter.ViewAdapter.loadThumbnail(this.mboundView4, dataGiftIcon, null, 56, 56);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.top2, dataSenderNick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, tvSendText);
    }
  }
}
