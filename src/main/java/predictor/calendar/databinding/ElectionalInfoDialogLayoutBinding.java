/*
 * Holds typed references to the views of the electional info dialog layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads end in bind. bind resolves nine child
 * ids in a fixed order and builds the binding from them, or throws if any one is absent. Every
 * field is final and set once in the private constructor, so an instance describes one inflated
 * view tree and is obtained only through inflate or bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ElectionalInfoDialogLayoutBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout, so a layout whose top element has another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBazi;

  @NonNull
  public final LinearLayout llBaziMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentMain;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llPeopleMain;

  @NonNull
  public final TextView tvTimeRange;

  private ElectionalInfoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull ImageButton ibClose, @NonNull LinearLayout llBazi,
      @NonNull LinearLayout llBaziMain, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentMain, @NonNull LinearLayout llPeople,
      @NonNull LinearLayout llPeopleMain, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.button = button;
    this.ibClose = ibClose;
    this.llBazi = llBazi;
    this.llBaziMain = llBaziMain;
    this.llParent = llParent;
    this.llParentMain = llParentMain;
    this.llPeople = llPeople;
    this.llPeopleMain = llPeopleMain;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionalInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionalInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent still supplies layout params, and
    // attaching is done by hand below, so the root is bound the same way whether or not it was
    // added.
    View root = inflater.inflate(R.layout.electional_info_dialog_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionalInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failed resource
    // id. The checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_bazi;
      LinearLayout llBazi = ViewBindings.findChildViewById(rootView, id);
      if (llBazi == null) {
        break missingId;
      }

      id = R.id.ll_bazi_main;
      LinearLayout llBaziMain = ViewBindings.findChildViewById(rootView, id);
      if (llBaziMain == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_parent_main;
      LinearLayout llParentMain = ViewBindings.findChildViewById(rootView, id);
      if (llParentMain == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_people_main;
      LinearLayout llPeopleMain = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleMain == null) {
        break missingId;
      }

      id = R.id.tv_timeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, which is what makes every @NonNull field
      // hold.
      return new ElectionalInfoDialogLayoutBinding((LinearLayout) rootView, button, ibClose, llBazi,
          llBaziMain, llParent, llParentMain, llPeople, llPeopleMain, tvTimeRange);
    }
    // Example: if ib_close is absent, button was found first, id holds R.id.ib_close here, and the
    // message ends with a name of the form package:id/ib_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
