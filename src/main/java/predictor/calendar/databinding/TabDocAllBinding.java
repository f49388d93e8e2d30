/*
 * Binds the tab_doc_all layout, a RelativeLayout root containing one ListView, so callers reach
 * the list as lsDoc. Either inflate overload ends in bind. bind looks up lsDoc under the root and
 * throws NullPointerException with the id's resource name if it is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TabDocAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lsDoc;

  private TabDocAllBinding(@NonNull RelativeLayout rootView, @NonNull ListView lsDoc) {
    this.rootView = rootView;
    this.lsDoc = lsDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDocAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDocAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params, while attaching is handled by addView,
    // so the value passed to bind is the inflated root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_doc_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDocAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lsDoc;
      ListView lsDoc = ViewBindings.findChildViewById(rootView, id);
      if (lsDoc == null) {
        break missingId;
      }

      return new TabDocAllBinding((RelativeLayout) rootView, lsDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
