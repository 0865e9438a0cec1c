/*
 * Gives typed access to the two SeekBar and two TextView children of the dialog_voice_seek layout,
 * whose root is a LinearLayout. Inflation always uses attachToParent false; the view is added to
 * the parent afterwards if requested, and then bind looks up each child by id. bind either returns
 * a binding holding all four views or throws. Every field of a returned instance is therefore
 * non-null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogVoiceSeekBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicVoiceNumber;

  @NonNull
  public final SeekBar musicVoiceSeek;

  @NonNull
  public final TextView voiceNumber;

  @NonNull
  public final SeekBar voiceSeek;

  private DialogVoiceSeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicVoiceNumber, @NonNull SeekBar musicVoiceSeek,
      @NonNull TextView voiceNumber, @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.musicVoiceNumber = musicVoiceNumber;
    this.musicVoiceSeek = musicVoiceSeek;
    this.voiceNumber = voiceNumber;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the inflated root instead of the
    // parent. The root still takes layout params from a non-null parent, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.dialog_voice_seek, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing child. For
    // example, if voice_number is absent, the first two lookups succeed, id holds
    // R.id.voice_number, and the message below carries that id's resource name.
    missingId: {
      id = R.id.music_voice_number;
      TextView musicVoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceNumber == null) {
        break missingId;
      }

      id = R.id.music_voice_seek;
      SeekBar musicVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceSeek == null) {
        break missingId;
      }

      id = R.id.voice_number;
      TextView voiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceNumber == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root view itself to be a LinearLayout.
      return new DialogVoiceSeekBinding((LinearLayout) rootView, musicVoiceNumber, musicVoiceSeek,
          voiceNumber, voiceSeek);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
