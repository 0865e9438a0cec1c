/*
 * Gives typed, final references to the views of the music list screen and one bindable click
 * listener, so callers never look views up by id. Every static inflate or bind entry point ends in
 * the data binding library with the layout resource activity_add_music_list, which builds the
 * concrete subclass. That subclass finds the views, passes them to the constructor here, and
 * attaches mClick to the clickable views whenever setClick schedules a pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.yuliao.R;

public abstract class ActivityAddMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMusicBtn;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final ImageView emptyLayoutMusicAdd;

  @NonNull
  public final TextView emptyLayoutMusicAddTv;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout llPlayerMusicDelete;

  @NonNull
  public final TextView modifyMusicDone;

  @NonNull
  public final TextView modifyMusicSelectAll;

  @NonNull
  public final ImageView musicAdjustVoice;

  @NonNull
  public final RLinearLayout musicBoxLayout;

  @NonNull
  public final ImageView musicPlayPauseBtn;

  @NonNull
  public final LinearLayout musicPlayerContent;

  @NonNull
  public final ImageView musicPlayerIv;

  /**
   * Typed as SVGAImageView rather than ImageView, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final SVGAImageView musicPlayerRsiv;

  @NonNull
  public final ImageView playAllMusicIv;

  @NonNull
  public final TextView playAllMusicTv;

  @NonNull
  public final ImageView playMusicEditIv;

  @NonNull
  public final ImageView playerMusicDeleteIv;

  @NonNull
  public final TextView playerMusicDeleteTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMusicInfo;

  @NonNull
  public final RelativeLayout rlMusicOperaBatch;

  @NonNull
  public final RelativeLayout rlMyMusicTitle;

  @NonNull
  public final TextView songName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View transparentView;

  /**
   * One listener is shared by all clickable views of the layout, so the handler must tell them
   * apart, for example by View.getId(). Only setClick in the subclass writes it.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives each view the subclass has already located and keeps it in a final field;
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   */
  protected ActivityAddMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMusicBtn, TextView artistName, ImageView backBtn, LinearLayout emptyBg,
      ImageView emptyLayoutMusicAdd, TextView emptyLayoutMusicAddTv, ImageView imageBg,
      LinearLayout llPlayerMusicDelete, TextView modifyMusicDone, TextView modifyMusicSelectAll,
      ImageView musicAdjustVoice, RLinearLayout musicBoxLayout, ImageView musicPlayPauseBtn,
      LinearLayout musicPlayerContent, ImageView musicPlayerIv, SVGAImageView musicPlayerRsiv,
      ImageView playAllMusicIv, TextView playAllMusicTv, ImageView playMusicEditIv,
      ImageView playerMusicDeleteIv, TextView playerMusicDeleteTv, RecyclerView recyclerView,
      RelativeLayout rlMusicInfo, RelativeLayout rlMusicOperaBatch, RelativeLayout rlMyMusicTitle,
      TextView songName, RelativeLayout titleLayout, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMusicBtn = addMusicBtn;
    this.artistName = artistName;
    this.backBtn = backBtn;
    this.emptyBg = emptyBg;
    this.emptyLayoutMusicAdd = emptyLayoutMusicAdd;
    this.emptyLayoutMusicAddTv = emptyLayoutMusicAddTv;
    this.imageBg = imageBg;
    this.llPlayerMusicDelete = llPlayerMusicDelete;
    this.modifyMusicDone = modifyMusicDone;
    this.modifyMusicSelectAll = modifyMusicSelectAll;
    this.musicAdjustVoice = musicAdjustVoice;
    this.musicBoxLayout = musicBoxLayout;
    this.musicPlayPauseBtn = musicPlayPauseBtn;
    this.musicPlayerContent = musicPlayerContent;
    this.musicPlayerIv = musicPlayerIv;
    this.musicPlayerRsiv = musicPlayerRsiv;
    this.playAllMusicIv = playAllMusicIv;
    this.playAllMusicTv = playAllMusicTv;
    this.playMusicEditIv = playMusicEditIv;
    this.playerMusicDeleteIv = playerMusicDeleteIv;
    this.playerMusicDeleteTv = playerMusicDeleteTv;
    this.recyclerView = recyclerView;
    this.rlMusicInfo = rlMusicInfo;
    this.rlMusicOperaBatch = rlMusicOperaBatch;
    this.rlMyMusicTitle = rlMyMusicTitle;
    this.songName = songName;
    this.titleLayout = titleLayout;
    this.transparentView = transparentView;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so the views receive
   * it only when that pass runs, not during this call.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  /**
   * Returns what setClick last stored, or null before any call; it does not read the listener back
   * from the views.
   */
  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller adds
   * binding.getRoot() itself; the default binding component is used.
   */
  @NonNull
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parented inflate paths end here; inflateInternal inflates the layout and returns the
   * binding the library built for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMusicListBinding>inflateInternal(inflater, R.layout.activity_add_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMusicListBinding>inflateInternal(inflater, R.layout.activity_add_music_list, null, false, component);
  }

  public static ActivityAddMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_add_music_list, because the cast assumes the
   * library returns this layout's binding.
   */
  @Deprecated
  public static ActivityAddMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMusicListBinding)bind(component, view, R.layout.activity_add_music_list);
  }
}
