/*
 * Binds the dialog_vip_success layout, a FrameLayout root exposing a coins TextView and a continue
 * TextView. bind checks six IDs in a fixed order, and only two of those views are kept in the
 * instance. The other four must still be present, or the first absent one is named in a thrown
 * NullPointerException. Both inflate overloads end in bind.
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

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVipSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvContinue;

  public DialogVipSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoins,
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
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; when attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is iv_bg, iv_coins, tv_coins, tv_content, tv_continue, tv_describe. When
    // several views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_coins);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coins);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The same tv_continue ID is also required by the account dialog binding; each binding
      // searches only under its own root, so the two do not collide.
      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      // Only tvCoins and tvContinue reach the constructor; the root cast to FrameLayout happens
      // after every check has passed.
      return new DialogVipSuccessBinding((FrameLayout) rootView, tvCoins, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
