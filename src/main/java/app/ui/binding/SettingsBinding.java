/*
 * Binds the activity_settings screen: a ConstraintLayout root whose back ImageView, seven
 * ConstraintLayout rows, one LinearLayout and two TextViews are exposed as fields. inflate builds
 * the view hierarchy and passes it to bind. bind checks fourteen ids in a fixed order and builds
 * the binding only when every one is found. The first absent id in that order is the one named in
 * the thrown exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fixes its type with a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnBindAccount;

  @NonNull
  public final ConstraintLayout btnClearCache;

  @NonNull
  public final ConstraintLayout btnDeleteAccount;

  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final ConstraintLayout btnPrivacy;

  @NonNull
  public final ConstraintLayout btnUserAgreement;

  /**
   * Bound from the id layout_rate_us, so the field name and the id are spelled differently.
   */
  @NonNull
  public final ConstraintLayout layoutRateUs;

  @NonNull
  public final LinearLayout llFlowUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments must keep this order because bind passes them by position. Several share the
   * ConstraintLayout type, so a swap would still compile.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnBindAccount, @NonNull ConstraintLayout btnClearCache,
      @NonNull ConstraintLayout btnDeleteAccount, @NonNull ConstraintLayout btnFeedback,
      @NonNull ConstraintLayout btnPrivacy, @NonNull ConstraintLayout btnUserAgreement,
      @NonNull ConstraintLayout layoutRateUs, @NonNull LinearLayout llFlowUs,
      @NonNull TextView tvEmail, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBindAccount = btnBindAccount;
    this.btnClearCache = btnClearCache;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnFeedback = btnFeedback;
    this.btnPrivacy = btnPrivacy;
    this.btnUserAgreement = btnUserAgreement;
    this.layoutRateUs = layoutRateUs;
    this.llFlowUs = llFlowUs;
    this.tvEmail = tvEmail;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this root; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // btnAppVersion, ivRight and tvTitle must also be present for bind to succeed, although the
      // constructor takes no argument for them.
      id = R.id.btnAppVersion;
      ConstraintLayout btnAppVersion = ViewBindings.findChildViewById(rootView, R.id.btnAppVersion);
      if (btnAppVersion == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBindAccount;
      ConstraintLayout btnBindAccount = ViewBindings.findChildViewById(rootView, R.id.btnBindAccount);
      if (btnBindAccount == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      ConstraintLayout btnClearCache = ViewBindings.findChildViewById(rootView, R.id.btnClearCache);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      ConstraintLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.btnDeleteAccount);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ConstraintLayout btnFeedback = ViewBindings.findChildViewById(rootView, R.id.btnFeedback);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      ConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, R.id.btnPrivacy);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      ConstraintLayout btnUserAgreement = ViewBindings.findChildViewById(rootView, R.id.btnUserAgreement);
      if (btnUserAgreement == null) {
        break missingId;
      }

      // If ivRight and tvEmail are both absent, id holds R.id.ivRight when the block breaks, so
      // only ivRight is reported.
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.ivRight);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_rate_us;
      ConstraintLayout layoutRateUs = ViewBindings.findChildViewById(rootView, R.id.layout_rate_us);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.llFlowUs;
      LinearLayout llFlowUs = ViewBindings.findChildViewById(rootView, R.id.llFlowUs);
      if (llFlowUs == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast to ConstraintLayout, and
      // any other root type throws ClassCastException.
      return new SettingsBinding((ConstraintLayout) rootView, btnBack, btnBindAccount,
          btnClearCache, btnDeleteAccount, btnFeedback, btnPrivacy, btnUserAgreement,
          layoutRateUs, llFlowUs, tvEmail, tvVersion);
    }
    // id still holds the value of the failed lookup, so getResourceName gives its full name, for
    // example one ending in id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
