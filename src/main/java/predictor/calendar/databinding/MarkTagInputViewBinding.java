/*
 * Binds the mark_tag_input_view layout: a LinearLayout root holding two Buttons, an EditText, a
 * GridView, a nested LinearLayout and a TextView, all exposed as final public fields. Callers get
 * an instance from inflate, which creates the tree and delegates to bind, or from bind directly
 * with a tree they already inflated. bind looks up all six children in a fixed order and stops at
 * the first that is absent, so an instance is only ever built with every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MarkTagInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edTag;

  @NonNull
  public final GridView gvTagList;

  @NonNull
  public final LinearLayout llHintUpload;

  @NonNull
  public final TextView tvToLogin;

  private MarkTagInputViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText edTag, @NonNull GridView gvTagList,
      @NonNull LinearLayout llHintUpload, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edTag = edTag;
    this.gvTagList = gvTagList;
    this.llHintUpload = llHintUpload;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkTagInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkTagInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding happens below, so with attachToParent
    // false the root stays detached and the caller must add it.
    View root = inflater.inflate(R.layout.mark_tag_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkTagInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edTag;
      EditText edTag = ViewBindings.findChildViewById(rootView, id);
      if (edTag == null) {
        break missingId;
      }

      id = R.id.gvTagList;
      GridView gvTagList = ViewBindings.findChildViewById(rootView, id);
      if (gvTagList == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: if both
      // llHintUpload and tvToLogin are absent, only llHintUpload is named in the exception.
      id = R.id.llHintUpload;
      LinearLayout llHintUpload = ViewBindings.findChildViewById(rootView, id);
      if (llHintUpload == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      return new MarkTagInputViewBinding((LinearLayout) rootView, btnCancel, btnOk, edTag, gvTagList,
          llHintUpload, tvToLogin);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvToLogin produces a
    // message ending in id/tvToLogin rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
