/*
 * Binds the template preview layout, a ConstraintLayout root holding a FrameLayout and a
 * ViewPager2, each exposed as a final field. Both inflate overloads inflate the layout without
 * attaching it and delegate to bind. bind looks each child up under the root and constructs the
 * binding only when both are found; otherwise it throws a NullPointerException carrying the full
 * resource name of the missing id. The fields are set once in the constructor and never
 * reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutTempFinger;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityTemplatePreviewBinding(ConstraintLayout rootView, FrameLayout layoutTempFinger,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTempFinger = layoutTempFinger;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no container, so the inflated root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_preview, parent, false);
    // Adding the view here rather than letting the inflater attach it keeps root pointing at the
    // layout's own root, because inflate with attachToRoot true would return the parent instead,
    // and bind would then cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // If layout_temp_finger is absent, view_pager is never looked up, and the message reports
    // layout_temp_finger because it is the first gap in lookup order.
    missingId: {
      id = R.id.layout_temp_finger;
      FrameLayout layoutTempFinger = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTempFinger == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTemplatePreviewBinding((ConstraintLayout) rootView, layoutTempFinger,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:id/name form, which is what the exception
    // message shows.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
