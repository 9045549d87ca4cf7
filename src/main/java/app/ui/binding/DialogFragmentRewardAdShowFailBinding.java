/*
 * Binds the dialog_fragment_reward_ad_show_fail layout, whose root is a BlurView. bind requires
 * both ivPic and tvCoinDialogBtn to exist but keeps only tvCoinDialogBtn, so the binding exposes
 * that text view and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentRewardAdShowFailBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final TextView tvCoinDialogBtn;

  public DialogFragmentRewardAdShowFailBinding(@NonNull BlurView rootView,
      @NonNull TextView tvCoinDialogBtn) {
    this.rootView = rootView;
    this.tvCoinDialogBtn = tvCoinDialogBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRewardAdShowFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRewardAdShowFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_reward_ad_show_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRewardAdShowFailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // ivPic is required but not stored; if it is absent, id keeps R.id.ivPic and the error names
      // it.
      id = R.id.ivPic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCoinDialogBtn;
      TextView tvCoinDialogBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDialogBtn == null) {
        break missingId;
      }

      // The root must be a BlurView, or this cast throws ClassCastException.
      return new DialogFragmentRewardAdShowFailBinding((BlurView) rootView, tvCoinDialogBtn);
    }
    // Example: with tvCoinDialogBtn missing, the message is the fixed prefix followed by the
    // resource name ending in id/tvCoinDialogBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
