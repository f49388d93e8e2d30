/*
 * Binds the ac_input_name layout: a LinearLayout root with a title bar, two EditTexts with their
 * TextViews, and a button. Callers use either inflate overload or pass an existing view to bind.
 * bind checks six child ids in the order btn_ok, et_man, et_woman, title, tv_man, tv_woman, and
 * throws a NullPointerException naming the first one absent. A successful bind casts the root to
 * LinearLayout, so a layout with another root type would fail with ClassCastException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcInputNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etMan;

  @NonNull
  public final EditText etWoman;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so instances exist only through bind, and each field is guaranteed non-null.
   */
  private AcInputNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etMan, @NonNull EditText etWoman, @NonNull TitleBarView2 title,
      @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etMan = etMan;
    this.etWoman = etWoman;
    this.title = title;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and with true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.ac_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInputNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // On a break, id still holds the failed lookup, which getResourceName turns into the full
    // resource name for the message.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_man;
      EditText etMan = ViewBindings.findChildViewById(rootView, id);
      if (etMan == null) {
        break missingId;
      }

      id = R.id.et_woman;
      EditText etWoman = ViewBindings.findChildViewById(rootView, id);
      if (etWoman == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      return new AcInputNameBinding((LinearLayout) rootView, btnOk, etMan, etWoman, title, tvMan,
          tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
