/*
 * Binds the dialog_number_type layout, a LinearLayout root holding three LinearLayout children:
 * llCat, llPhone and llQQ. Both inflate paths end in bind. bind looks up the three by ID and
 * throws a NullPointerException naming the first missing one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogNumberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCat;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQQ;

  private DialogNumberTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCat,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llQQ) {
    this.rootView = rootView;
    this.llCat = llCat;
    this.llPhone = llPhone;
    this.llQQ = llQQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, so bind always
    // receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_number_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order cat, phone, QQ. id is overwritten before each one, so after a
    // break it identifies the view that was not found.
    missingId: {
      id = R.id.ll_cat;
      LinearLayout llCat = ViewBindings.findChildViewById(rootView, id);
      if (llCat == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_QQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      // All three children exist here. The root is cast to LinearLayout, so a different root type
      // throws ClassCastException.
      return new DialogNumberTypeBinding((LinearLayout) rootView, llCat, llPhone, llQQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
