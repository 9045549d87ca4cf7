/*
 * Wraps the empty_me_list layout, which binds no child views, so the binding only exposes its
 * LinearLayout root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;


public final class EmptyMeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyMeListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_me_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMeListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView"; a non-null root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMeListBinding((LinearLayout) rootView);
  }
}
