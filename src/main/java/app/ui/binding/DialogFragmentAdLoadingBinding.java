/*
 * Binds the dialog_fragment_ad_loading layout, whose root is a BlurView from the eightbitlab
 * blurview library, and exposes the single loading image inside it. inflate builds the view and
 * passes it to bind, which looks up ivLoading and fails with that resource name if it is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

import eightbitlab.com.blurview.BlurView;

public final class DialogFragmentAdLoadingBinding implements ViewBinding {
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final ImageView ivLoading;

  public DialogFragmentAdLoadingBinding(@NonNull BlurView rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; a true
    // attachToParent adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAdLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. Its id is camel case, unlike the snake case ids in most
      // layouts bound here, and the lookup matches it exactly as written.
      id = R.id.ivLoading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root view itself must be a BlurView, otherwise this cast throws.
      return new DialogFragmentAdLoadingBinding((BlurView) rootView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
