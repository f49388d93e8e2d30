/*
 * Binds the word input layout, a LinearLayout root holding an EditText and an ImageButton, to
 * typed fields. inflate creates the tree and passes it to bind. bind looks up the two children and
 * builds the object. viewMain needs no lookup because it is the root view itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWordInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibOk;

  @NonNull
  public final LinearLayout viewMain;

  private AcWordInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageButton ibOk, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ibOk = ibOk;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.ac_word_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWordInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // et_input is checked before ib_ok, so when both are absent the message names et_input.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ib_ok;
      ImageButton ibOk = ViewBindings.findChildViewById(rootView, id);
      if (ibOk == null) {
        break missingId;
      }

      // viewMain and rootView are one object, so changes made through either field show on the
      // same LinearLayout.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcWordInputBinding((LinearLayout) rootView, etInput, ibOk, viewMain);
    }
    // getResourceName expands the id stored at the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
