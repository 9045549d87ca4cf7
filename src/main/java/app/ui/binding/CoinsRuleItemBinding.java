/*
 * Inflates the item_coins_rule layout and keeps typed references to its LinearLayout root and four
 * TextViews. Both inflate overloads end in bind, which finds each child by id. bind either builds
 * the binding or throws an exception naming the first id it could not find. Callers then read the
 * public fields, with no later lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoinsRuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLite;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPro;

  public CoinsRuleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLite,
      @NonNull TextView tvMember, @NonNull TextView tvName, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.tvLite = tvLite;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and cannot be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_coins_rule, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsRuleItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_lite;
      TextView tvLite = ViewBindings.findChildViewById(rootView, R.id.tv_lite);
      if (tvLite == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, R.id.tv_member);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, R.id.tv_pro);
      if (tvPro == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new CoinsRuleItemBinding((LinearLayout) rootView, tvLite, tvMember, tvName, tvPro);
    }
    // If tv_member is missing, id still holds R.id.tv_member, and the message ends with its
    // resource name, such as one ending in id/tv_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
