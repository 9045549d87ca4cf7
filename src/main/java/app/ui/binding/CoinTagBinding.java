/*
 * Binds the layout_btn_right_coin_tips layout to two text fields over a ConstraintLayout root.
 * bind requires llCoins, tvCoins and tvCoinsOrigin in that order and throws a NullPointerException
 * naming the first one missing; inflate builds the tree and passes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class CoinTagBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * coins is the view with id tvCoins and coinsOrigin is the view with id tvCoinsOrigin.
   */
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coinsOrigin;

  public CoinTagBinding(@NonNull ConstraintLayout root, @NonNull TextView coins,
      @NonNull TextView coinsOrigin) {
    this.root = root;
    this.coins = coins;
    this.coinsOrigin = coinsOrigin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CoinTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llCoins;
      LinearLayout llCoins = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCoins);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoins);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinsOrigin;
      TextView tvCoinsOrigin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinsOrigin);
      if (tvCoinsOrigin == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null; the root cast assumes the
      // layout's top view is a ConstraintLayout.
      return new CoinTagBinding((ConstraintLayout) rootView, tvCoins, tvCoinsOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CoinTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because the inflater returns the parent, not the new root, when it
    // attaches; keeping it false means bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_btn_right_coin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
