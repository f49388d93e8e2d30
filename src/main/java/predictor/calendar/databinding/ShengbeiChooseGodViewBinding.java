/*
 * Binds the shengbei_choose_god_view layout: a LinearLayout root holding a single required child
 * LinearLayout, llGods. The inflate overloads pass the inflated root to bind. Bind throws if
 * llGods cannot be found, so any returned binding has it set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShengbeiChooseGodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGods;

  private ShengbeiChooseGodViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGods) {
    this.rootView = rootView;
    this.llGods = llGods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiChooseGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiChooseGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so it can be returned; attachToParent true adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.shengbei_choose_god_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiChooseGodViewBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled block used for several
    // children, and the exception is thrown right here.
    int id = R.id.llGods;
    LinearLayout llGods = ViewBindings.findChildViewById(rootView, id);
    if (llGods == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShengbeiChooseGodViewBinding((LinearLayout) rootView, llGods);
  }
}
