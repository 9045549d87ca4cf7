/*
 * Binds the item_make_face layout, a ConstraintLayout holding four required descendant views, to
 * final fields. inflate builds the tree and bind either stores the four views or fails at once,
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class MakeFaceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * An ImageFilterView, so the cast in bind requires that type or a subclass at iv_face in the
   * layout.
   */
  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSelected;

  public MakeFaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageFilterView ivFace, @NonNull ImageView ivLine, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFace = ivFace;
    this.ivLine = ivLine;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached separately, so the returned root is the item
    // view itself, never parent.
    View root = inflater.inflate(R.layout.item_make_face, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFaceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_delete, iv_face, iv_line, iv_selected; a missing iv_line is
    // reported even when iv_selected is missing too, because the first null breaks out.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageFilterView ivFace = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all four lookups succeed.
      return new MakeFaceItemBinding((ConstraintLayout) rootView, ivDelete, ivFace, ivLine,
          ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
