/*
 * Binds the photo-choice item layout, exposing its ConstraintLayout root, an icon ImageView, and
 * camera and gallery text views as final fields. Both inflate overloads inflate the layout
 * detached and delegate to bind, the only path that checks the children. bind requires four ids,
 * card_view among them, to resolve in order before it constructs the binding. Otherwise it throws
 * a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDoublePersonPhotoChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * References are stored unchecked, and tvCamera and tvGallery share a type, so swapping them
   * when calling this directly would compile but send camera taps to the gallery view.
   */
  public ItemDoublePersonPhotoChooseBinding(ConstraintLayout rootView, ImageView ivIcon,
      TextView tvCamera, TextView tvGallery) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemDoublePersonPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoublePersonPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the view returned here is always the item's own root, which
    // is what bind casts.
    View root = inflater.inflate(R.layout.item_double_person_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoublePersonPhotoChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // card_view is checked first, so a layout lacking it is reported as missing card_view even if
    // later ids are also absent.
    missingId: {
      id = R.id.card_view;
      // card_view must exist and be a CardView for bind to succeed, exactly as the stored views
      // must.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The root cast requires the item layout's top element to be a ConstraintLayout.
      return new ItemDoublePersonPhotoChooseBinding((ConstraintLayout) rootView, ivIcon, tvCamera,
          tvGallery);
    }
    // The failed id is resolved to its full resource name, for example one ending in id/tv_gallery
    // when only the gallery view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
