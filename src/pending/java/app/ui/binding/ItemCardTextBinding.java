package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

import binder.RootBinding;
import viewutil.ViewFinder;

/**
 * Keeps only the ViewFlipper; iv_icon and lav must still exist or bind throws.
 */
public final class ItemCardTextBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  public ItemCardTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked for presence only; neither iv_icon nor lav is stored.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewFinder.find(R.id.iv_icon,rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewFinder.find(R.id.lav,rootView);
      if (lav == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewFinder.find(R.id.view_flipper,rootView);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ItemCardTextBinding((ConstraintLayout) rootView, viewFlipper);
    }
    // Reached only by a break; id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
