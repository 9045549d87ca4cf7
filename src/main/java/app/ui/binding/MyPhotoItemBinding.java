/*
 * Holds the views of one item_my_photo entry: delete and download buttons, an icon and a title
 * under a ConstraintLayout root. Inflation routes the tree to bind, which requires all four
 * children and stores every one of them, so each checked id maps to exactly one field. A missing
 * child ends binding with a NullPointerException naming its resource.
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

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyPhotoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public MyPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDel,
      @NonNull ImageView ivDownload, @NonNull ImageFilterView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the item root rather than the parent, which lets
    // bind cast it to ConstraintLayout. When attaching is requested, it happens on the next lines.
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDel;
      ImageView btnDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The fields are public and final, so each instance keeps these exact view references for
      // its lifetime.
      return new MyPhotoItemBinding((ConstraintLayout) rootView, btnDel, ivDownload, ivIcon,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which
    // layout id failed. An id unknown to the resources would instead throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
