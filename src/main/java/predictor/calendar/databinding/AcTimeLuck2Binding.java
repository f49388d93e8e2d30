/*
 * Binds the ac_time_luck2 layout to gvTime, slMain, title and viewMain, the last being the
 * LinearLayout root itself. inflate creates the tree and passes the root to bind. bind looks up
 * the three children in order and builds the instance through the private constructor. The first
 * missing ID stops bind with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;

public final class AcTimeLuck2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final LinearLayout viewMain;

  private AcTimeLuck2Binding(@NonNull LinearLayout rootView, @NonNull GrapeGridview gvTime,
      @NonNull ScrollView slMain, @NonNull TitleBarView2 title,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.gvTime = gvTime;
    this.slMain = slMain;
    this.title = title;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeLuck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeLuck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when requested, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.ac_time_luck2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeLuck2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the failing ID for the message after
    // the block. Order is gvTime, slMain, title.
    missingId: {
      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so viewMain is the root cast directly. It is
      // the same object as rootView.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcTimeLuck2Binding((LinearLayout) rootView, gvTime, slMain, title, viewMain);
    }
    // Example: if gvTime and slMain are found but title is not, id holds R.id.title and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
