/*
 * Binds the layout_watch_ad layout: a ConstraintLayout root plus the tvWatchAd text view. bind
 * checks ivRocket and then tvWatchAd and builds the binding only when both exist. Otherwise it
 * throws with the name of the first missing id.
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

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchAdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWatchAd;

  public WatchAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // ivRocket must exist for binding to succeed, though the constructor takes no reference to
      // it.
      id = R.id.ivRocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, R.id.ivRocket);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.tvWatchAd;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, R.id.tvWatchAd);
      if (tvWatchAd == null) {
        break missingId;
      }

      return new WatchAdLayoutBinding(rootView_, tvWatchAd);
    }
    // If ivRocket is absent, id stays R.id.ivRocket and tvWatchAd is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
