/*
 * Holds the two children of the dialog_image layout, a close ImageView and an ImageFilterView,
 * under a FrameLayout root. inflate builds the layout and bind resolves both children, returning a
 * holder or throwing with the name of the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.facechat.deepswap.R;

public final class ImageDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView closeIcon;

  public final ImageFilterView icon;

  /**
   * Plain assignment with no checks; only bind ensures that both children exist.
   */
  public ImageDialogBinding(FrameLayout root, ImageView closeIcon, ImageFilterView icon) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but does not receive it unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // iv_close is looked up before iv_icon, so when both are absent the error names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ImageDialogBinding((FrameLayout) rootView, closeIcon, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
