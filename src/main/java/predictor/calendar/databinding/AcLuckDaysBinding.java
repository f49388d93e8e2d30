/*
 * Binds the ac_luck_days layout, whose root is a LinearLayout, to a GridView, a
 * StatusBarHeightView and a TitleBarView2 found by id, plus viewMain, which is the root itself.
 * bind checks gvLuckDays, sb_view and title in that order and throws at the first that is missing,
 * putting that id's resource name in the message.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

public final class AcLuckDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvLuckDays;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Same view as rootView and as what getRoot returns; bind sets it from the root.
   */
  @NonNull
  public final LinearLayout viewMain;

  private AcLuckDaysBinding(@NonNull LinearLayout rootView, @NonNull GridView gvLuckDays,
      @NonNull StatusBarHeightView sbView, @NonNull TitleBarView2 title,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.gvLuckDays = gvLuckDays;
    this.sbView = sbView;
    this.title = title;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLuckDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLuckDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_luck_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLuckDaysBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.gvLuckDays;
      GridView gvLuckDays = ViewBindings.findChildViewById(rootView, id);
      if (gvLuckDays == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is reused as viewMain, so a root that is not a LinearLayout fails this cast.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcLuckDaysBinding((LinearLayout) rootView, gvLuckDays, sbView, title, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
