/*
 * Wraps the heart_dialog_item_view layout in an object whose fields point straight at its
 * RelativeLayout root and four required child views. Both inflate overloads build the tree from
 * the layout resource and pass its root to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind looks up each child in a fixed order and throws on the first one that
 * is absent. A returned instance therefore always holds every child view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartDialogItemViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed RelativeLayout because bind casts
   * whatever root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heartDialogOk;

  @NonNull
  public final View line;

  @NonNull
  public final TextView messege;

  @NonNull
  public final TextView tips;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private HeartDialogItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heartDialogOk, @NonNull View line, @NonNull TextView messege,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.heartDialogOk = heartDialogOk;
    this.line = line;
    this.messege = messege;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout params and still return the
    // layout's own root, which is what bind must receive. Attaching is then done by hand, so a
    // caller that passes true must also pass a parent, because addView is called on it.
    View root = inflater.inflate(R.layout.heart_dialog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartDialogItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves id holding the first
    // missing view. For example, if heart_dialog_ok is found but line is not, id ends as R.id.line
    // and messege and tips are never searched.
    missingId: {
      id = R.id.heart_dialog_ok;
      TextView heartDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (heartDialogOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messege;
      TextView messege = ViewBindings.findChildViewById(rootView, id);
      if (messege == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new HeartDialogItemViewBinding((RelativeLayout) rootView, heartDialogOk, line,
          messege, tips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
