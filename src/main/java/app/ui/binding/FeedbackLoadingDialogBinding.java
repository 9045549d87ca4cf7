/*
 * Binds the dialog_feedback_loading layout and holds nothing but its FrameLayout root. bind still
 * insists that a background image, an icon and a content text exist below the root, so a holder is
 * only created for a complete layout. If any is absent, bind throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class FeedbackLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is stored, so any inner view has to be found from getRoot by its id.
   */
  public FeedbackLoadingDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_feedback_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLoadingDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the id of the first missing one is reported.
    int id;
    // Each of the three lookups exists only to fail early. For example, if iv_icon is missing, id
    // is left as R.id.iv_icon and tv_content is never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the three views found above are discarded once this
      // returns.
      return new FeedbackLoadingDialogBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the resource resolved from the id at which the block broke off.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
