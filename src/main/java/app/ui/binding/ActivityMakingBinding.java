/*
 * Binds the activity_making layout: a ConstraintLayout root, a back button, two ImageFilterViews,
 * a ProgressBar, two TextViews and an included layout wrapped in its own WatchAdLayoutBinding.
 * inflate always delegates to bind. bind walks the IDs in a fixed order and aborts on the first
 * absent one with a NullPointerException carrying that ID's resource name. bind also requires
 * lottie and tvTip to be present, even though the finished binding keeps no field for either.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageFilterView face;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final WatchAdLayoutBinding layoutWatchAd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvMakingMemberTips;

  @NonNull
  public final TextView tvReport;

  public ActivityMakingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageFilterView face, @NonNull ImageFilterView img,
      @NonNull WatchAdLayoutBinding layoutWatchAd, @NonNull ProgressBar progress,
      @NonNull TextView tvMakingMemberTips, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.face = face;
    this.img = img;
    this.layoutWatchAd = layoutWatchAd;
    this.progress = progress;
    this.tvMakingMemberTips = tvMakingMemberTips;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only provides layout params; addView then attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Suppose every view up to progress is present but tvMakingMemberTips is not. Then id was just
    // set to R.id.tvMakingMemberTips, and the break skips the remaining lookups and the
    // constructor, so that name ends up in the exception.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.face;
      ImageFilterView face = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.face);
      if (face == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutWatchAd;
      // Fetched as a plain View and handed to the nested binding; a null here is reported as
      // layoutWatchAd before WatchAdLayoutBinding.bind is ever called.
      View layoutWatchAd = ViewBindings.findChildViewById(rootView, R.id.layoutWatchAd);
      if (layoutWatchAd == null) {
        break missingId;
      }
      // Only this nested binding is stored, not the raw included View. Any exception thrown by the
      // nested bind is not caught here and leaves this bind unchanged.
      WatchAdLayoutBinding binding_layoutWatchAd = WatchAdLayoutBinding.bind(layoutWatchAd);

      id = R.id.lottie;
      // Checked only for presence and then dropped, so a layout lacking it still fails to bind
      // although callers cannot reach it through this binding.
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvMakingMemberTips;
      TextView tvMakingMemberTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMakingMemberTips);
      if (tvMakingMemberTips == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // Like lottie, tvTip is required to exist but is not passed to the constructor.
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes last, so every missing child is reported before a wrong root type
      // could raise ClassCastException.
      return new ActivityMakingBinding((ConstraintLayout) rootView, btnBack, face, img,
          binding_layoutWatchAd, progress, tvMakingMemberTips, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
