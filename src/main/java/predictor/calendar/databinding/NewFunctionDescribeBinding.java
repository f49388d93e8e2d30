/*
 * Binds the new_function_describe layout, a LinearLayout holding two text views, tvNewContent and
 * tvOk, and returns them in one holder. bind looks up tvNewContent first, then tvOk, and throws on
 * the first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class NewFunctionDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvOk;

  private NewFunctionDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvNewContent = tvNewContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFunctionDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFunctionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_function_describe, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NewFunctionDescribeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path below, while success returns from
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tvNewContent;
      TextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed, so neither public field is null in a
      // returned holder.
      return new NewFunctionDescribeBinding((LinearLayout) rootView, tvNewContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
