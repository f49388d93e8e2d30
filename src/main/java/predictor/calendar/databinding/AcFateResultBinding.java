/*
 * Wraps the inflated ac_fate_result layout in an object whose final fields hold its nineteen child
 * views plus the root, so callers read views by field instead of calling findViewById again.
 * Control runs from inflate, which builds the view tree, into bind, which looks up every required
 * child by ID and passes them all to the private constructor. bind can also be called directly on
 * a tree inflated elsewhere. If a child is absent, binding stops with a NullPointerException that
 * names its resource, so a returned binding never holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFateResultBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and viewMain refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not a Button. The lookup in bind casts to this type, so changing this
   * view's class in the layout makes bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout btnCareerAnalyze;

  @NonNull
  public final LinearLayout btnChildrenAnalyze;

  @NonNull
  public final Button btnExample;

  @NonNull
  public final LinearLayout btnFateAnalyze;

  @NonNull
  public final LinearLayout btnHealthAnalyze;

  @NonNull
  public final LinearLayout btnHouseAnalyze;

  @NonNull
  public final LinearLayout btnLoveAnalyze;

  @NonNull
  public final Button btnLoveMore;

  @NonNull
  public final LinearLayout btnMoneyAnalyze;

  @NonNull
  public final Button btnPay;

  /**
   * tv_career and tv_money are the same R.id constants that AcFateTimeResultBinding uses. This
   * causes no clash, because each bind searches only the tree under its own root.
   */
  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvDescendant;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainExplain;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private, so instances come only from bind. The arguments are positional: two views of the same
   * type passed in swapped order would compile but bind the wrong widgets.
   */
  private AcFateResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCareerAnalyze,
      @NonNull LinearLayout btnChildrenAnalyze, @NonNull Button btnExample,
      @NonNull LinearLayout btnFateAnalyze, @NonNull LinearLayout btnHealthAnalyze,
      @NonNull LinearLayout btnHouseAnalyze, @NonNull LinearLayout btnLoveAnalyze,
      @NonNull Button btnLoveMore, @NonNull LinearLayout btnMoneyAnalyze, @NonNull Button btnPay,
      @NonNull TextView tvCareer, @NonNull TextView tvConclusion, @NonNull TextView tvDescendant,
      @NonNull TextView tvExplain, @NonNull TextView tvExplainExplain, @NonNull TextView tvHealth,
      @NonNull TextView tvHouse, @NonNull TextView tvMarriage, @NonNull TextView tvMoney,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnCareerAnalyze = btnCareerAnalyze;
    this.btnChildrenAnalyze = btnChildrenAnalyze;
    this.btnExample = btnExample;
    this.btnFateAnalyze = btnFateAnalyze;
    this.btnHealthAnalyze = btnHealthAnalyze;
    this.btnHouseAnalyze = btnHouseAnalyze;
    this.btnLoveAnalyze = btnLoveAnalyze;
    this.btnLoveMore = btnLoveMore;
    this.btnMoneyAnalyze = btnMoneyAnalyze;
    this.btnPay = btnPay;
    this.tvCareer = tvCareer;
    this.tvConclusion = tvConclusion;
    this.tvDescendant = tvDescendant;
    this.tvExplain = tvExplain;
    this.tvExplainExplain = tvExplainExplain;
    this.tvHealth = tvHealth;
    this.tvHouse = tvHouse;
    this.tvMarriage = tvMarriage;
    this.tvMoney = tvMoney;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, and the call still returns the layout's own root rather than parent. The
    // next step does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_fate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Each step assigns id before it searches, so a break leaves the failing ID in id. For
    // example, if btn_careerAnalyze and btn_childrenAnalyze are found but btn_example is not, the
    // message names btn_example and the seventeen later IDs are never searched.
    missingId: {
      id = R.id.btn_careerAnalyze;
      // findChildViewById searches the root's descendants and returns null for an absent ID, which
      // the check below turns into a break.
      LinearLayout btnCareerAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnCareerAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_childrenAnalyze;
      LinearLayout btnChildrenAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_example;
      Button btnExample = ViewBindings.findChildViewById(rootView, id);
      if (btnExample == null) {
        break missingId;
      }

      id = R.id.btn_fateAnalyze;
      LinearLayout btnFateAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnFateAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_healthAnalyze;
      LinearLayout btnHealthAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_houseAnalyze;
      LinearLayout btnHouseAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnHouseAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_loveAnalyze;
      LinearLayout btnLoveAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_loveMore;
      Button btnLoveMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveMore == null) {
        break missingId;
      }

      id = R.id.btn_moneyAnalyze;
      LinearLayout btnMoneyAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyAnalyze == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tv_descendant;
      TextView tvDescendant = ViewBindings.findChildViewById(rootView, id);
      if (tvDescendant == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_explain;
      TextView tvExplainExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainExplain == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_marriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // viewMain is the root itself, not a descendant, so it comes from a cast rather than a
      // lookup. A root of any other class throws ClassCastException here, even after all children
      // were found.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcFateResultBinding((LinearLayout) rootView, btnCareerAnalyze, btnChildrenAnalyze,
          btnExample, btnFateAnalyze, btnHealthAnalyze, btnHouseAnalyze, btnLoveAnalyze,
          btnLoveMore, btnMoneyAnalyze, btnPay, tvCareer, tvConclusion, tvDescendant, tvExplain,
          tvExplainExplain, tvHealth, tvHouse, tvMarriage, tvMoney, viewMain);
    }
    // getResourceName turns the numeric ID back into its resource name for a readable message. If
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
