/*
 * Binds the item_card_text layout, exposing only a ViewFlipper under a ConstraintLayout root. bind
 * still requires iv_icon and lav, a LottieAnimationView, to exist and checks them before the
 * flipper. It throws a NullPointerException naming the first absent ID, and inflate always ends in
 * bind.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardTextBinding implements ViewBinding {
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
    // Inflated unattached so a given parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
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
    // If lav is missing, id is R.id.lav at the break and view_flipper is never looked up, so a
    // layout missing both views reports lav.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lav);
      if (lav == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, R.id.view_flipper);
      if (viewFlipper == null) {
        break missingId;
      }

      // iv_icon and lav are verified but not kept; only the flipper and the cast root reach the
      // constructor.
      return new ItemCardTextBinding((ConstraintLayout) rootView, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
