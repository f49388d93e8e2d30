/*
 * Binds pop_luck_time: a RelativeLayout root with a close button, a GrapeGridview, a LinearLayout,
 * a ScrollView and a tip TextView. inflate builds the view tree and hands its root to bind. bind
 * finds each child by ID in a fixed order and either constructs the binding or throws naming the
 * first missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class PopLuckTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as GrapeGridview, so the generic lookup in bind casts to that class; a view of another
   * type carrying the gvTime ID fails with ClassCastException.
   */
  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final TextView tvTip;

  private PopLuckTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull GrapeGridview gvTime, @NonNull LinearLayout llContent, @NonNull ScrollView slMain,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gvTime = gvTime;
    this.llContent = llContent;
    this.slMain = slMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static PopLuckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself;
    // attaching, if asked, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_luck_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Each check breaks out of this block with id still set to the failed lookup, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so the constructor never receives null.
      return new PopLuckTimeBinding((RelativeLayout) rootView, btnClose, gvTime, llContent, slMain,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
