/*
 * Binds the upload-start screen, exposing its ConstraintLayout root plus a back button, an upload
 * button, a SurfaceView and five text views as final fields. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and return whatever bind produces. bind checks
 * ten ids in a fixed order, and the constructor runs only once every one of them has resolved.
 * Otherwise it throws a NullPointerException that names the first id it could not find. Callers
 * can therefore read any field without a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

public final class ActivityUploadStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipUploadTime;

  public ActivityUploadStartBinding(ConstraintLayout rootView, ImageView btnBack,
      TextView btnUpload, SurfaceView surfaceView, TextView tvCoins, TextView tvCoinsDesc,
      TextView tvReport, TextView tvTip, TextView tvTipUploadTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpload = btnUpload;
    this.surfaceView = surfaceView;
    this.tvCoins = tvCoins;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvReport = tvReport;
    this.tvTip = tvTip;
    this.tvTipUploadTime = tvTipUploadTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityUploadStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the manual addView below
    // keeps the returned root as the layout's own view.
    View root = inflater.inflate(R.layout.activity_upload_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Lookup order decides what gets reported: if both btnUpload and tvTip are missing, the
    // message names btnUpload, because the block exits at the first null and never reaches tvTip.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      TextView btnUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipUploadTime;
      TextView tvTipUploadTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipUploadTime == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order, and six of them are TextViews, so
      // swapping two of those arguments would still compile but would wire fields to the wrong
      // views.
      return new ActivityUploadStartBinding((ConstraintLayout) rootView, btnBack, btnUpload,
          surfaceView, tvCoins, tvCoinsDesc, tvReport, tvTip, tvTipUploadTime);
    }
    // The id left over from the failed step is resolved here; for example, a missing tvTip gives a
    // message ending in the package:id/tvTip form of its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
