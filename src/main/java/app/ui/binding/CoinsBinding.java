/*
 * Holds typed references to the views of the activity_coins layout, so callers can reach them
 * without repeated id lookups. Either inflate method builds the layout and passes its root to
 * bind. bind resolves each required child in a fixed order. It either returns a fully filled
 * holder or throws, naming the first id it could not find. All fields are final and set once by
 * the constructor, and getRoot hands back the FrameLayout the layout was bound from.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facechat.deepswap.R;

/**
 * 金币页视图绑定类
 */
public final class CoinsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it is given to FrameLayout, so the layout's
   * top element must be one, or a ClassCastException is thrown instead of the missing-id error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView coinsMemberIcon;

  @NonNull
  public final ImageView coinsVipIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RecyclerView descList;

  @NonNull
  public final RecyclerView rulesList;

  @NonNull
  public final RecyclerView vipPayList;

  @NonNull
  public final TextView adIconText;

  @NonNull
  public final TextView bigTitleText;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView coinsDeductionText;

  @NonNull
  public final TextView coinsExpireText;

  @NonNull
  public final TextView coinsPolicyText;

  @NonNull
  public final TextView coinsTitleText;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView getCoinsText;

  /**
   * Filled from the child whose id is view, which is the last lookup bind makes.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Stores each reference as given, with no checks. Only bind guarantees that every argument was
   * actually found, so code calling this directly must supply non-null views itself.
   */
  public CoinsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView coinsMemberIcon, @NonNull ImageView coinsVipIcon,
      @NonNull ConstraintLayout titleLayout, @NonNull RecyclerView descList,
      @NonNull RecyclerView rulesList, @NonNull RecyclerView vipPayList,
      @NonNull TextView adIconText, @NonNull TextView bigTitleText, @NonNull TextView coinsText,
      @NonNull TextView coinsDeductionText, @NonNull TextView coinsExpireText,
      @NonNull TextView coinsPolicyText, @NonNull TextView coinsTitleText,
      @NonNull TextView continueText, @NonNull TextView detailText, @NonNull TextView getCoinsText,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.coinsMemberIcon = coinsMemberIcon;
    this.coinsVipIcon = coinsVipIcon;
    this.titleLayout = titleLayout;
    this.descList = descList;
    this.rulesList = rulesList;
    this.vipPayList = vipPayList;
    this.adIconText = adIconText;
    this.bigTitleText = bigTitleText;
    this.coinsText = coinsText;
    this.coinsDeductionText = coinsDeductionText;
    this.coinsExpireText = coinsExpireText;
    this.coinsPolicyText = coinsPolicyText;
    this.coinsTitleText = coinsTitleText;
    this.continueText = continueText;
    this.detailText = detailText;
    this.getCoinsText = getCoinsText;
    this.placeholderView = placeholderView;
  }

  /**
   * Returns the same FrameLayout on every call; it is the view a host sets as content or attaches.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static CoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // false, so attaching happens only through addView below, and the view handed to bind is
    // always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a missing
    // child still throws after the add has happened.
    return bind(root);
  }

  @NonNull
  public static CoinsBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Each lookup stores its id before searching, and a null result breaks past the return. When
    // the code after the block runs, id therefore holds the id that failed. Lookups run top to
    // bottom, so only the first absent view is named: if iv_back and iv_coins are both missing,
    // the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // iv_bg, iv_coins and iv_coins_next are checked only for presence. No field keeps them, yet
      // the layout must still contain them or bind throws.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_coins_member;
      ImageView coinsMemberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsMemberIcon == null) {
        break missingId;
      }

      id = R.id.iv_coins_next;
      ImageView ivCoinsNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsNext == null) {
        break missingId;
      }

      id = R.id.iv_coins_vip;
      ImageView coinsVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsVipIcon == null) {
        break missingId;
      }

      // layout_rules is required to be a LinearLayout. If the id belongs to a different view type,
      // the cast throws ClassCastException rather than taking the missing-id path. Like
      // tv_gem_title, tv_rules and tv_title below, it is checked but not stored.
      id = R.id.layout_rules;
      LinearLayout layoutRules = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRules == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView descList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (descList == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rulesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rulesList == null) {
        break missingId;
      }

      id = R.id.rv_vip_pay;
      RecyclerView vipPayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vipPayList == null) {
        break missingId;
      }

      id = R.id.tvAdIcon;
      TextView adIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adIconText == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView bigTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bigTitleText == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView coinsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tv_coins_deduction_content;
      TextView coinsDeductionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsDeductionText == null) {
        break missingId;
      }

      id = R.id.tv_coins_expire_content;
      TextView coinsExpireText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsExpireText == null) {
        break missingId;
      }

      id = R.id.tv_coins_policy_content;
      TextView coinsPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_coins_title;
      TextView coinsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsTitleText == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_gem_title;
      TextView tvGemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGemTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_coins_content;
      TextView getCoinsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getCoinsText == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view type carrying this id is accepted, and no cast can fail
      // here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; 18 of the found views plus the root become
      // fields. The argument order must match the constructor's parameters exactly, because
      // several share the TextView type and a swap would still compile.
      return new CoinsBinding((FrameLayout) rootView, backIcon, coinsMemberIcon, coinsVipIcon,
          titleLayout, descList, rulesList, vipPayList, adIconText, bigTitleText, coinsText,
          coinsDeductionText, coinsExpireText, coinsPolicyText, coinsTitleText, continueText,
          detailText, getCoinsText, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers see it as an unchecked error at
    // bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
