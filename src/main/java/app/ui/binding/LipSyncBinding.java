/*
 * Binds the activity_lip_sync_making layout, a ConstraintLayout with a back button, an animation,
 * a progress bar, several text views and an included ad block. bind searches ten ids in order and
 * stops at the first absent one with a NullPointerException that names it. The ad container is
 * found as a plain View and handed to WatchAdLayoutBinding.bind, so the resulting nested binding
 * becomes a field of this object. inflate builds the detached tree and passes it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class LipSyncBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field-to-id map: back is btnBack, checkIn is btnCheckInMyWork, lottieView is lottie,
   * progressBar is progress, percentText is tvBfh, makingTips is tvMakingMemberTips, report is
   * tvReport and title is tvTitle.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView checkIn;

  /**
   * adContainer holds a nested binding rather than a view, so the ad block's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final WatchAdLayoutBinding adContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView makingTips;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView title;

  public LipSyncBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull TextView checkIn, @NonNull WatchAdLayoutBinding adContainer,
      @NonNull LottieAnimationView lottieView, @NonNull ProgressBar progressBar,
      @NonNull TextView percentText, @NonNull TextView makingTips, @NonNull TextView report,
      @NonNull TextView title) {
    this.root = root;
    this.back = back;
    this.checkIn = checkIn;
    this.adContainer = adContainer;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.makingTips = makingTips;
    this.report = report;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LipSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckInMyWork;
      TextView btnCheckInMyWork = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCheckInMyWork);
      if (btnCheckInMyWork == null) {
        break missingId;
      }

      id = R.id.layoutAdContainer;
      // The lookup stays untyped because the type of the included block's root is set by the
      // included layout, not by this one.
      View layoutAdContainer = ViewBindings.findChildViewById(rootView, R.id.layoutAdContainer);
      if (layoutAdContainer == null) {
        break missingId;
      }
      // This runs before lottie and the later ids are checked; any exception it throws propagates
      // straight out of bind instead of going through the missingId message below.
      WatchAdLayoutBinding binding_layoutAdContainer = WatchAdLayoutBinding.bind(layoutAdContainer);

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBfh;
      TextView tvBfh = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBfh);
      if (tvBfh == null) {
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
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Five of the parameters are TextViews, so arguments must follow the constructor's order
      // exactly; a swap still compiles but binds the wrong views.
      return new LipSyncBinding((ConstraintLayout) rootView, btnBack, btnCheckInMyWork,
          binding_layoutAdContainer, lottie, progress, tvBfh, tvMakingMemberTips, tvReport,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LipSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LipSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own ConstraintLayout root;
    // attachment, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lip_sync_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
