/*
 * Holds typed references to the item_member_card layout: a CardView root containing a
 * ConstraintLayout with an info icon, a privileges RecyclerView and three TextViews. Either
 * inflate method builds the layout and passes it to bind. bind resolves six children in order and
 * returns a filled holder, or throws naming the first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facechat.deepswap.R;

/**
 * 会员卡片视图绑定类
 */
public final class MemberCardBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final RecyclerView privilegesList;

  @NonNull
  public final TextView bestValueText;

  @NonNull
  public final TextView lifetimeText;

  @NonNull
  public final TextView planTypeText;

  /**
   * Stores the views unchecked; the guarantee that none is null comes only from bind.
   */
  public MemberCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView infoIcon, @NonNull RecyclerView privilegesList,
      @NonNull TextView bestValueText, @NonNull TextView lifetimeText,
      @NonNull TextView planTypeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.infoIcon = infoIcon;
    this.privilegesList = privilegesList;
    this.bestValueText = bestValueText;
    this.lifetimeText = lifetimeText;
    this.planTypeText = planTypeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, the root gets layout params from that parent
    // yet stays unattached. Only addView below attaches it.
    View root = inflater.inflate(R.layout.item_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Six lookups, every one kept as a field. A null result breaks out with id still set to the
    // failed id, so the thrown message names the first absent view in this order.
    missingId: {
      id = R.id.clLayout;
      // clLayout must be a ConstraintLayout. A different view type with this id throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.rv_plan_privileges;
      RecyclerView privilegesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (privilegesList == null) {
        break missingId;
      }

      id = R.id.tvBestValue;
      TextView bestValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bestValueText == null) {
        break missingId;
      }

      id = R.id.tv_lifetime;
      TextView lifetimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimeText == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView planTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planTypeText == null) {
        break missingId;
      }

      // Reached only when all six children were found; the arguments follow the constructor's
      // order.
      return new MemberCardBinding((CardView) rootView, contentLayout, infoIcon, privilegesList,
          bestValueText, lifetimeText, planTypeText);
    }
    // Turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
