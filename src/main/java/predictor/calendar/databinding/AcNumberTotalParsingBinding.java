/*
 * Binds the ac_number_total_parsing layout to typed final fields, so callers reach each child view
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up all 26 child ids, and the private constructor runs only after every one of them was
 * found, so no public field is null once an instance exists. A missing child aborts with a
 * NullPointerException that names that id, and the root must be a RelativeLayout for the final
 * cast to succeed.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.TitleBarView;

public final class AcNumberTotalParsingBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout: the same object bind received, cast to
   * RelativeLayout, and callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final ImageView imgMingsu;

  @NonNull
  public final ImageView imgRensheng;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final ImageView imgWuxing;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * This field is typed RelativeLayout, not LinearLayout, despite its prefix. The view under
   * ll_score must be of this type, or the implicit cast when bind stores the lookup result fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llScore;

  @NonNull
  public final ImageView mingsuAccrow;

  @NonNull
  public final ImageView renshengAccrow;

  @NonNull
  public final RelativeLayout rlMingsu;

  @NonNull
  public final RelativeLayout rlRensheng;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final RelativeLayout rlWuxing;

  /**
   * This field has a custom scroll container type. The view under scrollview must be an
   * ObservableScrollView or a subclass, for the same cast reason as the other fields.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * The view under tb_titleBarView must be a TitleBarView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView tvEffectExplain;

  @NonNull
  public final TextView tvEffectScore;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvMingsuExplain;

  @NonNull
  public final TextView tvMingsuScore;

  @NonNull
  public final TextView tvWuxingExplain;

  @NonNull
  public final TextView tvWuxingScore;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txTotalScore;

  @NonNull
  public final TextView txTotalScoreLebel;

  @NonNull
  public final ImageView wuxingAccrow;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already null-checked. Its parameter order must match the argument list in bind exactly, since
   * many parameters share a type and a swap would still compile.
   */
  private AcNumberTotalParsingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBottomBg, @NonNull ImageView imgMingsu, @NonNull ImageView imgRensheng,
      @NonNull ImageView imgTitleBg, @NonNull ImageView imgWuxing, @NonNull LinearLayout llNumber,
      @NonNull RelativeLayout llScore, @NonNull ImageView mingsuAccrow,
      @NonNull ImageView renshengAccrow, @NonNull RelativeLayout rlMingsu,
      @NonNull RelativeLayout rlRensheng, @NonNull RelativeLayout rlTopInfo,
      @NonNull RelativeLayout rlWuxing, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvEffectExplain,
      @NonNull TextView tvEffectScore, @NonNull TextView tvEvaluate,
      @NonNull TextView tvMingsuExplain, @NonNull TextView tvMingsuScore,
      @NonNull TextView tvWuxingExplain, @NonNull TextView tvWuxingScore,
      @NonNull TextView txNumber, @NonNull TextView txTotalScore,
      @NonNull TextView txTotalScoreLebel, @NonNull ImageView wuxingAccrow) {
    this.rootView = rootView;
    this.imgBottomBg = imgBottomBg;
    this.imgMingsu = imgMingsu;
    this.imgRensheng = imgRensheng;
    this.imgTitleBg = imgTitleBg;
    this.imgWuxing = imgWuxing;
    this.llNumber = llNumber;
    this.llScore = llScore;
    this.mingsuAccrow = mingsuAccrow;
    this.renshengAccrow = renshengAccrow;
    this.rlMingsu = rlMingsu;
    this.rlRensheng = rlRensheng;
    this.rlTopInfo = rlTopInfo;
    this.rlWuxing = rlWuxing;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvEffectExplain = tvEffectExplain;
    this.tvEffectScore = tvEffectScore;
    this.tvEvaluate = tvEvaluate;
    this.tvMingsuExplain = tvMingsuExplain;
    this.tvMingsuScore = tvMingsuScore;
    this.tvWuxingExplain = tvWuxingExplain;
    this.tvWuxingScore = tvWuxingScore;
    this.txNumber = txNumber;
    this.txTotalScore = txTotalScore;
    this.txTotalScoreLebel = txTotalScoreLebel;
    this.wuxingAccrow = wuxingAccrow;
  }

  /**
   * Returns the root stored at construction. After inflate with attachToParent true, this is the
   * view that was appended to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params from, and the root stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static AcNumberTotalParsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root's layout params are generated from it. It
   * always passes false and attaches by hand afterwards, because inflating with true would return
   * the parent rather than the layout root. attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static AcNumberTotalParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_number_total_parsing, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after any existing children of parent, before bind
      // checks the root's children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated, not only one produced by inflate. It checks the 26
   * children in alphabetical order of their ids and returns a binding only when all of them are
   * present.
   */
  @NonNull
  public static AcNumberTotalParsingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below and skips the
    // constructor. A successful run leaves the block only through the return statement.
    missingId: {
      id = R.id.img_bottom_bg;
      // findChildViewById searches beneath the root for the id, and a null result means the
      // inflated layout has no view with that id.
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_mingsu;
      ImageView imgMingsu = ViewBindings.findChildViewById(rootView, id);
      if (imgMingsu == null) {
        break missingId;
      }

      id = R.id.img_rensheng;
      ImageView imgRensheng = ViewBindings.findChildViewById(rootView, id);
      if (imgRensheng == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.img_wuxing;
      ImageView imgWuxing = ViewBindings.findChildViewById(rootView, id);
      if (imgWuxing == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_score;
      RelativeLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.mingsu_accrow;
      ImageView mingsuAccrow = ViewBindings.findChildViewById(rootView, id);
      if (mingsuAccrow == null) {
        break missingId;
      }

      id = R.id.rensheng_accrow;
      ImageView renshengAccrow = ViewBindings.findChildViewById(rootView, id);
      if (renshengAccrow == null) {
        break missingId;
      }

      id = R.id.rl_mingsu;
      RelativeLayout rlMingsu = ViewBindings.findChildViewById(rootView, id);
      if (rlMingsu == null) {
        break missingId;
      }

      id = R.id.rl_rensheng;
      RelativeLayout rlRensheng = ViewBindings.findChildViewById(rootView, id);
      if (rlRensheng == null) {
        break missingId;
      }

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_wuxing;
      RelativeLayout rlWuxing = ViewBindings.findChildViewById(rootView, id);
      if (rlWuxing == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_effect_explain;
      TextView tvEffectExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectExplain == null) {
        break missingId;
      }

      id = R.id.tv_effect_score;
      TextView tvEffectScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_mingsu_explain;
      TextView tvMingsuExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMingsuExplain == null) {
        break missingId;
      }

      id = R.id.tv_mingsu_score;
      TextView tvMingsuScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMingsuScore == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_explain;
      TextView tvWuxingExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingExplain == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_score;
      TextView tvWuxingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingScore == null) {
        break missingId;
      }

      id = R.id.tx_number;
      TextView txNumber = ViewBindings.findChildViewById(rootView, id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.tx_total_score;
      TextView txTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (txTotalScore == null) {
        break missingId;
      }

      id = R.id.tx_total_score_lebel;
      TextView txTotalScoreLebel = ViewBindings.findChildViewById(rootView, id);
      if (txTotalScoreLebel == null) {
        break missingId;
      }

      id = R.id.wuxing_accrow;
      ImageView wuxingAccrow = ViewBindings.findChildViewById(rootView, id);
      if (wuxingAccrow == null) {
        break missingId;
      }

      // This line is reached only when all 26 lookups succeeded. The cast throws
      // ClassCastException if the root view is not a RelativeLayout.
      return new AcNumberTotalParsingBinding((RelativeLayout) rootView, imgBottomBg, imgMingsu,
          imgRensheng, imgTitleBg, imgWuxing, llNumber, llScore, mingsuAccrow, renshengAccrow,
          rlMingsu, rlRensheng, rlTopInfo, rlWuxing, scrollview, tbTitleBarView, tvEffectExplain,
          tvEffectScore, tvEvaluate, tvMingsuExplain, tvMingsuScore, tvWuxingExplain, tvWuxingScore,
          txNumber, txTotalScore, txTotalScoreLebel, wuxingAccrow);
    }
    // id still holds the value set just before the failed lookup. For example, if both img_mingsu
    // and tx_number are absent, the name resolved here ends in id/img_mingsu, because that id is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so supplying it may expose the next missing one on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
