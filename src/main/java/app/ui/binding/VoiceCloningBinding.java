/*
 * Holds two TextViews of the activity_voice_cloning layout under a ConstraintLayout root. bind
 * also requires three more children to exist: a LottieAnimationView, tvBfh and tvProgrexxx.
 * inflate builds the layout and passes it to bind. bind returns a holder or throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

public final class VoiceCloningBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout must start with one.
   */
  public final ConstraintLayout root;

  public final TextView tipsText;

  public final TextView progressText;

  /**
   * Stores the references unchecked; bind is what guarantees they exist.
   */
  public VoiceCloningBinding(ConstraintLayout root, TextView tipsText, TextView progressText) {
    this.root = root;
    this.tipsText = tipsText;
    this.progressText = progressText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static VoiceCloningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCloningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_voice_cloning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCloningBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Five lookups run in order, but only tvMakingMemberTips and tvProgress are kept. A null
    // result breaks out with id holding the failed id, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.lottie;
      // The lottie and tvBfh views must be present and of these types, but they are not stored.
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvBfh;
      TextView tvBfh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBfh == null) {
        break missingId;
      }

      id = R.id.tvMakingMemberTips;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // tvProgrexxx is the last required lookup and is checked only for presence.
      id = R.id.tvProgrexxx;
      TextView tvProgrexxx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgrexxx == null) {
        break missingId;
      }

      // Reached only when all five children were found; two of them are passed on with the cast
      // root.
      return new VoiceCloningBinding((ConstraintLayout) rootView, tipsText, progressText);
    }
    // Turns the failed id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
