/*
 * Wraps one dialog layout whose root is a FrameLayout and keeps references only to its two text
 * actions. Binding still requires five child IDs, looked up in a fixed order, and throws naming
 * the first one missing.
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

public final class PhotoTipsDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView cancelText;

  public final TextView exitText;

  /**
   * No null checks here; bind supplies non-null views.
   */
  public PhotoTipsDialogBinding(FrameLayout root, TextView cancelText, TextView exitText) {
    this.root = root;
    this.cancelText = cancelText;
    this.exitText = exitText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PhotoTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters unless attachToParent is true, in which case
    // it must be non-null.
    View root = inflater.inflate(R.layout.dialog_photo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg, tv_content and tv_title are checked only for presence: a missing one makes bind
      // throw, though no field keeps it.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike the ConstraintLayout roots of the other item
      // layouts.
      return new PhotoTipsDialogBinding((FrameLayout) rootView, cancelText, exitText);
    }
    // id holds the last ID tried, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
