/*
 * Binds a dialog layout whose root is a FrameLayout to final typed fields. inflate creates the
 * views and calls bind, which looks up nine required ids in a fixed order. bind then either builds
 * the binding from the found views or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class GoogleVipRetainDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views as given; only bind guarantees they were all found, and the tv_desc view it
   * checks has no matching parameter.
   */
  public GoogleVipRetainDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleVipRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleVipRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the dialog's own root is returned and bound; attaching, when asked
    // for, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_google_vip_retain_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleVipRetainDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block, so reaching the code after it means a view was
    // missing, with id set to that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_desc must be present for bind to succeed, though the binding keeps no field for it.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups pass; a root of another type throws
      // ClassCastException here.
      return new GoogleVipRetainDialogBinding((FrameLayout) rootView, ivClose, layoutContent,
          tvContent, tvNo, tvOriginPrice, tvPay, tvPrice, tvTitle);
    }
    // Example: with iv_close and layout_content found but tv_content absent, the message ends in
    // the resource name for tv_content, and later ids such as tv_pay are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
