/*
 * Binds the dialog_fragment_coin_tips layout, whose root is itself a BlurView holding two
 * TextViews. inflate always defers to bind. bind finds both TextViews by ID, throws a
 * NullPointerException naming the first one that is absent, and casts the root last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCoinTipsBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final TextView tvCoinDialogBtn;

  @NonNull
  public final TextView tvCoinValue;

  public DialogFragmentCoinTipsBinding(@NonNull BlurView rootView,
      @NonNull TextView tvCoinDialogBtn, @NonNull TextView tvCoinValue) {
    this.rootView = rootView;
    this.tvCoinDialogBtn = tvCoinDialogBtn;
    this.tvCoinValue = tvCoinValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCoinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCoinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_coin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCoinTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With two lookups, a missing tvCoinDialogBtn is reported even if tvCoinValue is also missing,
    // because the first break ends the search.
    missingId: {
      id = R.id.tvCoinDialogBtn;
      TextView tvCoinDialogBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinDialogBtn);
      if (tvCoinDialogBtn == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      TextView tvCoinValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinValue);
      if (tvCoinValue == null) {
        break missingId;
      }

      // The root must be a BlurView; any other type throws ClassCastException after both children
      // were found.
      return new DialogFragmentCoinTipsBinding((BlurView) rootView, tvCoinDialogBtn, tvCoinValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
