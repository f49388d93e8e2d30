/*
 * Binds the WeChat-callback layout, a RelativeLayout root with a ProgressBar and a TextView, to
 * typed fields. inflate builds the tree and bind looks up both children before calling the private
 * constructor. If either child is absent, bind throws and no binding exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWxCallbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRecharge;

  @NonNull
  public final TextView tvPayResult;

  private AcWxCallbackBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbRecharge,
      @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.pbRecharge = pbRecharge;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWxCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWxCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.ac_wx_callback, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWxCallbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // pbRecharge is checked first, so when both views are absent the message names pbRecharge.
    missingId: {
      id = R.id.pbRecharge;
      ProgressBar pbRecharge = ViewBindings.findChildViewById(rootView, id);
      if (pbRecharge == null) {
        break missingId;
      }

      id = R.id.tvPayResult;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new AcWxCallbackBinding((RelativeLayout) rootView, pbRecharge, tvPayResult);
    }
    // The numeric id left by the break is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
