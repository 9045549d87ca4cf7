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

import viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * Holds the views of activity_settings that callers use; btnAppVersion, ivRight and tvTitle are
 * looked up and required but not kept.
 */
public final class SettingsBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout layoutRateUs;

  @NonNull
  public final LinearLayout llFlowUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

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
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout's own root, then adds it by hand;
   * attachToParent true with a null parent throws.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is needed: inflating with attach true would return the parent, and bind would cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first id not found, so a layout missing several
   * views reports only the earliest in this order.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked only so a layout without it fails here; the view itself is dropped.
      id = R.id.btnAppVersion;
      ConstraintLayout btnAppVersion = ViewFinder.findChildViewById(R.id.btnAppVersion, rootView);
      if (btnAppVersion == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewFinder.findChildViewById(R.id.btnBack, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBindAccount;
      ConstraintLayout btnBindAccount = ViewFinder.findChildViewById(R.id.btnBindAccount, rootView);
      if (btnBindAccount == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      ConstraintLayout btnClearCache = ViewFinder.findChildViewById(R.id.btnClearCache, rootView);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      ConstraintLayout btnDeleteAccount = ViewFinder.findChildViewById(R.id.btnDeleteAccount, rootView);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ConstraintLayout btnFeedback = ViewFinder.findChildViewById(R.id.btnFeedback, rootView);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      ConstraintLayout btnPrivacy = ViewFinder.findChildViewById(R.id.btnPrivacy, rootView);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      ConstraintLayout btnUserAgreement = ViewFinder.findChildViewById(R.id.btnUserAgreement, rootView);
      if (btnUserAgreement == null) {
        break missingId;
      }

      // Required even though no field keeps it, so removing it from the layout breaks binding.
      id = R.id.ivRight;
      ImageView ivRight = ViewFinder.findChildViewById(R.id.ivRight, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_rate_us;
      ConstraintLayout layoutRateUs = ViewFinder.findChildViewById(R.id.layout_rate_us, rootView);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.llFlowUs;
      LinearLayout llFlowUs = ViewFinder.findChildViewById(R.id.llFlowUs, rootView);
      if (llFlowUs == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewFinder.findChildViewById(R.id.tvEmail, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      // Same as ivRight: required but unused after the check.
      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewFinder.findChildViewById(R.id.tvVersion, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new SettingsBinding((ConstraintLayout) rootView, btnBack, btnBindAccount,
          btnClearCache, btnDeleteAccount, btnFeedback, btnPrivacy, btnUserAgreement,
          layoutRateUs, llFlowUs, tvEmail, tvVersion);
    }
    // id always holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
