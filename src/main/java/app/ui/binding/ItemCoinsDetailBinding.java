/*
 * Binds a coins detail row. inflate creates item_coins_detail, and bind requires an icon and three
 * text views before returning a binding. The binding's fields expose only the three texts.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCoinsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTime;

  public ItemCoinsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCoins, @NonNull TextView tvDescribe, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
    this.tvDescribe = tvDescribe;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the root. With attachToParent true,
    // addView adds it once, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_coins_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_coins is required but not stored; the icon is reachable only by looking it up from
      // getRoot().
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

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the field order tvCoins, tvDescribe, tvTime. Swapping two of these
      // TextViews would still compile.
      return new ItemCoinsDetailBinding((ConstraintLayout) rootView, tvCoins, tvDescribe,
          tvTime);
    }
    // A layout without tv_describe passes the first two checks and breaks on the third, so the
    // message ends with id/tv_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
