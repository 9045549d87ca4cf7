/*
 * Binds the item_card_icon layout to its icon and title under a ConstraintLayout root. bind
 * requires card_view as well as the two kept children and throws a NullPointerException naming the
 * first id it cannot find; inflate creates the tree detached and runs it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCardIconBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * icon is the view with id iv_icon and title is the view with id tv_title.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ItemCardIconBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardIconBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order card_view, iv_icon, tv_title. A null from ViewBindings
    // breaks out with id set to that view, and the exception message names it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iv_icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (iv_icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tv_title == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout top view; card_view only has to be found and cast
      // to CardView for this line to be reached.
      return new ItemCardIconBinding((ConstraintLayout) rootView, iv_icon, tv_title);
    }
    // For example, with card_view present but iv_icon absent, id holds R.id.iv_icon here and the
    // message ends in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCardIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets a container such as a RecyclerView
    // supply layout params for the item root and still add the view itself later.
    View root = inflater.inflate(R.layout.item_card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
