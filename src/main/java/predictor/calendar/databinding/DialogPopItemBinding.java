/*
 * Binds the dialog_pop_item layout, whose root is a single TextView exposed both by getRoot and as
 * tvItem. bind performs no ID lookups, only a null check and a cast.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class DialogPopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private DialogPopItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopItemBinding bind(@NonNull View rootView) {
    // Explicit check, because there is no child lookup that would otherwise stop a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItem is the root itself, so both fields always hold the same TextView. A root that is not
    // a TextView fails here with ClassCastException.
    TextView tvItem = (TextView) rootView;
    return new DialogPopItemBinding((TextView) rootView, tvItem);
  }
}
