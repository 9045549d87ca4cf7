/*
 * Wraps one list-item layout and exposes its root plus five child views as final fields. The
 * one-argument inflate delegates to the three-argument one, which calls bind; bind looks up each
 * child in a fixed order and either builds the instance or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class MyWorkItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView deleteButton;

  public final TextView tagText;

  public final ImageFilterView thumbImage;

  public final TextView descText;

  public final TextView titleText;

  /**
   * Stores references as passed; bind is the path that guarantees each is non-null.
   */
  public MyWorkItemBinding(ConstraintLayout root, ImageView deleteButton, TextView tagText,
      ImageFilterView thumbImage, TextView descText, TextView titleText) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.tagText = tagText;
    this.thumbImage = thumbImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MyWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent layout parameters apply; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control breaks past the return to the throw, and id still names the view
    // just tried: if btnDel and ivTag are found but ivThumb is not, the message names ivThumb.
    missingId: {
      id = R.id.btnDel;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ivTag;
      // The view under ivTag is cast to TextView, not ImageView, so the layout must declare a
      // TextView or subclass there.
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageFilterView thumbImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tagText, descText and titleText are all TextViews, so their positions must match the
      // constructor's parameter order.
      return new MyWorkItemBinding((ConstraintLayout) rootView, deleteButton, tagText, thumbImage,
          descText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
