/*
 * Binds the command pop layout, exposing its two buttons and its RelativeLayout root as fields.
 * Both inflate overloads end in bind, which also accepts a view inflated elsewhere. bind looks up
 * btnCommand and then btnNext and throws on the first one that is absent, so every instance holds
 * non-null views. rlCommand and the root are one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CommandPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommand;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlCommand;

  private CommandPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommand,
      @NonNull Button btnNext, @NonNull RelativeLayout rlCommand) {
    this.rootView = rootView;
    this.btnCommand = btnCommand;
    this.btnNext = btnNext;
    this.rlCommand = rlCommand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attached manually below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.command_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandPopLayoutBinding bind(@NonNull View rootView) {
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

      // rlCommand is the cast root, not a looked-up child, so the root view must be a
      // RelativeLayout.
      RelativeLayout rlCommand = (RelativeLayout) rootView;

      return new CommandPopLayoutBinding((RelativeLayout) rootView, btnCommand, btnNext, rlCommand);
    }
    // id names the first lookup that failed, so a missing btnNext puts its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
