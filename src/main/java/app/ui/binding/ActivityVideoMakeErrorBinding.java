/*
 * Binds the video-making error screen, exposing its ConstraintLayout root, a back ImageView, a
 * nested title ConstraintLayout and two text views as final fields. inflate inflates the layout
 * without attaching it, adds it to a parent only on request, and passes the root to bind. bind
 * resolves five ids in turn and builds the binding only when all of them are present. If any is
 * missing, it throws a NullPointerException naming the first one absent.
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

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoMakeErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * The references are stored unchanged and none is checked, so callers that use this constructor
   * directly carry the non-null duty that bind would otherwise enforce.
   */
  public ActivityVideoMakeErrorBinding(ConstraintLayout rootView, ImageView ivBack,
      ConstraintLayout layoutTitle, TextView tvRetry, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityVideoMakeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMakeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_video_make_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMakeErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // The block exits at the first null lookup, so with both tv_retry and tv_title missing only
    // tv_retry is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // This cast fixes the expected element type, so turning layout_title into some other view
      // type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated layout to have a ConstraintLayout at its top.
      return new ActivityVideoMakeErrorBinding((ConstraintLayout) rootView, ivBack, layoutTitle,
          tvRetry, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
