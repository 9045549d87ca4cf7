/*
 * Binds the item_card_icon_list layout, a ConstraintLayout that holds a single RecyclerView. With
 * only one required child, bind uses a plain null check instead of a labeled block and throws at
 * once, naming recycler_view, if the lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCardIconListBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemCardIconListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardIconListBinding bind(@NonNull View rootView) {
    // findChildViewById searches only under rootView, so a recycler_view elsewhere in the window
    // does not satisfy this lookup.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    // The cast requires the layout's top view to be a ConstraintLayout, or ClassCastException is
    // thrown here.
    return new ItemCardIconListBinding((ConstraintLayout) rootView, recyclerView);
  }

  @NonNull
  public static ItemCardIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_card_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
