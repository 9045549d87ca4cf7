/*
 * Binds the audio fragment layout, exposing its ConstraintLayout root, a pro icon, an
 * ImageFilterView, two nested ConstraintLayouts, a SwipeRefreshLayout, a TabLayout and a
 * ViewPager2 as final fields. The inflate overloads inflate the layout without attaching it and
 * pass the root to bind. bind walks ten ids in a fixed order, building the binding only after
 * every lookup succeeds. The first missing id ends the walk with a NullPointerException that names
 * it. Fields are assigned once in the constructor and stay fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facechat.deepswap.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPro;

  /**
   * ivValneTro is filled from the iv_voice_clone id, so searching the layout for the field's name
   * will not find it.
   */
  @NonNull
  public final ImageFilterView ivValneTro;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUse;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored without checks; the two ConstraintLayout parameters share a type, so
   * passing them in swapped order would compile and bind layoutTitle and layoutUse to the wrong
   * views.
   */
  public FragmentAudioBinding(ConstraintLayout rootView, ImageView ivPro,
      ImageFilterView ivValneTro, ConstraintLayout layoutTitle, ConstraintLayout layoutUse,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.ivValneTro = ivValneTro;
    this.layoutTitle = layoutTitle;
    this.layoutUse = layoutUse;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while still
    // returning the fragment layout's own root.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Every id in this block, including iv_use, tv_title and tv_use, must resolve, or bind throws
    // before any binding exists.
    missingId: {
      id = R.id.iv_pro;
      ImageView ivPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.iv_voice_clone;
      // The cast requires iv_voice_clone to be an ImageFilterView; a plain ImageView there throws
      // ClassCastException rather than the missing-view error.
      ImageFilterView ivValneTro = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivValneTro == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_use;
      ConstraintLayout layoutUse = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUse == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // A SwipeRefreshLayout found here is stored exactly as the layout defines it, so any nesting
      // of views under it is left untouched by this binding.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The order must follow the constructor's parameters; for example, ivValneTro goes third,
      // matching the ImageFilterView slot.
      return new FragmentAudioBinding((ConstraintLayout) rootView, ivPro, ivValneTro, layoutTitle,
          layoutUse, swipeRefreshLayout, tabLayout, viewPager);
    }
    // The id from the step that failed is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
