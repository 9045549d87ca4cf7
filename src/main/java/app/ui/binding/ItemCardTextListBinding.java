/*
 * Wraps the item_card_text_list layout and keeps only the tv_content text view beside the
 * ConstraintLayout root. bind still requires tv_end and tv_start to be present and throws, naming
 * the first missing id. All three text views must therefore exist for either inflate overload to
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardTextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ItemCardTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTextListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }
      // tv_end and tv_start are looked up only to confirm they exist; the constructor receives
      // tvContent alone.
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }
      return new ItemCardTextListBinding((ConstraintLayout) rootView, tvContent);
    }
    // Example: a layout lacking tv_start passes the first two lookups and fails here with a
    // message ending in id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
