/*
 * Wraps the activity_photo_making layout and keeps typed references to its ConstraintLayout root
 * and ten of its child views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order, then either builds the holder or throws on
 * the first child that is absent. The views are resolved once, so callers read the final fields
 * instead of searching the tree again, and getRoot hands the root to whatever displays it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Group groupProgress;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBfh;

  @NonNull
  public final TextView tvMakingMemberTips;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without any lookup or null check of its own; bind is the path that
   * confirms each view exists before calling it.
   */
  public ActivityPhotoMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Group groupProgress,
      @NonNull LottieAnimationView lottie, @NonNull ProgressBar progress,
      @NonNull TextView tvBfh, @NonNull TextView tvMakingMemberTips, @NonNull TextView tvReport,
      @NonNull TextView tvTipDesc, @NonNull TextView tvTipTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.groupProgress = groupProgress;
    this.lottie = lottie;
    this.progress = progress;
    this.tvBfh = tvBfh;
    this.tvMakingMemberTips = tvMakingMemberTips;
    this.tvReport = tvReport;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a parent and is not attached; the
    // caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // can still supply layout params while the explicit addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoMakingBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so once a lookup yields null and
    // the block is left, the code after the block can name exactly that view.
    int id;
    // Breaking out of this labelled block is the only way to reach the error path; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.groupProgress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, R.id.groupProgress);
      if (groupProgress == null) {
        break missingId;
      }
      // ivImage, llUploading and tvTipDown must exist even though no field keeps them, so a layout
      // lacking any of them also fails here.
      id = R.id.ivImage;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.llUploading;
      LinearLayout llUploading = ViewBindings.findChildViewById(rootView, R.id.llUploading);
      if (llUploading == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }
      id = R.id.tvBfh;
      TextView tvBfh = ViewBindings.findChildViewById(rootView, R.id.tvBfh);
      if (tvBfh == null) {
        break missingId;
      }
      id = R.id.tvMakingMemberTips;
      TextView tvMakingMemberTips = ViewBindings.findChildViewById(rootView, R.id.tvMakingMemberTips);
      if (tvMakingMemberTips == null) {
        break missingId;
      }
      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tvTipDesc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, R.id.tvTipDesc);
      if (tvTipDesc == null) {
        break missingId;
      }
      id = R.id.tvTipDown;
      TextView tvTipDown = ViewBindings.findChildViewById(rootView, R.id.tvTipDown);
      if (tvTipDown == null) {
        break missingId;
      }
      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, R.id.tvTipTitle);
      if (tvTipTitle == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast to ConstraintLayout happens only after every lookup has passed. A root of another
      // type fails at this point with a ClassCastException.
      return new ActivityPhotoMakingBinding((ConstraintLayout) rootView, btnBack, groupProgress,
          lottie, progress, tvBfh, tvMakingMemberTips, tvReport, tvTipDesc, tvTipTitle, tvTitle);
    }
    // Example: if tvReport is absent, id was last set to R.id.tvReport, getResourceName turns it
    // into a name of the form package:id/tvReport, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
