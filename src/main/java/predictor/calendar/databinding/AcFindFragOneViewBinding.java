/*
 * Binds the ac_find_frag_one_view layout, exposing its LinearLayout root and two CustomeGridView
 * children. inflate creates the tree and delegates to bind, which resolves webGridOne and then
 * webGridTwo and returns a holder only if both exist.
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
import predictor.calendar.ui.find.CustomeGridView;

public final class AcFindFragOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomeGridView webGridOne;

  @NonNull
  public final CustomeGridView webGridTwo;

  private AcFindFragOneViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomeGridView webGridOne, @NonNull CustomeGridView webGridTwo) {
    this.rootView = rootView;
    this.webGridOne = webGridOne;
    this.webGridTwo = webGridTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFindFragOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFindFragOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_find_frag_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFindFragOneViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before webGridTwo, so when both are missing the exception names webGridOne.
      id = R.id.webGridOne;
      CustomeGridView webGridOne = ViewBindings.findChildViewById(rootView, id);
      if (webGridOne == null) {
        break missingId;
      }

      id = R.id.webGridTwo;
      CustomeGridView webGridTwo = ViewBindings.findChildViewById(rootView, id);
      if (webGridTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and then fails on this cast with
      // ClassCastException.
      return new AcFindFragOneViewBinding((LinearLayout) rootView, webGridOne, webGridTwo);
    }
    // getResourceName turns whichever id caused the break into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
