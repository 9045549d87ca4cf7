/*
 * Wraps the coins-success dialog layout, whose root is a FrameLayout, and keeps typed references
 * to two of its TextViews. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. bind looks up six children in a fixed order and throws NullPointerException
 * naming the first one absent, so a returned object holds only non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCoinsSuccessBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tvCoins;

  public final TextView tvContinue;

  public DialogCoinsSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoins,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; the addView below attaches it only on request, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_coins_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinsSuccessBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break from this labelled block skips the return and falls through to the throw while id
    // still holds the failed lookup; if R.id.iv_coins is absent, for example, the message names
    // iv_coins and the later ids are never checked.
    missingId: {
      id = R.id.iv_bg;
      // Only the presence of this child is checked; it must exist for bind to succeed, but no
      // field keeps it.
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another type
      // throws ClassCastException here rather than NullPointerException.
      return new DialogCoinsSuccessBinding((FrameLayout) rootView, tvCoins, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
