/*
 * Wraps the layout_play layout, a FrameLayout root with one ImageView, iv_play. inflate creates
 * the tree, and bind finds that child or throws with its resource name. getRoot returns the frame
 * so it can be added to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  public LayoutPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout.
      return new LayoutPlayBinding((FrameLayout) rootView, ivPlay);
    }
    // With a single lookup, id is always R.id.iv_play when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
