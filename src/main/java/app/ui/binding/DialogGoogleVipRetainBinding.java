/*
 * Gives typed access to the dialog_google_vip_retain layout through six child view fields and the
 * root FrameLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * checks eleven ids in a fixed order and throws NullPointerException naming the first one it
 * cannot find. When all are found, it casts the root to FrameLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class DialogGoogleVipRetainBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a FrameLayout, and bind casts it to that type.
   */
  public final FrameLayout rootView;

  public final ImageView ivClose;

  /**
   * layoutContent is a ConstraintLayout nested under the root; the lookup reaches it through the
   * root's children.
   */
  public final ConstraintLayout layoutContent;

  /**
   * tvOriginPrice, tvPrice and tvRestorePrice are three separate TextViews, each matched by its
   * own snake_case id.
   */
  public final TextView tvOriginPrice;

  public final TextView tvPay;

  public final TextView tvPrice;

  public final TextView tvRestorePrice;

  /**
   * Stores the views without checking them; only bind guarantees each is non-null.
   */
  public DialogGoogleVipRetainBinding(FrameLayout rootView, ImageView ivClose,
                                      ConstraintLayout layoutContent,
                                      TextView tvOriginPrice, TextView tvPay,
                                      TextView tvPrice, TextView tvRestorePrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRestorePrice = tvRestorePrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleVipRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added through addView after inflating, not by the
    // inflater itself.
    View root = inflater.inflate(R.layout.dialog_google_vip_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleVipRetainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_curve is required to be present and an ImageView, though the constructor does not take
      // it.
      id = R.id.iv_curve;
      ImageView ivCurve = ViewBindings.findChildViewById(rootView, id);
      if (ivCurve == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // line1 and line2 are assigned to Guideline, so the views under these ids must be
      // ConstraintLayout guidelines or the assignment throws ClassCastException.
      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // tv_desc and tv_now must exist for bind to succeed, even though no field exposes them.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_restore_price;
      TextView tvRestorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePrice == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all eleven lookups pass, so a wrong root type surfaces
      // as ClassCastException, not as a missing id.
      return new DialogGoogleVipRetainBinding((FrameLayout) rootView, ivClose, layoutContent,
          tvOriginPrice, tvPay, tvPrice, tvRestorePrice);
    }
    // Example: if iv_close, iv_curve and layout_content resolve but line1 does not, the message
    // ends with the package:id/line1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
