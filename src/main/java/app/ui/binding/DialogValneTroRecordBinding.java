/*
 * Binds the voice recording dialog. inflate builds the dialog_voice_clone_record tree, and bind
 * checks fifteen child ids in a fixed sequence. Thirteen of them are kept in fields alongside the
 * ConstraintLayout root. The sequence is all-or-nothing: the first id not found ends the search
 * and becomes a NullPointerException carrying that id's resource name. A binding is therefore
 * never built from a partial tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import com.masoudss.lib.WaveformSeekBar;

import androidx.viewbinding.ViewBindings;

public final class DialogValneTroRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloneNow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final LinearLayout clRecordAfter;

  @NonNull
  public final ConstraintLayout clRecordBefore;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStartRecord;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final View vVoiceBg;

  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  /**
   * Parameter order matches the field order and the argument list in bind. Two adjacent TextView
   * or ImageView parameters can be swapped without a compile error, so keep the three in step when
   * editing.
   */
  public DialogValneTroRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloneNow, @NonNull ImageView btnClose, @NonNull ImageView btnDel,
      @NonNull ImageView btnPlay, @NonNull ImageView btnRecord,
      @NonNull LinearLayout clRecordAfter, @NonNull ConstraintLayout clRecordBefore,
      @NonNull FrameLayout flBottom, @NonNull TextView tvDesc, @NonNull TextView tvStartRecord,
      @NonNull TextView tvVoiceTime, @NonNull View vVoiceBg,
      @NonNull WaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.btnCloneNow = btnCloneNow;
    this.btnClose = btnClose;
    this.btnDel = btnDel;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.clRecordAfter = clRecordAfter;
    this.clRecordBefore = clRecordBefore;
    this.flBottom = flBottom;
    this.tvDesc = tvDesc;
    this.tvStartRecord = tvStartRecord;
    this.tvVoiceTime = tvVoiceTime;
    this.vVoiceBg = vVoiceBg;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValneTroRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValneTroRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_clone_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValneTroRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloneNow;
      TextView btnCloneNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloneNow == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ImageView btnDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // The view with id clRecordAfter is cast to LinearLayout, and clRecordBefore to
      // ConstraintLayout. Changing either container type in the layout throws ClassCastException
      // here, not the missing-view exception.
      id = R.id.clRecordAfter;
      LinearLayout clRecordAfter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecordAfter == null) {
        break missingId;
      }

      id = R.id.clRecordBefore;
      ConstraintLayout clRecordBefore =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecordBefore == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvRecordTime, and tvTitle further down, are required by the check sequence but not passed
      // to the constructor. They cannot be reached through this binding's fields.
      id = R.id.tvRecordTime;
      TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvStartRecord;
      TextView tvStartRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      TextView tvVoiceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // vVoiceBg is kept as a plain View, so the layout may declare it as any view type without
      // breaking the binding.
      id = R.id.vVoiceBg;
      View vVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceBg == null) {
        break missingId;
      }

      // WaveformSeekBar comes from an external library; the layout must use that class or a
      // subclass for this cast to succeed.
      id = R.id.waveformSeekBar;
      WaveformSeekBar waveformSeekBar =
          (WaveformSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // Passes fourteen arguments in constructor order. The root cast requires a ConstraintLayout
      // at the top of the layout.
      return new DialogValneTroRecordBinding((ConstraintLayout) rootView, btnCloneNow, btnClose,
          btnDel, btnPlay, btnRecord, clRecordAfter, clRecordBefore, flBottom, tvDesc,
          tvStartRecord, tvVoiceTime, vVoiceBg, waveformSeekBar);
    }
    // id still holds the last id tried. For example, it is waveformSeekBar when all fourteen
    // earlier checks passed and only the bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
