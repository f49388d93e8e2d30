/*
 * Binds the three_program_layout resource to typed fields. inflate turns the layout into views,
 * and bind looks up the three buttons by id under the root and keeps them, with the root, in final
 * fields. Both inflate overloads end in bind, so every instance holds non-null views. A layout
 * that lacks any of the ids fails at once with a NullPointerException naming that id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ThreeProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItem1;

  @NonNull
  public final Button btnItem2;

  @NonNull
  public final Button btnItem3;

  private ThreeProgramLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnItem1,
      @NonNull Button btnItem2, @NonNull Button btnItem3) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout while the parent still supplies layout params. Attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.three_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeProgramLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnItem1;
      Button btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btnItem2;
      Button btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btnItem3;
      Button btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      return new ThreeProgramLayoutBinding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3);
    }
    // id still holds the first lookup that failed, so with btnItem2 and btnItem3 both absent the
    // message names btnItem2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
