/*
 * Wraps the photo-source dialog layout, a FrameLayout root with a close icon and two TextViews for
 * camera and gallery. The inflate overloads inflate the layout and delegate to bind, which checks
 * four child ids in order and either builds the object or throws NullPointerException naming the
 * first id not found.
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

public final class DialogSelectPhotoBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView ivClose;

  public final TextView tvCamera;

  public final TextView tvGallery;

  public DialogSelectPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, so the root
    // is added once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The lookup order decides which id is reported: with both tv_camera and tv_title absent, the
    // message names tv_camera, because the break happens at the first null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // tv_title must be present for bind to return, though the binding has no field for it.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectPhotoBinding((FrameLayout) rootView, ivClose, tvCamera, tvGallery);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/tv_gallery" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
