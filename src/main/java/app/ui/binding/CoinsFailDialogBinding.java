/*
 * Wraps the coins-fail dialog layout, keeping its FrameLayout root and the two text views
 * tvContent and tvContinue. Inflation goes through bind, which checks three children in order
 * (iv_bg, tv_content, then tv_continue) and throws a NullPointerException naming the resource id
 * of the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class CoinsFailDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  public CoinsFailDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_coins_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsFailDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg must exist for binding to succeed, even though the instance keeps no reference to
      // it; a layout without it fails here before the text views are checked.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      return new CoinsFailDialogBinding((FrameLayout) rootView, tvContent, tvContinue);
    }
    // id still holds the last lookup attempted, so getResourceName turns it into a readable
    // package:id/name form, such as one ending in id/tv_content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
