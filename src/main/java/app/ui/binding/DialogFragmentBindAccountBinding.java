/*
 * Binds the dialog_fragment_bind_account layout, exposing a close icon, a button row and two text
 * links over a ConstraintLayout root. bind walks seven child ids in order (ivClose, llBtn,
 * tvContent, tv_continue, tvName, tvPP, tvUa), and all of them must be present before the instance
 * is built. The first null lookup decides which resource name goes into the exception message.
 * Both inflate overloads hand their finished tree to bind.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBindAccountBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * closeIcon comes from id ivClose and buttonContainer from id llBtn.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * privacyPolicy is bound from tvPP and userAgreement from tvUa; because both are TextViews,
   * swapping the constructor arguments would still compile but would attach the wrong links.
   */
  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  public DialogFragmentBindAccountBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull LinearLayout buttonContainer,
      @NonNull TextView privacyPolicy, @NonNull TextView userAgreement) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.buttonContainer = buttonContainer;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvName is absent, the ivClose through tv_continue lookups have already passed,
    // id was set to R.id.tvName just before the failed lookup, so the message names tvName and the
    // tvPP and tvUa lookups never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBtn);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tv_continue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tv_continue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPP;
      TextView tvPP = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPP);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvUa;
      TextView tvUa = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUa);
      if (tvUa == null) {
        break missingId;
      }

      return new DialogFragmentBindAccountBinding((ConstraintLayout) rootView, ivClose, llBtn,
          tvPP, tvUa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment, which leaves it to the
    // caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
