/*
 * Binds the views of the ac_query_date_marry layout to typed fields, so screen code reaches each
 * widget without its own id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind, which finds every required child by id in a fixed order. When all are found, bind
 * builds the object through the private constructor. When one is missing, bind stops at that
 * lookup and throws with the missing id's resource name. Apart from the final view references it
 * stores, the class keeps no state, and calls need no ordering beyond getting an instance first.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Every public field refers to one view in the inflated tree and is set exactly once in the
 * constructor, so a held instance always reflects the tree it was bound to.
 */
public final class AcQueryDateMarryBinding implements ViewBinding {
  /**
   * The root of the bound tree, which must be a RelativeLayout; bind casts to that type both here
   * and for rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuery;

  /**
   * These four CheckBox fields are looked up one after another at the start of bind, right after
   * btnQuery, so a missing one is reported before any layout or text view is checked.
   */
  @NonNull
  public final CheckBox cbManFather;

  @NonNull
  public final CheckBox cbManMother;

  @NonNull
  public final CheckBox cbWomanFather;

  @NonNull
  public final CheckBox cbWomanMother;

  @NonNull
  public final LinearLayout llBaziQuery;

  @NonNull
  public final LinearLayout llParentBazi;

  @NonNull
  public final RelativeLayout rlBaziMan;

  @NonNull
  public final RelativeLayout rlBaziWoman;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlManFather;

  @NonNull
  public final RelativeLayout rlManMother;

  /**
   * Filled from the root view itself instead of by id, so it and rootView always point to the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlWomanFather;

  @NonNull
  public final RelativeLayout rlWomanMother;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToggleButton tbParent;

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
  public final TextView tvManFather;

  @NonNull
  public final TextView tvManMother;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvQueriBazi;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWomanBirth;

  @NonNull
  public final TextView tvWomanFather;

  @NonNull
  public final TextView tvWomanMother;

  private AcQueryDateMarryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuery,
      @NonNull CheckBox cbManFather, @NonNull CheckBox cbManMother,
      @NonNull CheckBox cbWomanFather, @NonNull CheckBox cbWomanMother,
      @NonNull LinearLayout llBaziQuery, @NonNull LinearLayout llParentBazi,
      @NonNull RelativeLayout rlBaziMan, @NonNull RelativeLayout rlBaziWoman,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlManFather,
      @NonNull RelativeLayout rlManMother, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlStartDate, @NonNull RelativeLayout rlWomanFather,
      @NonNull RelativeLayout rlWomanMother, @NonNull StatusBarHeightView sbView,
      @NonNull ScrollView scroll, @NonNull ToggleButton tbParent, @NonNull ToggleButton tbSwitch,
      @NonNull TitleBarView2 title, @NonNull TextView tvBaziMan, @NonNull TextView tvBaziWoman,
      @NonNull TextView tvEndDate, @NonNull TextView tvKind, @NonNull TextView tvKindExplain,
      @NonNull TextView tvManBirth, @NonNull TextView tvManFather, @NonNull TextView tvManMother,
      @NonNull TextView tvProgram, @NonNull TextView tvQueriBazi, @NonNull TextView tvStartDate,
      @NonNull TextView tvWomanBirth, @NonNull TextView tvWomanFather,
      @NonNull TextView tvWomanMother) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.cbManFather = cbManFather;
    this.cbManMother = cbManMother;
    this.cbWomanFather = cbWomanFather;
    this.cbWomanMother = cbWomanMother;
    this.llBaziQuery = llBaziQuery;
    this.llParentBazi = llParentBazi;
    this.rlBaziMan = rlBaziMan;
    this.rlBaziWoman = rlBaziWoman;
    this.rlEndDate = rlEndDate;
    this.rlManFather = rlManFather;
    this.rlManMother = rlManMother;
    this.rlParent = rlParent;
    this.rlStartDate = rlStartDate;
    this.rlWomanFather = rlWomanFather;
    this.rlWomanMother = rlWomanMother;
    this.sbView = sbView;
    this.scroll = scroll;
    this.tbParent = tbParent;
    this.tbSwitch = tbSwitch;
    this.title = title;
    this.tvBaziMan = tvBaziMan;
    this.tvBaziWoman = tvBaziWoman;
    this.tvEndDate = tvEndDate;
    this.tvKind = tvKind;
    this.tvKindExplain = tvKindExplain;
    this.tvManBirth = tvManBirth;
    this.tvManFather = tvManFather;
    this.tvManMother = tvManMother;
    this.tvProgram = tvProgram;
    this.tvQueriBazi = tvQueriBazi;
    this.tvStartDate = tvStartDate;
    this.tvWomanBirth = tvWomanBirth;
    this.tvWomanFather = tvWomanFather;
    this.tvWomanMother = tvWomanMother;
  }

  /**
   * Returns the stored root with the narrower RelativeLayout type, so callers can pass it straight
   * to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root then gets no layout params derived from
   * its XML layout attributes, until something adds it to a container.
   */
  @NonNull
  public static AcQueryDateMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcQueryDateMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, not parent; parent
    // is still passed so the root's layout params are generated for that container type.
    View root = inflater.inflate(R.layout.ac_query_date_marry, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the view is added before binding, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root produced by any means. Each lookup goes through ViewBindings.findChildViewById,
   * which searches the root's children and their descendants, and a null result ends binding at
   * once.
   */
  @NonNull
  public static AcQueryDateMarryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The block's only normal exit is the return at its end. Falling out of the block therefore
    // means some lookup broke out, and the throw below reads the id that lookup stored.
    missingId: {
      // Lookups run in this fixed order, and the first null stops them. If both cbManMother and
      // tvKind are missing, only cbManMother is reported, because its lookup comes earlier.
      id = R.id.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.cbManFather;
      CheckBox cbManFather = ViewBindings.findChildViewById(rootView, id);
      if (cbManFather == null) {
        break missingId;
      }

      id = R.id.cbManMother;
      CheckBox cbManMother = ViewBindings.findChildViewById(rootView, id);
      if (cbManMother == null) {
        break missingId;
      }

      id = R.id.cbWomanFather;
      CheckBox cbWomanFather = ViewBindings.findChildViewById(rootView, id);
      if (cbWomanFather == null) {
        break missingId;
      }

      id = R.id.cbWomanMother;
      CheckBox cbWomanMother = ViewBindings.findChildViewById(rootView, id);
      if (cbWomanMother == null) {
        break missingId;
      }

      id = R.id.llBaziQuery;
      LinearLayout llBaziQuery = ViewBindings.findChildViewById(rootView, id);
      if (llBaziQuery == null) {
        break missingId;
      }

      id = R.id.llParentBazi;
      LinearLayout llParentBazi = ViewBindings.findChildViewById(rootView, id);
      if (llParentBazi == null) {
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

      id = R.id.rlManFather;
      RelativeLayout rlManFather = ViewBindings.findChildViewById(rootView, id);
      if (rlManFather == null) {
        break missingId;
      }

      id = R.id.rlManMother;
      RelativeLayout rlManMother = ViewBindings.findChildViewById(rootView, id);
      if (rlManMother == null) {
        break missingId;
      }

      // No id lookup takes place here, so a missing view cannot stop at this step. A root that is
      // not a RelativeLayout instead fails this cast with ClassCastException, not with the
      // missing-view message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.rlWomanFather;
      RelativeLayout rlWomanFather = ViewBindings.findChildViewById(rootView, id);
      if (rlWomanFather == null) {
        break missingId;
      }

      id = R.id.rlWomanMother;
      RelativeLayout rlWomanMother = ViewBindings.findChildViewById(rootView, id);
      if (rlWomanMother == null) {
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

      id = R.id.tbParent;
      ToggleButton tbParent = ViewBindings.findChildViewById(rootView, id);
      if (tbParent == null) {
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

      id = R.id.tvManFather;
      TextView tvManFather = ViewBindings.findChildViewById(rootView, id);
      if (tvManFather == null) {
        break missingId;
      }

      id = R.id.tvManMother;
      TextView tvManMother = ViewBindings.findChildViewById(rootView, id);
      if (tvManMother == null) {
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

      id = R.id.tvWomanFather;
      TextView tvWomanFather = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanFather == null) {
        break missingId;
      }

      id = R.id.tvWomanMother;
      TextView tvWomanMother = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanMother == null) {
        break missingId;
      }

      // Casts rootView again for the private root field and passes the found views in constructor
      // parameter order. Many adjacent parameters share a type, such as the run of TextView ones,
      // so a reordering here would compile and mislink fields silently.
      return new AcQueryDateMarryBinding((RelativeLayout) rootView, btnQuery, cbManFather,
          cbManMother, cbWomanFather, cbWomanMother, llBaziQuery, llParentBazi, rlBaziMan,
          rlBaziWoman, rlEndDate, rlManFather, rlManMother, rlParent, rlStartDate, rlWomanFather,
          rlWomanMother, sbView, scroll, tbParent, tbSwitch, title, tvBaziMan, tvBaziWoman,
          tvEndDate, tvKind, tvKindExplain, tvManBirth, tvManFather, tvManMother, tvProgram,
          tvQueriBazi, tvStartDate, tvWomanBirth, tvWomanFather, tvWomanMother);
    }
    // Resolves the numeric id to its full resource name for the message. For example, if
    // tvManFather is the first lookup to return null, id equals R.id.tvManFather, and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the name, so a layout that lacks a
    // required view fails at bind time instead of later, when one of these fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
