/*
 * Binds the dialog_select_photo_bottom layout: a cancel text and two LinearLayout rows for
 * choosing from the camera or the gallery, all under a LinearLayout root. inflate builds the tree
 * and passes it to bind, which looks up all three children and stores each of them. The first
 * child that is absent makes bind throw with its resource name.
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

public final class SelectPhotoBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as a LinearLayout, so a click listener set on it goes on the container that holds the
   * row's contents.
   */
  @NonNull
  public final LinearLayout btnChooseByCamera;

  @NonNull
  public final LinearLayout btnChooseByGallery;

  public SelectPhotoBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnChooseByCamera,
      @NonNull LinearLayout btnChooseByGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChooseByCamera = btnChooseByCamera;
    this.btnChooseByGallery = btnChooseByGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_photo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoBottomDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the id of the first missing one is reported.
    int id;
    // The checks stop at the first miss. For example, if btnChooseByCamera is absent, id stays
    // R.id.btnChooseByCamera and btnChooseByGallery is not searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChooseByCamera;
      LinearLayout btnChooseByCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseByCamera == null) {
        break missingId;
      }

      id = R.id.btnChooseByGallery;
      LinearLayout btnChooseByGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseByGallery == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, the same type as the two rows. The
      // two rows share a type, so swapping them would compile silently.
      return new SelectPhotoBottomDialogBinding((LinearLayout) rootView, btnCancel, btnChooseByCamera,
          btnChooseByGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource resolved from the id at which the lookup stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
