/*
 * Binds the thumbnail layout, a FrameLayout root holding one ImageView. inflate creates it and
 * bind checks it, throwing a NullPointerException with the resource name if iv_thumb is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutThumbBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  public LayoutThumbBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself, so bind can cast it. Attaching is left to
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block breaks only when iv_thumb is absent, so that is
      // the only id the exception can name.
      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutThumbBinding((FrameLayout) rootView, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
