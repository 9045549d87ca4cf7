/*
 * Binds the item_card_category layout, a ConstraintLayout card with an icon, a title text, a
 * see-all text and a nested RecyclerView. Callers inflate the layout or pass an existing root to
 * bind, which looks up five children in order and throws naming the first one absent. The title
 * container is checked but not kept, so the object exposes four children besides the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facechat.deepswap.R;

public final class ItemCardCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ImageFilterView from the ConstraintLayout utils package; the layout entry must be that type or
   * a subclass, or bind's cast throws.
   */
  @NonNull
  public final ImageFilterView ivIcon;

  /**
   * Found by the recycler_view id and cast to the androidx RecyclerView, so the layout must use
   * that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  public ItemCardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; it is added to parent below only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break out of this block leaves id naming the absent view.
    // For example, if only tv_see_all is absent, iv_icon, layout_title and recycler_view are found
    // and the message names tv_see_all.
    missingId: {
      id = R.id.iv_icon;
      ImageFilterView ivIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // layout_title gates the bind as a LinearLayout but is not passed to the constructor.
      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; tvSeeAll and tvTitle are both TextViews, so
      // swapping them would still compile.
      return new ItemCardCategoryBinding((ConstraintLayout) rootView, ivIcon, recyclerView,
          tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
