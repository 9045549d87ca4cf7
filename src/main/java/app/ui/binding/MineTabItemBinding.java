/*
 * Holds the three children of the item_mine_tab layout, two ImageViews and a title TextView, under
 * a FrameLayout root. inflate builds the layout and passes it to bind. bind resolves the children
 * in order and returns a holder, or throws naming the first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

public final class MineTabItemBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout must start with one.
   */
  public final FrameLayout root;

  public final ImageView indicatorIcon;

  public final ImageView starIcon;

  public final TextView titleText;

  /**
   * No checks here; bind is what guarantees that each view was found.
   */
  public MineTabItemBinding(FrameLayout root, ImageView indicatorIcon, ImageView starIcon,
      TextView titleText) {
    this.root = root;
    this.indicatorIcon = indicatorIcon;
    this.starIcon = starIcon;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static MineTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Lookup order is iv_indicator, iv_star, tv_title. A null result jumps to the throw with id
    // still holding that id, so only the first missing view is named.
    missingId: {
      id = R.id.iv_indicator;
      ImageView indicatorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView starIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new MineTabItemBinding((FrameLayout) rootView, indicatorIcon, starIcon, titleText);
    }
    // Replaces the numeric id with its package:type/entry name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
