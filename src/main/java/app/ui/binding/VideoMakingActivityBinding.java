/*
 * Binds the activity_video_making layout. It holds a back icon, three Lottie animation views, an
 * animation FrameLayout, a title layout, a ProgressBar, several text views, and a nested ad layout
 * wrapped in its own WatchAdLayoutBinding. inflate produces the view detached and passes it to
 * bind. bind walks sixteen IDs in order, builds the nested binding as soon as its container is
 * found, and throws naming the first missing ID. Two of the checked views, tv_desc and tv_tips,
 * are required but not stored, so the instance exposes fourteen child fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoMakingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LottieAnimationView lav1;

  @NonNull
  public final LottieAnimationView lav2;

  /**
   * This field holds a binding object rather than a view; it is built from the layoutAdContainer
   * child by WatchAdLayoutBinding.bind.
   */
  @NonNull
  public final WatchAdLayoutBinding layoutAdContainer;

  @NonNull
  public final FrameLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMakingMemberTips;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  /**
   * The constructor has fifteen positional parameters with runs of the same type, such as the
   * three Lottie views and the six trailing TextViews. Their order must stay matched with the
   * constructor call at the end of bind.
   */
  public VideoMakingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lav, @NonNull LottieAnimationView lav1,
      @NonNull LottieAnimationView lav2, @NonNull WatchAdLayoutBinding layoutAdContainer,
      @NonNull FrameLayout layoutAnim, @NonNull ConstraintLayout layoutTitle,
      @NonNull ProgressBar progress, @NonNull TextView tvContent,
      @NonNull TextView tvMakingMemberTips, @NonNull TextView tvProgress,
      @NonNull TextView tvReport, @NonNull TextView tvTitle,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lav = lav;
    this.lav1 = lav1;
    this.lav2 = lav2;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAnim = layoutAnim;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvMakingMemberTips = tvMakingMemberTips;
    this.tvProgress = tvProgress;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMakingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMakingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMakingActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // IDs lav_1 and lav_2 map to fields lav1 and lav2; the underscore is dropped only in the
      // field name, while the R.id lookup keeps it.
      id = R.id.lav_1;
      LottieAnimationView lav1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav1 == null) {
        break missingId;
      }

      id = R.id.lav_2;
      LottieAnimationView lav2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav2 == null) {
        break missingId;
      }

      id = R.id.layoutAdContainer;
      // The container is looked up as a plain View, since it only serves as the root handed to the
      // nested bind on the next line.
      View layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }
      // The nested bind runs before layout_anim and the later IDs are checked. Any exception it
      // throws therefore surfaces first and leaves this method without reaching the missing-ID
      // message below.
      WatchAdLayoutBinding binding_layoutAdContainer = WatchAdLayoutBinding.bind(layoutAdContainer);

      id = R.id.layout_anim;
      FrameLayout layoutAnim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_desc must exist for bind to succeed but is dropped after the check; removing it from
      // the layout breaks binding even though no field refers to it.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMakingMemberTips;
      TextView tvMakingMemberTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMakingMemberTips == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // tv_tips is the second required but unstored view; it sits between tvReport and tv_title in
      // the check order.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // This call passes the nested binding, not the container view, in the layoutAdContainer
      // slot. The root cast to ConstraintLayout happens only here, after all sixteen lookups pass.
      return new VideoMakingActivityBinding((ConstraintLayout) rootView, ivBack, lav, lav1, lav2,
          binding_layoutAdContainer, layoutAnim, layoutTitle, progress, tvContent,
          tvMakingMemberTips, tvProgress, tvReport, tvTitle, tvWork);
    }
    // id is the ID that failed. For example, a layout lacking tv_work reports tv_work only after
    // the fifteen earlier lookups, including the nested bind, succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
