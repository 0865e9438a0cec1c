/*
 * Holds direct references to the nineteen views of view_tags under its LinearLayout root, so
 * callers avoid repeated lookups. inflate creates the layout, optionally adds it to a parent, and
 * hands it to bind. bind looks up every child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. All fields are set once in the private
 * constructor, so a binding exists only when every view was present.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public final class ViewTagsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCharmLarge;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivConsortiumLarge;

  @NonNull
  public final ImageView ivConsortiumLevel;

  @NonNull
  public final ImageView ivExpertLevel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGuestCardLevel;

  /**
   * Unlike its neighbours this is an RvSVGAImageView, so the lookup in bind casts to that class
   * and fails if the layout puts another view type under iv_nameplate_level.
   */
  @NonNull
  public final RvSVGAImageView ivNameplateLevel;

  @NonNull
  public final ImageView ivNameplateLevelIcon;

  @NonNull
  public final ImageView ivPresident;

  @NonNull
  public final ImageView ivSpecialFocus;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWealthLarge;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final SmallMoodView tagMoodView;

  @NonNull
  public final AppCompatTextView tvGenderAge;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ViewTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCharmLarge,
      @NonNull ImageView ivCharmLevel, @NonNull ImageView ivConsortiumLarge,
      @NonNull ImageView ivConsortiumLevel, @NonNull ImageView ivExpertLevel,
      @NonNull ImageView ivGender, @NonNull ImageView ivGuestCardLevel,
      @NonNull RvSVGAImageView ivNameplateLevel, @NonNull ImageView ivNameplateLevelIcon,
      @NonNull ImageView ivPresident, @NonNull ImageView ivSpecialFocus, @NonNull ImageView ivVip,
      @NonNull ImageView ivWealthLarge, @NonNull ImageView ivWealthLevel,
      @NonNull SmallMoodView tagMoodView, @NonNull AppCompatTextView tvGenderAge,
      @NonNull TextView tvStar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCharmLarge = ivCharmLarge;
    this.ivCharmLevel = ivCharmLevel;
    this.ivConsortiumLarge = ivConsortiumLarge;
    this.ivConsortiumLevel = ivConsortiumLevel;
    this.ivExpertLevel = ivExpertLevel;
    this.ivGender = ivGender;
    this.ivGuestCardLevel = ivGuestCardLevel;
    this.ivNameplateLevel = ivNameplateLevel;
    this.ivNameplateLevelIcon = ivNameplateLevelIcon;
    this.ivPresident = ivPresident;
    this.ivSpecialFocus = ivSpecialFocus;
    this.ivVip = ivVip;
    this.ivWealthLarge = ivWealthLarge;
    this.ivWealthLevel = ivWealthLevel;
    this.tagMoodView = tagMoodView;
    this.tvGenderAge = tvGenderAge;
    this.tvStar = tvStar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below, so the inflater returns the layout's own
    // LinearLayout rather than the parent; passing parent still lets it apply the XML layout
    // parameters.
    View root = inflater.inflate(R.layout.view_tags, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run in declaration order, so when several views are missing the error names the
      // earliest; for example, if iv_gender and tv_Star are both absent, the message names
      // iv_gender.
      id = R.id.iv_charm_Large;
      // findChildViewById searches the root's descendants but not the root itself, and the
      // assignment casts the result to the declared type.
      ImageView ivCharmLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLarge == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_consortium_Large;
      ImageView ivConsortiumLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivConsortiumLarge == null) {
        break missingId;
      }

      id = R.id.iv_consortium_level;
      ImageView ivConsortiumLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivConsortiumLevel == null) {
        break missingId;
      }

      id = R.id.iv_expert_level;
      ImageView ivExpertLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertLevel == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_guest_card_level;
      ImageView ivGuestCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestCardLevel == null) {
        break missingId;
      }

      id = R.id.iv_nameplate_level;
      // Assigning to RvSVGAImageView throws ClassCastException if the view found for this id is of
      // another class.
      RvSVGAImageView ivNameplateLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplateLevel == null) {
        break missingId;
      }

      id = R.id.iv_nameplate_level_icon;
      ImageView ivNameplateLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplateLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_president;
      ImageView ivPresident = ViewBindings.findChildViewById(rootView, id);
      if (ivPresident == null) {
        break missingId;
      }

      id = R.id.iv_special_focus;
      ImageView ivSpecialFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialFocus == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wealth_Large;
      ImageView ivWealthLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLarge == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.tag_mood_view;
      // SmallMoodView is cast the same way, so the layout must declare exactly that view class or
      // a subclass of it under tag_mood_view.
      SmallMoodView tagMoodView = ViewBindings.findChildViewById(rootView, id);
      if (tagMoodView == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      AppCompatTextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_Star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout; any other view throws ClassCastException
      // here, after every child was found.
      return new ViewTagsBinding((LinearLayout) rootView, ivCharmLarge, ivCharmLevel,
          ivConsortiumLarge, ivConsortiumLevel, ivExpertLevel, ivGender, ivGuestCardLevel,
          ivNameplateLevel, ivNameplateLevelIcon, ivPresident, ivSpecialFocus, ivVip,
          ivWealthLarge, ivWealthLevel, tagMoodView, tvGenderAge, tvStar, tvUserName);
    }
    // Turns the numeric id into its "package:type/entry" resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view fails when bind runs instead of on first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
