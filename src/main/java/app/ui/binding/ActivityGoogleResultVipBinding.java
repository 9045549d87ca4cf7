/*
 * Binds the activity_google_result_vip layout and exposes only its close image and time text to
 * callers. inflate delegates to bind, and bind checks five child ids in order before it builds the
 * object. The checks cover more views than the fields keep, so the layout must still contain the
 * background, logo and vip images for bind to succeed.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

public final class ActivityGoogleResultVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTime;

  public ActivityGoogleResultVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleResultVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleResultVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached manually below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_result_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleResultVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg is checked first, so if it is among several absent views it is the one named in the
      // exception. This view, like iv_logo and iv_vip, must be present even though no field keeps
      // it.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // ImageFilterView comes from the ConstraintLayout utils package; the layout entry must be
      // that type or a subclass, or the cast throws.
      ImageFilterView ivLogo = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor receives only the root, ivClose and tvTime; the other three lookups served
      // only to enforce their presence.
      return new ActivityGoogleResultVipBinding((ConstraintLayout) rootView, ivClose, tvTime);
    }
    // Reached only through a break, with id holding the first child that was not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
