/*
 * Binds the fragment_google_vip layout to eighteen typed child fields plus its ConstraintLayout
 * root, among them two RecyclerViews, a ViewPager2 and several nested ConstraintLayouts. inflate
 * inflates detached and attaches only when asked, then defers to bind, which resolves and
 * validates the children. bind checks the IDs one after another and passes them to the constructor
 * in the same order. Adding a view to this binding therefore means adding a field, a constructor
 * parameter, a lookup step and an argument together. An instance returned by bind has every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoogleVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so btnRvVip may be any widget class in the layout; no cast is applied
   * when it is looked up.
   */
  @NonNull
  public final View btnRvVip;

  @NonNull
  public final ConstraintLayout clVipInfo;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleTip;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutMemberInfo;

  /**
   * rvVip and rvVipPay are separate lists with distinct IDs, rv_vip and rv_vip_pay; the binding
   * only stores them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final RecyclerView rvVipPay;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvValidUntil;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final ViewPager2 viewpagerPlan;

  /**
   * Parameters are positional and many share a type, such as eight TextViews in a row. Swapping
   * two arguments still compiles but binds the wrong views, so keep this order matched with the
   * call at the end of bind.
   */
  public GoogleVipBinding(@NonNull ConstraintLayout rootView, @NonNull View btnRvVip,
      @NonNull ConstraintLayout clVipInfo, @NonNull ImageView ivMemberIcon,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTitleTip,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutMemberInfo,
      @NonNull RecyclerView rvVip, @NonNull RecyclerView rvVipPay, @NonNull TextView tvContinue,
      @NonNull TextView tvDesc, @NonNull TextView tvMemberStatus, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvPolicy, @NonNull TextView tvTerms, @NonNull TextView tvValidUntil,
      @NonNull TextView tvVipName, @NonNull ViewPager2 viewpagerPlan) {
    this.rootView = rootView;
    this.btnRvVip = btnRvVip;
    this.clVipInfo = clVipInfo;
    this.ivMemberIcon = ivMemberIcon;
    this.ivTitle = ivTitle;
    this.ivTitleTip = ivTitleTip;
    this.layoutBottom = layoutBottom;
    this.layoutMemberInfo = layoutMemberInfo;
    this.rvVip = rvVip;
    this.rvVipPay = rvVipPay;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvMemberStatus = tvMemberStatus;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
    this.tvValidUntil = tvValidUntil;
    this.tvVipName = tvVipName;
    this.viewpagerPlan = viewpagerPlan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view comes back detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent supplies layout parameters while attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_google_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleVipBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnRvVip;
      View btnRvVip = ViewBindings.findChildViewById(rootView, id);
      if (btnRvVip == null) {
        break missingId;
      }

      id = R.id.clVipInfo;
      ConstraintLayout clVipInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVipInfo == null) {
        break missingId;
      }

      // Layout IDs mix styles, camelCase like btnRvVip and snake_case like iv_member_icon, while
      // every field uses camelCase. The R.id name here must match the layout exactly, even though
      // the field name differs.
      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_tip;
      ImageView ivTitleTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTip == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_member_info;
      ConstraintLayout layoutMemberInfo =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberInfo == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.rv_vip_pay;
      RecyclerView rvVipPay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVipPay == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_valid_until;
      TextView tvValidUntil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // This ID is checked last, so if both tv_terms and viewpager_plan are absent, the exception
      // names only tv_terms. Adding one missing view back can expose the next one on a later run.
      id = R.id.viewpager_plan;
      ViewPager2 viewpagerPlan = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPlan == null) {
        break missingId;
      }

      // The root is cast without a check, so a fragment_google_vip layout whose root is not a
      // ConstraintLayout fails here with ClassCastException even though every child was found.
      return new GoogleVipBinding((ConstraintLayout) rootView, btnRvVip, clVipInfo, ivMemberIcon,
          ivTitle, ivTitleTip, layoutBottom, layoutMemberInfo, rvVip, rvVipPay, tvContinue, tvDesc,
          tvMemberStatus, tvPlanTitle, tvPolicy, tvTerms, tvValidUntil, tvVipName, viewpagerPlan);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
