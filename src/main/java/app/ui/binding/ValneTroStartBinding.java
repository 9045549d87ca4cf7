/*
 * Binds the activity_voice_clone_start layout to final fields. inflate builds the tree and calls
 * bind, which requires seven ids in order and throws, naming the first missing one. When all seven
 * are present, bind keeps four of those views in the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ValneTroStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnContinue is a LinearLayout, not a Button, and the cast in bind expects that type at this
   * id.
   */
  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final ImageFilterView btnProfilePhoto;

  @NonNull
  public final EditText etYourName;

  /**
   * tvSelectPhoto, tvTitle and tvYourName are required by bind but have no parameter here.
   */
  public ValneTroStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnContinue, @NonNull ImageFilterView btnProfilePhoto,
      @NonNull EditText etYourName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnProfilePhoto = btnProfilePhoto;
    this.etYourName = etYourName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneTroStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValneTroStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout's own root; attaching, when
    // requested, happens separately.
    View root = inflater.inflate(R.layout.activity_voice_clone_start, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneTroStartBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayout btnContinue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnProfilePhoto;
      ImageFilterView btnProfilePhoto = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (btnProfilePhoto == null) {
        break missingId;
      }

      id = R.id.etYourName;
      EditText etYourName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etYourName == null) {
        break missingId;
      }

      // tvSelectPhoto, tvTitle and tvYourName are checked only for presence, so removing one from
      // the layout makes bind throw even though nothing stores it.
      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourName;
      TextView tvYourName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass.
      return new ValneTroStartBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnProfilePhoto, etYourName);
    }
    // Example: if btnBack, btnContinue and btnProfilePhoto exist but etYourName does not, the
    // message names etYourName, and the three text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
