/*
 * Fills one kaihei room card from a PersonKaiheiModel: host avatar, gender icon, title text, nick,
 * online count and a tag picture. setKaiheiModel stores the model, raises bit 0x1 under the lock
 * and requests a rebind; invalidateAll raises 0x2 instead. executeBindings takes and clears the
 * bits, reads the model with null checks, and writes all six bound views in one batch whenever
 * either bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonKaiheiRvBindingImpl extends ItemPersonKaiheiRvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped by hand, so all seven views are found through the binding tags the layout
    // places on them.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * Views that take expressions but have no public handle live in these private fields, filled
   * from the bindings array.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;

  public ItemPersonKaiheiRvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6, one per view cast in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPersonKaiheiRvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slots 3 and 1 become public fields; slot 0 is the CardView root, and slots 2, 4, 5 and
    // 6 are cast into the private fields below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
        );
    this.ivGender.setTag(null);
    this.ivRoomHeader.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the card shows defaults before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 58 is the only one accepted and matches the id passed to notifyPropertyChanged
    // in setKaiheiModel; other ids return false.
    if (58 == variableId) {
      setKaiheiModel((com.bravatro.xchat_android_core.home.PersonKaiheiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKaiheiModel(@Nullable com.bravatro.xchat_android_core.home.PersonKaiheiModel KaiheiModel) {
    this.mKaiheiModel = KaiheiModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside the model is observed, so edits to its fields show only after setKaiheiModel
    // or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets a setter call made during this pass raise a new bit for the
      // next one.
      mDirtyFlags = 0;
    }
    int kaiheiModelOnlineNum = 0;
    java.lang.String kaiheiModelUserGeneralVoAvatar = null;
    android.graphics.drawable.Drawable kaiheiModelUserGeneralVoGenderInt1IvGenderDrawable = null;
    com.bravatro.xchat_android_core.home.PersonKaiheiModel kaiheiModel = mKaiheiModel;
    com.bravatro.xchat_android_core.user.bean.UserInfo kaiheiModelUserGeneralVo = null;
    java.lang.String kaiheiModelText = null;
    java.lang.String kaiheiModelTagPict = null;
    java.lang.String kaiheiModelUserGeneralVoNick = null;
    java.lang.String kaiheiModelOnlineNumString = null;
    int kaiheiModelUserGeneralVoGender = 0;
    boolean kaiheiModelUserGeneralVoGenderInt1 = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, onlineNum stays 0 and is shown as the string "0", while text and
        // tagPict stay null.
        if (kaiheiModel != null) {
          // read kaiheiModel.onlineNum
          kaiheiModelOnlineNum = kaiheiModel.getOnlineNum();
          // read kaiheiModel.tagPict
          kaiheiModelTagPict = kaiheiModel.getTagPict();
          // read kaiheiModel.userGeneralVo
          kaiheiModelUserGeneralVo = kaiheiModel.getUserGeneralVo();
          // read kaiheiModel.text
          kaiheiModelText = kaiheiModel.getText();
        }
        // read String.valueOf(kaiheiModel.onlineNum)
        kaiheiModelOnlineNumString = java.lang.String.valueOf(kaiheiModelOnlineNum);


        // A missing userGeneralVo leaves avatar and nick null and gender 0, which selects ic_girl
        // below.
        if (kaiheiModelUserGeneralVo != null) {
          // read kaiheiModel.userGeneralVo.avatar
          kaiheiModelUserGeneralVoAvatar = kaiheiModelUserGeneralVo.getAvatar();
          // read kaiheiModel.userGeneralVo.nick
          kaiheiModelUserGeneralVoNick = kaiheiModelUserGeneralVo.getNick();
          // read kaiheiModel.userGeneralVo.gender
          kaiheiModelUserGeneralVoGender = kaiheiModelUserGeneralVo.getGender();
        }


        // read kaiheiModel.userGeneralVo.gender == 1
        kaiheiModelUserGeneralVoGenderInt1 = (kaiheiModelUserGeneralVoGender) == (1);
        if((dirtyFlags & 0x3L) != 0) {
          // Only gender 1 picks ic_boy; any other value, including 0 from a missing user, picks
          // ic_girl.
          if(kaiheiModelUserGeneralVoGenderInt1) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read kaiheiModel.userGeneralVo.gender == 1 ? @drawable/ic_boy : @drawable/ic_girl
        kaiheiModelUserGeneralVoGenderInt1IvGenderDrawable = kaiheiModelUserGeneralVoGenderInt1 ? 
          androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_boy) : 
          androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_girl);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, kaiheiModelUserGeneralVoGenderInt1IvGenderDrawable);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivRoomHeader, kaiheiModelUserGeneralVoAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, kaiheiModelText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, kaiheiModelUserGeneralVoNick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, kaiheiModelOnlineNumString);
        // The tag picture goes through setNomalUrl with the fixed extra arguments false and null;
        // a null tagPict is passed through as is.
        com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, kaiheiModelTagPict, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): kaiheiModel
      flag 1 (0x2L): null
      flag 2 (0x4L): kaiheiModel.userGeneralVo.gender == 1 ? @drawable/ic_boy : @drawable/ic_girl
      flag 3 (0x8L): kaiheiModel.userGeneralVo.gender == 1 ? @drawable/ic_boy : @drawable/ic_girl
    flag mapping end*/
}
