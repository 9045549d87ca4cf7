/*
 * Binds the item_audio layout, with a ConstraintLayout root, and exposes two ImageFilterView
 * images, a selection image and a title text. inflate builds the layout and passes the root to
 * bind. bind looks up four child ids in a fixed order and throws at the first absent one. Only
 * when all four are found does it construct the binding.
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

public final class ItemAudioBinding implements ViewBinding {
  /**
   * Holds the root from bind cast to ConstraintLayout, so a root of another type fails at that
   * cast after the lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDefault;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given. Two ImageFilterView parameters come first, so swapping ivDefault
   * and ivIcon would still compile.
   */
  public ItemAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDefault, @NonNull ImageFilterView ivIcon,
      @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, giving a detached root.
   */
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break leaves id on the view that was missing; success returns from inside the block.
    missingId: {
      id = R.id.iv_default;
      ImageFilterView ivDefault = ViewBindings.findChildViewById(rootView, R.id.iv_default);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: default, icon, selected, title.
      return new ItemAudioBinding((ConstraintLayout) rootView, ivDefault, ivIcon, ivSelected,
          tvTitle);
    }
    // Names only the first missing id in lookup order. If iv_icon and tv_title are both absent,
    // the message ends with the package:id/entry name of iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
