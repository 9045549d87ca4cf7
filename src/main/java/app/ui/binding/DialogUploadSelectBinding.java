/*
 * Binds the dialog_upload_select layout, a LinearLayout that holds four text views for camera,
 * gallery, cancel and a hint. bind looks up tv_camera, tv_cancel, tv_gallery and tvHint in that
 * order and stops at the first absent one with a NullPointerException naming it. Each inflate
 * overload creates the tree detached and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUploadSelectBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final LinearLayout root;

  /**
   * Field names drop the id prefixes: camera is tv_camera, cancel is tv_cancel, gallery is
   * tv_gallery and hint is tvHint.
   */
  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView hint;

  /**
   * Argument order is camera, cancel, gallery, hint; all four are TextViews, so passing them in
   * another order compiles but binds the wrong views.
   */
  public DialogUploadSelectBinding(@NonNull LinearLayout root, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView gallery, @NonNull TextView hint) {
    this.root = root;
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogUploadSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_camera;
      TextView tv_camera = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_camera);
      if (tv_camera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tv_cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tv_cancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tv_gallery = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gallery);
      if (tv_gallery == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top view to
      // be a LinearLayout.
      return new DialogUploadSelectBinding((LinearLayout) rootView, tv_camera, tv_cancel,
          tv_gallery, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogUploadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
