/*
 * Holds typed references to the views of the activity_swap_face_result layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and call bind. bind looks up fifteen ids in a
 * fixed order and keeps every one of them in a final field alongside the root. The first id that
 * is not found ends binding with a NullPointerException naming it, while a found view of the wrong
 * type fails its cast instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facechat.deepswap.R;
import com.fc.app.widget.EmptyControlVideo;
import com.fc.app.widget.OnlyPauseControlVideo;

import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySwapFaceResultBinding implements ViewBinding {
  /**
   * Set from the bound root cast to FrameLayout, so binding a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flHeadGroup;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a plain View, so a view of any class with this id binds without a cast.
   */
  @NonNull
  public final View topBarBg;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  @NonNull
  public final OnlyPauseControlVideo videoPlayerCanPause;

  /**
   * Also a plain View, accepted whatever its concrete class.
   */
  @NonNull
  public final View videoTopBlack;

  /**
   * Parameter order, not parameter names, decides which view lands in which field; bind passes the
   * views in the same order it looks them up.
   */
  public ActivitySwapFaceResultBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnDownload, @NonNull CardView cardView,
      @NonNull FrameLayout flHeadGroup, @NonNull FrameLayout flTopBar, @NonNull ImageView img,
      @NonNull ImageView ivDefault, @NonNull NestedScrollView ns, @NonNull RecyclerView rv,
      @NonNull View topBarBg, @NonNull TextView tvReport, @NonNull EmptyControlVideo videoPlayer,
      @NonNull OnlyPauseControlVideo videoPlayerCanPause, @NonNull View videoTopBlack) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.flHeadGroup = flHeadGroup;
    this.flTopBar = flTopBar;
    this.img = img;
    this.ivDefault = ivDefault;
    this.ns = ns;
    this.rv = rv;
    this.topBarBg = topBarBg;
    this.tvReport = tvReport;
    this.videoPlayer = videoPlayer;
    this.videoPlayerCanPause = videoPlayerCanPause;
    this.videoTopBlack = videoTopBlack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root's own layout params from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below adds the root,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_swap_face_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapFaceResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view's id.
    // Otherwise the block returns, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The search order decides which view is reported when several are absent, because earlier
      // ids are checked first.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flHeadGroup;
      FrameLayout flHeadGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadGroup == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBarBg;
      // No cast is needed here because the field type is View itself.
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // If a view with this id has another class, this line fails with ClassCastException rather
      // than the missing-view message.
      EmptyControlVideo videoPlayer = (EmptyControlVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayerCanPause;
      OnlyPauseControlVideo videoPlayerCanPause =
          (OnlyPauseControlVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCanPause == null) {
        break missingId;
      }

      id = R.id.videoTopBlack;
      View videoTopBlack = ViewBindings.findChildViewById(rootView, id);
      if (videoTopBlack == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivitySwapFaceResultBinding((FrameLayout) rootView, blurView, btnBack,
          btnDownload, cardView, flHeadGroup, flTopBar, img, ivDefault, ns, rv, topBarBg, tvReport,
          videoPlayer, videoPlayerCanPause, videoTopBlack);
    }
    // Example: if ns is missing, the first eight lookups pass, id equals R.id.ns, and the
    // exception message ends in id/ns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
