/*
 * Wraps the two_tab_layout view tree in typed references: two buttons, a RelativeLayout and a
 * ViewPager, held beside the LinearLayout root. Both inflate overloads end in bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind looks up each child by id in a fixed
 * order and builds the object only when all four are present. The first absent id is turned into
 * its resource name and thrown as a NullPointerException, so a partly filled binding is never
 * returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class TwoTabLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final RelativeLayout rlCursor;

  @NonNull
  public final ViewPager vpTwoTab;

  private TwoTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnFirst,
      @NonNull Button btnSecond, @NonNull RelativeLayout rlCursor,
      @NonNull ViewPager vpTwoTab) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.rlCursor = rlCursor;
    this.vpTwoTab = vpTwoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is done
    // by hand below. With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.two_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched,
    // so the throw below can name it. If several views are absent, the first in this order
    // (btnFirst, btnSecond, rlCursor, vpTwoTab) is reported.
    missingId: {
      id = R.id.btnFirst;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.rlCursor;
      RelativeLayout rlCursor = ViewBindings.findChildViewById(rootView, id);
      if (rlCursor == null) {
        break missingId;
      }

      id = R.id.vpTwoTab;
      ViewPager vpTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTwoTab == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new TwoTabLayoutBinding((LinearLayout) rootView, btnFirst, btnSecond, rlCursor,
          vpTwoTab);
    }
    // getResourceName turns the stored numeric id into its full resource name. For example, a
    // missing vpTwoTab gives a message ending in id/vpTwoTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
