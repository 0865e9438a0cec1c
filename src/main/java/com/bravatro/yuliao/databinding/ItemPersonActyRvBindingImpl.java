/*
 * Turns a PersonActyModel into the content of one activity row: post text, like icon and like
 * colour, avatar, and the tag strip with nick, gender, level badges and name plate. Setters raise
 * a dirty bit under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the model through null-checked getters, and pushes every value to its view in
 * one batch. Bit 0x1 means the model changed and 0x2 means invalidate everything; the 0x3 mask
 * tests both.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonActyRvBindingImpl extends ItemPersonActyRvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry an id but no expression get fixed slots 6 to 8 of the bindings array; the
    // other slots 0 to 5 are filled from the views the layout tags for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.fl_avatar, 8);
  }

  public ItemPersonActyRvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 to 8, cover every view the constructor below casts out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPersonActyRvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing inside the model is observed; the casts assume
    // the slot order built by mapBindings matches the layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.mellador.siyu.circle.widget.TTextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.bravatro.yuliao.ui.widget.TagsView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.clUserInfo.setTag(null);
    this.expandableText.setTag(null);
    this.ivThumbIcon.setTag(null);
    this.ivUserInfo.setTag(null);
    this.tagsView.setTag(null);
    this.tvThumb.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so a freshly built row shows defaults even before a model
    // is set.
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
    // Only variable id 6 is accepted, the same id setActyModel reports through
    // notifyPropertyChanged; any other id returns false without touching state, and a value of
    // another type fails the cast.
    if (6 == variableId) {
      setActyModel((com.bravatro.xchat_android_core.home.PersonActyModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActyModel(@Nullable com.bravatro.xchat_android_core.home.PersonActyModel ActyModel) {
    // The field is written before the dirty bit is raised, so the pass requested below finds the
    // new model when it reads mActyModel.
    this.mActyModel = ActyModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the model's own properties are not observed, so a change inside it shows only
    // after setActyModel is called again or the binding is invalidated.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a setter call that lands while this pass
      // runs raises a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int actyModelIsThumbsup = 0;
    java.lang.String actyModelText = null;
    android.graphics.drawable.Drawable actyModelIsThumbsupIvThumbIconDrawable = null;
    java.lang.String actyModelUserGeneralVoAvatar = null;
    com.bravatro.xchat_android_core.level.UserLevelVo actyModelUserGeneralVoUserLevelVo = null;
    java.lang.String actyModelUserGeneralVoNick = null;
    java.lang.String actyModelUserGeneralVoUserLevelVoCharmUrl = null;
    java.lang.String actyModelUserGeneralVoUserLevelVoToffUrl = null;
    com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo actyModelUserGeneralVoUserNamePlate = null;
    java.lang.String actyModelUserGeneralVoUserLevelVoWealthUrl = null;
    int actyModelUserGeneralVoGender = 0;
    com.bravatro.xchat_android_core.home.PersonActyModel actyModel = mActyModel;
    int actyModelIsThumbsupTvThumbColor = 0;
    boolean actyModelIsThumbsupInt0 = false;
    com.bravatro.xchat_android_core.user.bean.UserInfo actyModelUserGeneralVo = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves isThumbsup at 0, text null and userGeneralVo null, so the row shows
        // the unliked state and empty user fields.
        if (actyModel != null) {
          // read actyModel.isThumbsup
          actyModelIsThumbsup = actyModel.getIsThumbsup();
          // read actyModel.text
          actyModelText = actyModel.getText();
          // read actyModel.userGeneralVo
          actyModelUserGeneralVo = actyModel.getUserGeneralVo();
        }


        // read actyModel.isThumbsup == 0
        actyModelIsThumbsupInt0 = (actyModelIsThumbsup) == (0);
        if((dirtyFlags & 0x3L) != 0) {
          // Only 0 counts as not liked: isThumbsup 0 selects ic_circle_like and color_bfbfbf
          // below, while 1 or any other value selects ic_circle_liked and appColor. The extra bits
          // only mark the chosen branch in the local copy.
          if(actyModelIsThumbsupInt0) {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
          }
        }


        // Without userGeneralVo, the avatar, nick, name plate and level stay null and gender stays
        // 0 when handed to the adapters.
        if (actyModelUserGeneralVo != null) {
          // read actyModel.userGeneralVo.gender
          actyModelUserGeneralVoGender = actyModelUserGeneralVo.getGender();
          // read actyModel.userGeneralVo.avatar
          actyModelUserGeneralVoAvatar = actyModelUserGeneralVo.getAvatar();
          // read actyModel.userGeneralVo.userNamePlate
          actyModelUserGeneralVoUserNamePlate = actyModelUserGeneralVo.getUserNamePlate();
          // read actyModel.userGeneralVo.nick
          actyModelUserGeneralVoNick = actyModelUserGeneralVo.getNick();
          // read actyModel.userGeneralVo.userLevelVo
          actyModelUserGeneralVoUserLevelVo = actyModelUserGeneralVo.getUserLevelVo();
        }


        // read actyModel.isThumbsup == 0 ? @drawable/ic_circle_like : @drawable/ic_circle_liked
        actyModelIsThumbsupIvThumbIconDrawable = actyModelIsThumbsupInt0 ? 
          androidx.appcompat.content.res.AppCompatResources.getDrawable(ivThumbIcon.getContext(), R.drawable.ic_circle_like) : 
          androidx.appcompat.content.res.AppCompatResources.getDrawable(ivThumbIcon.getContext(), R.drawable.ic_circle_liked);
        // read actyModel.isThumbsup == 0 ? @color/color_bfbfbf : @color/appColor
        actyModelIsThumbsupTvThumbColor = actyModelIsThumbsupInt0 ? 
          getColorFromResource(tvThumb, R.color.color_bfbfbf) : 
          getColorFromResource(tvThumb, R.color.appColor);
        // A missing userLevelVo leaves all three badge URLs null, and the setters below still
        // receive them.
        if (actyModelUserGeneralVoUserLevelVo != null) {
          // read actyModel.userGeneralVo.userLevelVo.charmUrl
          actyModelUserGeneralVoUserLevelVoCharmUrl = actyModelUserGeneralVoUserLevelVo.getCharmUrl();
          // read actyModel.userGeneralVo.userLevelVo.toffUrl
          actyModelUserGeneralVoUserLevelVoToffUrl = actyModelUserGeneralVoUserLevelVo.getToffUrl();
          // read actyModel.userGeneralVo.userLevelVo.wealthUrl
          actyModelUserGeneralVoUserLevelVoWealthUrl = actyModelUserGeneralVoUserLevelVo.getWealthUrl();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Every view is rewritten whenever either bit is set; there is no per-field check, so a
      // model change refreshes text, icon, tags and colour together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, actyModelText);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThumbIcon, actyModelIsThumbsupIvThumbIconDrawable);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserInfo, actyModelUserGeneralVoAvatar);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setConsortium(this.tagsView, actyModelUserGeneralVoUserLevelVoToffUrl);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setCharm(this.tagsView, actyModelUserGeneralVoUserLevelVoCharmUrl);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.tagsView, actyModelUserGeneralVoGender);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlate(this.tagsView, actyModelUserGeneralVoUserNamePlate);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setWealth(this.tagsView, actyModelUserGeneralVoUserLevelVoWealthUrl);
        // The nick colour does not come from the model: it is read from color_8c8c8c on every
        // pass.
        com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsView, actyModelUserGeneralVoNick, getColorFromResource(this.tagsView, R.color.color_8c8c8c), 0.0F);
      this.tvThumb.setTextColor(actyModelIsThumbsupTvThumbColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
