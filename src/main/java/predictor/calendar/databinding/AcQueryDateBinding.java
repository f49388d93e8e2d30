/*
 * Gives typed access to the views of the ac_query_date layout so callers do not look each one up
 * by id. A caller gets an instance either from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on a root it already has. bind looks up every required child
 * view once, in a fixed order, and then hands them all to the private constructor. If any lookup
 * fails, no instance is made and an exception names the first id that was not found. The resulting
 * object only holds final references and owns no other state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

/**
 * Each public field is a direct reference to one view inside the inflated layout, filled once by
 * bind and never reassigned.
 */
public final class AcQueryDateBinding implements ViewBinding {
  /**
   * The layout's root, which must be a RelativeLayout; getRoot hands out this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBaziQuery;

  @NonNull
  public final LinearLayout llPlayPeople;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBaziMan;

  @NonNull
  public final RelativeLayout rlBaziWoman;

  @NonNull
  public final RelativeLayout rlEndDate;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToggleButton tbPlayPeople;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBaziMan;

  @NonNull
  public final TextView tvBaziWoman;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindExplain;

  @NonNull
  public final TextView tvManBirth;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvQueriBazi;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWomanBirth;

  private AcQueryDateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnQuery, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBaziQuery,
      @NonNull LinearLayout llPlayPeople, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlBaziMan, @NonNull RelativeLayout rlBaziWoman,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlStartDate, @NonNull StatusBarHeightView sbView,
      @NonNull ScrollView scroll, @NonNull ToggleButton tbPlayPeople, @NonNull ToggleButton tbSwitch,
      @NonNull TitleBarView2 title, @NonNull TextView tvBaziMan, @NonNull TextView tvBaziWoman,
      @NonNull TextView tvEndDate, @NonNull TextView tvKind, @NonNull TextView tvKindExplain,
      @NonNull TextView tvManBirth, @NonNull TextView tvProgram, @NonNull TextView tvQueriBazi,
      @NonNull TextView tvStartDate, @NonNull TextView tvWomanBirth) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnQuery = btnQuery;
    this.llAdd = llAdd;
    this.llBaziQuery = llBaziQuery;
    this.llPlayPeople = llPlayPeople;
    this.rlAdd = rlAdd;
    this.rlBaziMan = rlBaziMan;
    this.rlBaziWoman = rlBaziWoman;
    this.rlEndDate = rlEndDate;
    this.rlParent = rlParent;
    this.rlStartDate = rlStartDate;
    this.sbView = sbView;
    this.scroll = scroll;
    this.tbPlayPeople = tbPlayPeople;
    this.tbSwitch = tbSwitch;
    this.title = title;
    this.tvBaziMan = tvBaziMan;
    this.tvBaziWoman = tvBaziWoman;
    this.tvEndDate = tvEndDate;
    this.tvKind = tvKind;
    this.tvKindExplain = tvKindExplain;
    this.tvManBirth = tvManBirth;
    this.tvProgram = tvProgram;
    this.tvQueriBazi = tvQueriBazi;
    this.tvStartDate = tvStartDate;
    this.tvWomanBirth = tvWomanBirth;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; with a null parent the inflater has no container to
   * build layout params from the root's layout attributes.
   */
  @NonNull
  public static AcQueryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQueryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because inflating with attach set to true would return
    // the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.ac_query_date, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null in this case, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids and whose root is a RelativeLayout,
   * not only on views made by inflate.
   */
  @NonNull
  public static AcQueryDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The return sits inside the labeled block, so the code after the block runs only when a
    // lookup has broken out, with id still holding that lookup's value.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llBaziQuery;
      LinearLayout llBaziQuery = ViewBindings.findChildViewById(rootView, id);
      if (llBaziQuery == null) {
        break missingId;
      }

      id = R.id.llPlayPeople;
      LinearLayout llPlayPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPlayPeople == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlBaziMan;
      RelativeLayout rlBaziMan = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziMan == null) {
        break missingId;
      }

      id = R.id.rlBaziWoman;
      RelativeLayout rlBaziWoman = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziWoman == null) {
        break missingId;
      }

      id = R.id.rlEndDate;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot break out; if the root is not a RelativeLayout, this cast
      // throws ClassCastException before any later lookup runs.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tbPlayPeople;
      ToggleButton tbPlayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tbPlayPeople == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBaziMan;
      TextView tvBaziMan = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziMan == null) {
        break missingId;
      }

      id = R.id.tvBaziWoman;
      TextView tvBaziWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziWoman == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvKindExplain;
      TextView tvKindExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvKindExplain == null) {
        break missingId;
      }

      id = R.id.tvManBirth;
      TextView tvManBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvManBirth == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvWomanBirth;
      TextView tvWomanBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanBirth == null) {
        break missingId;
      }

      // The argument order has to match the constructor's parameter list exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new AcQueryDateBinding((RelativeLayout) rootView, btnAdd, btnQuery, llAdd,
          llBaziQuery, llPlayPeople, rlAdd, rlBaziMan, rlBaziWoman, rlEndDate, rlParent, rlStartDate,
          sbView, scroll, tbPlayPeople, tbSwitch, title, tvBaziMan, tvBaziWoman, tvEndDate, tvKind,
          tvKindExplain, tvManBirth, tvProgram, tvQueriBazi, tvStartDate, tvWomanBirth);
    }
    // Turns the numeric id into its resource name. For example, if every lookup up to tvEndDate
    // succeeds and tvKind comes back null, id is R.id.tvKind at the break, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so a layout that
    // lacks any of these ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
