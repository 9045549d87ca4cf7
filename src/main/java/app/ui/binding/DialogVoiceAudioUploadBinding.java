/*
 * Wraps the dialog_voice_audio_upload layout, whose FrameLayout root holds a close icon and a
 * LinearLayout confirm area. bind requires both children and throws, naming the first one missing.
 * The inflate overloads build the tree and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVoiceAudioUploadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnSure;

  public DialogVoiceAudioUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnSure) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_voice_audio_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceAudioUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnSure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, R.id.btnSure);
      if (btnSure == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogVoiceAudioUploadBinding((FrameLayout) rootView, btnClose, btnSure);
    }
    // Reached only through a break, with id set to btnClose or btnSure, whichever was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
