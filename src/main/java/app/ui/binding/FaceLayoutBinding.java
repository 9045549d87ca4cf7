/*
 * View binding for the pick tile layout. inflate creates the layout and hands it to bind. bind
 * looks up the icon and title by id and throws if either is missing, then keeps the root and both
 * views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facechat.deepswap.R;

/**
 * Binding for R.layout.layout_face_pick, the portrait and clothes pick tile of the try-clothes
 * page: its icon and its title.
 */
public final class FaceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public FaceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params; attachToParent then
    // adds it by hand, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_face_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, so the ids must be on views below the root,
    // not on the root itself.
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    if (ivIcon == null) {
      // A missing view throws with its resource name instead of producing a half-filled binding.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_icon));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root type fails here
    // with a ClassCastException.
    return new FaceLayoutBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
  }
}
