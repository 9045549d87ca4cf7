/*
 * Wraps the layout activity_voice_imitate_result, exposing its root and eleven child views,
 * including a video player and a list, as final typed fields. Both inflate overloads route through
 * bind, which checks twelve IDs in a fixed order and throws naming the first one it cannot find.
 * tvTipTryVoice is one of those required IDs but no field keeps it, so the layout must contain it
 * even though callers cannot reach it here.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import com.fc.app.widget.OnlyPauseControlVideo;
import androidx.viewbinding.ViewBindings;

public final class JaldaVioResultBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView backButton;

  /**
   * Although referred to as a button, this view is cast to TextView, as is saveButton, while
   * backButton and playButton are ImageViews; the layout's declared types must match these casts.
   */
  public final TextView makeButton;

  public final ImageView playButton;

  public final TextView saveButton;

  /**
   * Typed as a LinearLayout, so the view under btnIxviNorMore must be that class or a subclass.
   */
  public final LinearLayout ixviNorMoreButton;

  public final FrameLayout topContainer;

  public final ImageFilterView thumbImage;

  public final RecyclerView recyclerView;

  public final TextView report;

  public final TextView title;

  public final OnlyPauseControlVideo videoPlayer;

  /**
   * Stores each reference as given; only bind guarantees non-null values.
   */
  public JaldaVioResultBinding(ConstraintLayout root, ImageView backButton, TextView makeButton,
      ImageView playButton, TextView saveButton, LinearLayout ixviNorMoreButton,
      FrameLayout topContainer, ImageFilterView thumbImage, RecyclerView recyclerView,
      TextView report, TextView title, OnlyPauseControlVideo videoPlayer) {
    this.root = root;
    this.backButton = backButton;
    this.makeButton = makeButton;
    this.playButton = playButton;
    this.saveButton = saveButton;
    this.ixviNorMoreButton = ixviNorMoreButton;
    this.topContainer = topContainer;
    this.thumbImage = thumbImage;
    this.recyclerView = recyclerView;
    this.report = report;
    this.title = title;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static JaldaVioResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JaldaVioResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only contributes layout parameters; addView
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_imitate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldaVioResultBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the throw; since id is reassigned before each
    // lookup, the message names the view that failed, e.g. rv if btnBack through ivThumb were
    // found but rv was not.
    missingId: {
      id = R.id.btnBack;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnMake;
      TextView makeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (makeButton == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btnIxviNorMore;
      LinearLayout ixviNorMoreButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ixviNorMoreButton == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageFilterView thumbImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView report = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // Checked only for presence: a missing tvTipTryVoice makes bind throw, but the reference is
      // then dropped.
      id = R.id.tvTipTryVoice;
      TextView tvTipTryVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipTryVoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The cast requires an OnlyPauseControlVideo under videoPlayer; another type throws
      // ClassCastException instead of the missing-view error.
      OnlyPauseControlVideo videoPlayer = (OnlyPauseControlVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // makeButton, saveButton, report and title are all TextViews, so their order in this call
      // must match the constructor's or fields end up pointing at the wrong views.
      return new JaldaVioResultBinding((ConstraintLayout) rootView, backButton, makeButton,
          playButton, saveButton, ixviNorMoreButton, topContainer, thumbImage, recyclerView,
          report, title, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
