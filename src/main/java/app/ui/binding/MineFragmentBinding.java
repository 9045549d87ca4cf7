/*
 * Binds the fragment_mine layout, rooted at a CoordinatorLayout with an app bar, a tab strip and a
 * ViewPager2, to final typed fields. inflate builds the tree and calls bind, which checks
 * twenty-five ids in order. bind stops at the first absent id and throws with its name; otherwise
 * it passes the found views to the constructor. The clHeader, collapsingToolbar, ivHead, ivNext
 * and tvMyWork ids are required to be present but get no field. btnLogin and btnLogin2, tvCoins
 * and tvCoinsCollapsed, and tvId and tvIdCollapsed are separate views, each checked on its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facechat.deepswap.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLogin2;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnSetting2;

  @NonNull
  public final ConstraintLayout btnVipActivate;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMemberCardBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llFlowUs;

  /**
   * Filled from the view with id tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from id tv_coins, while its counterpart tvCoinsCollapsed uses a camel-case id.
   */
  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsCollapsed;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdCollapsed;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvVipFunc;

  /**
   * Filled from the view with id view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view as given with no checks; the five presence-only views that bind finds have no
   * parameter here.
   */
  public MineFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnLogin, @NonNull TextView btnLogin2,
      @NonNull ImageView btnSetting, @NonNull ImageView btnSetting2,
      @NonNull ConstraintLayout btnVipActivate, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMemberCardBg, @NonNull ImageView ivVip, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llFlowUs, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCoins, @NonNull TextView tvCoinsCollapsed, @NonNull TextView tvId,
      @NonNull TextView tvIdCollapsed, @NonNull TextView tvMp, @NonNull TextView tvVipFunc,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.btnLogin2 = btnLogin2;
    this.btnSetting = btnSetting;
    this.btnSetting2 = btnSetting2;
    this.btnVipActivate = btnVipActivate;
    this.clToolbar = clToolbar;
    this.ivMemberCardBg = ivMemberCardBg;
    this.ivVip = ivVip;
    this.ivVipIcon = ivVipIcon;
    this.llFlowUs = llFlowUs;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvCoinsCollapsed = tvCoinsCollapsed;
    this.tvId = tvId;
    this.tvIdCollapsed = tvIdCollapsed;
    this.tvMp = tvMp;
    this.tvVipFunc = tvVipFunc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's CoordinatorLayout root, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the first missing view.
    int id;
    // Any null lookup breaks out of this block; the block ends in a return, so the code after it
    // is reached only on a missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin2;
      TextView btnLogin2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSetting2;
      ImageView btnSetting2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting2 == null) {
        break missingId;
      }

      id = R.id.btnVipActivate;
      ConstraintLayout btnVipActivate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnVipActivate == null) {
        break missingId;
      }

      // clHeader must exist for bind to succeed, but no field keeps it.
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is cast part-way through the lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException after clHeader and the earlier ids pass, before clToolbar is
      // checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;
      id = R.id.clToolbar;
      // Lookups still search from rootView, which is the same object as the cast rootView1.
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // collapsingToolbar, like ivHead, ivNext and tvMyWork below, is checked only for presence.
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMemberCardBg;
      ImageView ivMemberCardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCardBg == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.llFlowUs;
      LinearLayout llFlowUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlowUs == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsCollapsed;
      TextView tvCoinsCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCollapsed == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdCollapsed;
      TextView tvIdCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCollapsed == null) {
        break missingId;
      }

      id = R.id.tvMp;
      TextView tvMp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tvMyWork;
      TextView tvMyWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyWork == null) {
        break missingId;
      }

      id = R.id.tvVipFunc;
      TextView tvVipFunc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipFunc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager is the last lookup, so its absence is reported only after all twenty-four
      // earlier ids have passed.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Uses rootView1, the copy cast earlier, as the root field.
      return new MineFragmentBinding(rootView1, appBarLayout, btnLogin,
          btnLogin2, btnSetting, btnSetting2, btnVipActivate, clToolbar, ivMemberCardBg, ivVip,
          ivVipIcon, llFlowUs, tabLayout, toolbar, tvCoins, tvCoinsCollapsed, tvId, tvIdCollapsed,
          tvMp, tvVipFunc, viewPager);
    }
    // Example: if appBarLayout and btnLogin are found but btnLogin2 is absent, id holds the
    // btnLogin2 id and the message names it; btnSetting and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
