/*
 * Wraps the inflated command exit pop layout so callers can reach its two buttons, its remember
 * checkbox, that checkbox's container and the root without repeated lookups. Both inflate
 * overloads end in bind, and bind also accepts a view inflated elsewhere. bind looks up four
 * children in a fixed order and throws on the first one that is absent, so every built instance
 * holds non-null views. The root must be a RelativeLayout, and rlCommand is that same root object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CommandExitPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommand;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final LinearLayout llRemeber;

  @NonNull
  public final RelativeLayout rlCommand;

  private CommandExitPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommand,
      @NonNull Button btnNext, @NonNull CheckBox cbRemember, @NonNull LinearLayout llRemeber,
      @NonNull RelativeLayout rlCommand) {
    this.rootView = rootView;
    this.btnCommand = btnCommand;
    this.btnNext = btnNext;
    this.cbRemember = cbRemember;
    this.llRemeber = llRemeber;
    this.rlCommand = rlCommand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandExitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandExitPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; attaching happens
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.command_exit_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandExitPopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCommand;
      Button btnCommand = ViewBindings.findChildViewById(rootView, id);
      if (btnCommand == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_remember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.ll_remeber;
      LinearLayout llRemeber = ViewBindings.findChildViewById(rootView, id);
      if (llRemeber == null) {
        break missingId;
      }

      // rlCommand is the root itself rather than a looked-up child, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlCommand = (RelativeLayout) rootView;

      return new CommandExitPopLayoutBinding((RelativeLayout) rootView, btnCommand, btnNext,
          cbRemember, llRemeber, rlCommand);
    }
    // id still holds the lookup that failed; for example, if btnNext is missing, id is
    // R.id.btnNext and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
