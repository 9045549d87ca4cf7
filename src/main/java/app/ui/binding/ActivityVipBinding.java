/*
 * Holds typed references to the views of the activity_google_vip layout, so callers need no
 * findViewById calls. Either inflate overload builds the root view and hands it to bind. bind
 * looks up each required child id in a fixed order and creates the instance only when every lookup
 * succeeds. The first absent id stops the search and becomes a NullPointerException that names
 * that resource. All fields are final and set once in the constructor, so an instance always
 * refers to the single view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facechat.deepswap.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVipBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names differ from layout ids: upgradeLayout is the view with id flUpgrade, background is
   * ivBg, closeIcon is iv_close and loadingLayout is layout_loading.
   */
  @NonNull
  public final FrameLayout upgradeLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the imported player VideoView class, not android.widget.VideoView, so the cast in bind
   * expects the layout to declare that player type.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityVipBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout upgradeLayout, @NonNull ImageView background,
      @NonNull ImageView closeIcon, @NonNull FrameLayout loadingLayout,
      @NonNull TabLayout tabLayout, @NonNull VideoView videoView,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.upgradeLayout = upgradeLayout;
    this.background = background;
    this.closeIcon = closeIcon;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it names exactly the
    // child that was not found; for example, if iv_close is absent, control leaves the block with
    // id equal to R.id.iv_close.
    int id;
    missingId: {
      id = R.id.flUpgrade;
      FrameLayout flUpgrade = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flUpgrade);
      if (flUpgrade == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView iv_close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (iv_close == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layout_loading = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_loading);
      if (layout_loading == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progress_bar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progress_bar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tab_layout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tab_layout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView video_view = (VideoView) ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (video_view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 view_pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (view_pager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, even after every child check has passed.
      return new ActivityVipBinding((ConstraintLayout) rootView, flUpgrade, ivBg, iv_close,
          layout_loading, tab_layout, video_view, view_pager);
    }
    // getResourceName turns the numeric id back into its package:type/entry string, so the message
    // ends in something like id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once a later addView supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; attachment happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
