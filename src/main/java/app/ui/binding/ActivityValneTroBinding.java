/*
 * Gives typed access to the activity_voice_clone layout through twelve child view fields plus the
 * root ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * then resolves twenty-one ids in a fixed order and stops at the first one it cannot find. It
 * throws NullPointerException naming that id, or else casts the root and builds the binding. Each
 * id checked must be present for bind to succeed, including those whose views the constructor does
 * not take.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityValneTroBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  /**
   * Typed as TextView, so the layout's btnCloneNow must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  public final TextView btnCloneNow;

  public final ImageView btnDel;

  public final ImageView btnPlay;

  /**
   * btnRecord and btnUploadAudioFile are LinearLayouts in the layout; changing either element's
   * type in XML requires changing it here and in bind together.
   */
  public final LinearLayout btnRecord;

  public final LinearLayout btnUploadAudioFile;

  /**
   * clSelectAudioAfter is a LinearLayout while clSelectAudioBefore is a ConstraintLayout; each
   * field type must match its element in the layout.
   */
  public final LinearLayout clSelectAudioAfter;

  public final ConstraintLayout clSelectAudioBefore;

  public final TextView tvReport;

  public final TextView tvVoiceTime;

  /**
   * Declared as plain View, so any view class under the vVoiceBg id satisfies the lookup.
   */
  public final View vVoiceBg;

  /**
   * The view under waveformSeekBar must be a WaveformSeekBar, since the lookup result is assigned
   * straight to this type.
   */
  public final WaveformSeekBar waveformSeekBar;

  /**
   * Takes the views in the same order as bind passes them; reordering the parameters requires
   * reordering the call in bind.
   */
  public ActivityValneTroBinding(ConstraintLayout rootView, ImageView btnBack,
                                   TextView btnCloneNow, ImageView btnDel,
                                   ImageView btnPlay, LinearLayout btnRecord,
                                   LinearLayout btnUploadAudioFile,
                                   LinearLayout clSelectAudioAfter,
                                   ConstraintLayout clSelectAudioBefore,
                                   TextView tvReport, TextView tvVoiceTime,
                                   View vVoiceBg, WaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloneNow = btnCloneNow;
    this.btnDel = btnDel;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnUploadAudioFile = btnUploadAudioFile;
    this.clSelectAudioAfter = clSelectAudioAfter;
    this.clSelectAudioBefore = clSelectAudioBefore;
    this.tvReport = tvReport;
    this.tvVoiceTime = tvVoiceTime;
    this.vVoiceBg = vVoiceBg;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValneTroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValneTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_voice_clone, so that is the XML file to edit for this
    // binding, not one named after the class.
    View root = inflater.inflate(R.layout.activity_voice_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValneTroBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The generic result type is inferred from the local variable, so a view of another class
      // under this id throws ClassCastException here instead of returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloneNow;
      TextView btnCloneNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCloneNow == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnUploadAudioFile;
      LinearLayout btnUploadAudioFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAudioFile == null) {
        break missingId;
      }

      id = R.id.clSelectAudioAfter;
      LinearLayout clSelectAudioAfter = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAudioAfter == null) {
        break missingId;
      }

      id = R.id.clSelectAudioBefore;
      ConstraintLayout clSelectAudioBefore = ViewBindings.findChildViewById(rootView, id);
      if (clSelectAudioBefore == null) {
        break missingId;
      }

      // From ivBanner on, each lookup still has to succeed even where its view is not among the
      // constructor arguments, so removing any of these views from the layout makes bind throw.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The three step titles and their content texts are checked in pairs; a missing tvStep2
      // stops the scan before tvStep2Content is ever looked up.
      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Content;
      TextView tvStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Content == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Content;
      TextView tvStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Content == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Content;
      TextView tvStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Content == null) {
        break missingId;
      }

      id = R.id.tvTipHowCloneVoice;
      TextView tvTipHowCloneVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHowCloneVoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.vVoiceBg;
      View vVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceBg == null) {
        break missingId;
      }

      id = R.id.waveformSeekBar;
      WaveformSeekBar waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all twenty-one lookups have
      // passed.
      return new ActivityValneTroBinding((ConstraintLayout) rootView, btnBack, btnCloneNow,
          btnDel, btnPlay, btnRecord, btnUploadAudioFile, clSelectAudioAfter, clSelectAudioBefore,
          tvReport, tvVoiceTime, vVoiceBg, waveformSeekBar);
    }
    // Example: if every id through tvStep1Content resolves but tvStep2 does not, id is
    // R.id.tvStep2 and the message ends with its package:id/tvStep2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
