/*
 * Holds typed references to the views of the activity_user_info_modify layout, so callers reach
 * them without repeated lookups. Both inflate overloads load the layout and hand its root to bind.
 * bind searches the tree for each required child id in a fixed order and builds an instance only
 * when every one is found; otherwise it throws, naming the first absent id. After construction the
 * object never changes: every field is final and is set once by the private constructor, and
 * getRoot returns the FrameLayout at the top of the layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.title.TitleBar;
import com.mellador.siyu.circle.widget.AudioBar2;

public final class ActivityUserInfoModifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the given view
   * to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivGenderRight;

  @NonNull
  public final AppCompatImageView ivVoiceDelete;

  @NonNull
  public final AppCompatImageView ivZegoAvatar;

  @NonNull
  public final LabelsView labelsHobby;

  @NonNull
  public final BLConstraintLayout layoutAudioRecord;

  @NonNull
  public final BLLinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutCollege;

  @NonNull
  public final LinearLayout layoutHobbyLabel;

  @NonNull
  public final BLConstraintLayout layoutPhotos;

  /**
   * This TitleBar comes from the ui.widget.title package, a different class from the base.TitleBar
   * used by the photos and verify-phone bindings. Code that handles more than one of these
   * bindings must import the right one.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final ConstraintLayout layoutZegoAvatar;

  /**
   * This field is distinct from layoutCollege. It is bound from the camelCase id R.id.llCollege,
   * while layoutCollege comes from layout_college, so renaming either id affects only its own
   * field.
   */
  @NonNull
  public final LinearLayout llCollege;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final AudioBar2 personalVoiceBar;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAudioInfo;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvEmptyPhoto;

  /**
   * tvInfo and tvInfoRate are bound from camelCase ids (R.id.tvInfo, R.id.tvInfoRate), unlike most
   * ids in this layout, which use snake_case.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoRate;

  @NonNull
  public final TextView tvLabelEmpty;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPhotoVideo;

  /**
   * tvRate1 through tvRate6 are six separate fields, each bound from its own id. Nothing in this
   * class groups them, so code that treats them as a set must list all six.
   */
  @NonNull
  public final RTextView tvRate1;

  @NonNull
  public final RTextView tvRate2;

  @NonNull
  public final RTextView tvRate3;

  @NonNull
  public final RTextView tvRate4;

  @NonNull
  public final RTextView tvRate5;

  @NonNull
  public final RTextView tvRate6;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * Bound from R.id.tv_Star, which has a capital S, while the field name is plain tvStar. A search
   * for tv_star will not find this id.
   */
  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvVx;

  @NonNull
  public final AppCompatTextView tvZegoAvatarEdit;

  @NonNull
  public final AppCompatTextView tvZegoAvatarTip1;

  @NonNull
  public final AppCompatTextView tvZegoAvatarTip2;

  /**
   * Stores its arguments without checks, because bind passes only views it has already found to be
   * non-null. The parameter order is the contract that bind's final call must match.
   */
  private ActivityUserInfoModifyBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivGenderRight, @NonNull AppCompatImageView ivVoiceDelete,
      @NonNull AppCompatImageView ivZegoAvatar, @NonNull LabelsView labelsHobby,
      @NonNull BLConstraintLayout layoutAudioRecord, @NonNull BLLinearLayout layoutAvatar,
      @NonNull LinearLayout layoutCollege, @NonNull LinearLayout layoutHobbyLabel,
      @NonNull BLConstraintLayout layoutPhotos, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout layoutVideo, @NonNull ConstraintLayout layoutZegoAvatar,
      @NonNull LinearLayout llCollege, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llWx, @NonNull AudioBar2 personalVoiceBar,
      @NonNull ProgressBar progressBarInfo, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvAudioInfo, @NonNull TextView tvBirth, @NonNull TextView tvCollege,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvEmptyPhoto, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoRate, @NonNull TextView tvLabelEmpty,
      @NonNull AppCompatTextView tvNick, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvPhotoVideo, @NonNull RTextView tvRate1, @NonNull RTextView tvRate2,
      @NonNull RTextView tvRate3, @NonNull RTextView tvRate4, @NonNull RTextView tvRate5,
      @NonNull RTextView tvRate6, @NonNull AppCompatTextView tvSex, @NonNull TextView tvStar,
      @NonNull TextView tvVx, @NonNull AppCompatTextView tvZegoAvatarEdit,
      @NonNull AppCompatTextView tvZegoAvatarTip1, @NonNull AppCompatTextView tvZegoAvatarTip2) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flContainer = flContainer;
    this.ivGenderRight = ivGenderRight;
    this.ivVoiceDelete = ivVoiceDelete;
    this.ivZegoAvatar = ivZegoAvatar;
    this.labelsHobby = labelsHobby;
    this.layoutAudioRecord = layoutAudioRecord;
    this.layoutAvatar = layoutAvatar;
    this.layoutCollege = layoutCollege;
    this.layoutHobbyLabel = layoutHobbyLabel;
    this.layoutPhotos = layoutPhotos;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.layoutZegoAvatar = layoutZegoAvatar;
    this.llCollege = llCollege;
    this.llGender = llGender;
    this.llWx = llWx;
    this.personalVoiceBar = personalVoiceBar;
    this.progressBarInfo = progressBarInfo;
    this.rvPhotos = rvPhotos;
    this.tvAudioInfo = tvAudioInfo;
    this.tvBirth = tvBirth;
    this.tvCollege = tvCollege;
    this.tvDesc = tvDesc;
    this.tvEmptyPhoto = tvEmptyPhoto;
    this.tvInfo = tvInfo;
    this.tvInfoRate = tvInfoRate;
    this.tvLabelEmpty = tvLabelEmpty;
    this.tvNick = tvNick;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPhotoVideo = tvPhotoVideo;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRate6 = tvRate6;
    this.tvSex = tvSex;
    this.tvStar = tvStar;
    this.tvVx = tvVx;
    this.tvZegoAvatarEdit = tvZegoAvatarEdit;
    this.tvZegoAvatarTip1 = tvZegoAvatarTip1;
    this.tvZegoAvatarTip2 = tvZegoAvatarTip2;
  }

  /**
   * Returns the same FrameLayout that was passed to bind. The return type is narrower than the
   * View declared by ViewBinding, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root's layout_ attributes that need a parent are not resolved,
   * and the caller must attach the root itself, for example through setContentView.
   */
  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when asked. parent is
   * still passed so the root's layout params are generated from it. If attachToParent is true and
   * parent is null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same required-view checks run whether or not the root was added to parent. If a check
    // fails after addView, the root stays attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, with lookups done through
   * ViewBindings.findChildViewById. The root is cast to FrameLayout only after all lookups
   * succeed, so a root of another type with every child present throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static ActivityUserInfoModifyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows what to report. For example, if civ_avatar and
    // fl_container are found but iv_gender_right is not, id equals R.id.iv_gender_right at the
    // break, and no later lookups run.
    missingId: {
      // The order of these checks decides which id is reported when several are missing, because
      // only the first one is named.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_gender_right;
      AppCompatImageView ivGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderRight == null) {
        break missingId;
      }

      id = R.id.iv_voice_delete;
      AppCompatImageView ivVoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDelete == null) {
        break missingId;
      }

      id = R.id.iv_zego_avatar;
      AppCompatImageView ivZegoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivZegoAvatar == null) {
        break missingId;
      }

      id = R.id.labels_hobby;
      LabelsView labelsHobby = ViewBindings.findChildViewById(rootView, id);
      if (labelsHobby == null) {
        break missingId;
      }

      id = R.id.layout_audio_record;
      BLConstraintLayout layoutAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioRecord == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      BLLinearLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_college;
      LinearLayout layoutCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollege == null) {
        break missingId;
      }

      id = R.id.layout_hobby_label;
      LinearLayout layoutHobbyLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHobbyLabel == null) {
        break missingId;
      }

      id = R.id.layout_photos;
      BLConstraintLayout layoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_zego_avatar;
      ConstraintLayout layoutZegoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutZegoAvatar == null) {
        break missingId;
      }

      id = R.id.llCollege;
      LinearLayout llCollege = ViewBindings.findChildViewById(rootView, id);
      if (llCollege == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.personal_voice_bar;
      AudioBar2 personalVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (personalVoiceBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_info;
      ProgressBar progressBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInfo == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_audio_info;
      TextView tvAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioInfo == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_college;
      TextView tvCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_photo;
      TextView tvEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoRate;
      TextView tvInfoRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRate == null) {
        break missingId;
      }

      id = R.id.tv_label_empty;
      TextView tvLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmpty == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_photo_video;
      TextView tvPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoVideo == null) {
        break missingId;
      }

      id = R.id.tvRate1;
      RTextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tvRate2;
      RTextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRate3;
      RTextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tvRate4;
      RTextView tvRate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tvRate5;
      RTextView tvRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tvRate6;
      RTextView tvRate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate6 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_Star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      TextView tvVx = ViewBindings.findChildViewById(rootView, id);
      if (tvVx == null) {
        break missingId;
      }

      id = R.id.tv_zego_avatar_edit;
      AppCompatTextView tvZegoAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvZegoAvatarEdit == null) {
        break missingId;
      }

      id = R.id.tv_zego_avatar_tip1;
      AppCompatTextView tvZegoAvatarTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZegoAvatarTip1 == null) {
        break missingId;
      }

      id = R.id.tv_zego_avatar_tip2;
      AppCompatTextView tvZegoAvatarTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZegoAvatarTip2 == null) {
        break missingId;
      }

      // Reached only when all 43 lookups have succeeded. The arguments must follow the
      // constructor's parameter order exactly: many parameters share a type, such as the six
      // RTextView ones, so a swap would still compile but bind views to the wrong fields.
      return new ActivityUserInfoModifyBinding((FrameLayout) rootView, civAvatar, flContainer,
          ivGenderRight, ivVoiceDelete, ivZegoAvatar, labelsHobby, layoutAudioRecord, layoutAvatar,
          layoutCollege, layoutHobbyLabel, layoutPhotos, layoutTitle, layoutVideo, layoutZegoAvatar,
          llCollege, llGender, llWx, personalVoiceBar, progressBarInfo, rvPhotos, tvAudioInfo,
          tvBirth, tvCollege, tvDesc, tvEmptyPhoto, tvInfo, tvInfoRate, tvLabelEmpty, tvNick,
          tvPhotoCount, tvPhotoVideo, tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvRate6, tvSex,
          tvStar, tvVx, tvZegoAvatarEdit, tvZegoAvatarTip1, tvZegoAvatarTip2);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId2 = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the name found above.
    // Callers therefore see one exception type whichever of the 43 views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
