/*
 * Binds the item_card_empty layout, which has no child views to look up, so the binding holds only
 * its ConstraintLayout root. inflate creates the view and passes it to bind, which checks the root
 * for null and casts it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

public final class ItemCardEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCardEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; the only check left is a null root,
    // reported by the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout fails here with ClassCastException instead.
    return new ItemCardEmptyBinding((ConstraintLayout) rootView);
  }
}
