/*
 * Binds a list item layout for a custom video image, exposing its ConstraintLayout root, add and
 * delete ImageViews, and an ImageFilterView icon as final fields. The inflate overloads inflate
 * the layout detached, attach it only on request, and return the result of bind. bind resolves
 * three ids in order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomVideoImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivIcon;

  /**
   * ivAdd and ivDelete share a type, so swapping those arguments would compile yet bind each field
   * to the other view; only bind is guaranteed to pass them correctly and non-null.
   */
  public ItemCustomVideoImageBinding(ConstraintLayout rootView, ImageView ivAdd,
      ImageView ivDelete, ImageFilterView ivIcon) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCustomVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, which matters for item views that rely on
    // their parent's width.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params but leaves attachment
    // to the branch below.
    View root = inflater.inflate(R.layout.item_custom_video_image, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomVideoImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // With iv_add missing, neither iv_delete nor iv_icon is looked up, and iv_add is the id
    // reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The cast requires iv_icon to be an ImageFilterView; any other ImageView type there throws
      // ClassCastException.
      ImageFilterView ivIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemCustomVideoImageBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
