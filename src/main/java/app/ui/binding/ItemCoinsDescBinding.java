/*
 * Binds a list item layout with a title and a content text under a ConstraintLayout root. inflate
 * builds it, and bind looks up tv_content then tv_title, throwing with the id's name if either is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCoinsDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemCoinsDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinsDescBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout params come only from
    // the XML. For list rows, the three-argument form with the list as parent and false keeps the
    // row's declared sizes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coins_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinsDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is checked before tv_title, so a layout missing both reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both found views are kept. The root cast fails with ClassCastException if the item root
      // changes type.
      return new ItemCoinsDescBinding((ConstraintLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
