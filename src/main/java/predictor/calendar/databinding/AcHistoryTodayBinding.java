/*
 * Binds the ac_history_today layout, whose root is a RelativeLayout holding an ExpandableListView,
 * a StatusBarHeightView and a TitleBarView2. inflate builds the tree and calls bind. bind finds
 * those three views by id and throws on the first missing one; otherwise it returns an instance.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

public final class AcHistoryTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView historyList;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Same view as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout viewMain;

  private AcHistoryTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView historyList, @NonNull StatusBarHeightView sbView,
      @NonNull TitleBarView2 title, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.sbView = sbView;
    this.title = title;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_history_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHistoryTodayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // A break leaves id at the lookup that failed, so if both sb_view and title were absent, the
    // message would name sb_view, the earlier check.
    missingId: {
      id = R.id.historyList;
      ExpandableListView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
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

      // The root is taken directly because findChildViewById searches only the root's descendants
      // and would never return the root itself.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new AcHistoryTodayBinding((RelativeLayout) rootView, historyList, sbView, title,
          viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
