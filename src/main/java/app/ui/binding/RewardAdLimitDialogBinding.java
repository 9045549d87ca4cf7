/*
 * Binds the reward-ad-limit dialog layout, whose root is a BlurView holding one required TextView,
 * tvCoinDialogBtn. inflate creates the view detached, adds it to the parent if asked, and hands it
 * to bind. bind throws with the id's name if the text view is absent.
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

public final class RewardAdLimitDialogBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final TextView tvCoinDialogBtn;

  public RewardAdLimitDialogBinding(@NonNull BlurView rootView, @NonNull TextView tvCoinDialogBtn) {
    this.rootView = rootView;
    this.tvCoinDialogBtn = tvCoinDialogBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens at addView, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_reward_ad_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdLimitDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvCoinDialogBtn;
      TextView tvCoinDialogBtn = ViewBindings.findChildViewById(rootView, R.id.tvCoinDialogBtn);
      if (tvCoinDialogBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BlurView, or ClassCastException is thrown.
      return new RewardAdLimitDialogBinding((BlurView) rootView, tvCoinDialogBtn);
    }
    // getResourceName turns the int id into a name ending in id/tvCoinDialogBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
