/*
 * Binds the five-elements screen layout to typed fields. The screen has a RelativeLayout root and
 * fifteen required children, including a PieChart, two WuXingYinYangProgress bars, an
 * ObservableScrollView, a TitleBarView, image and text views, and several LinearLayouts. inflate
 * creates the tree and hands the root to bind. bind checks the children one at a time in a fixed
 * order and passes them all to the private constructor. Since the constructor is private and
 * reached only after every check passes, each public field of a built binding refers to a real
 * view.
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

import com.github.mikephil.charting.charts.PieChart;

import predictor.calendar.R;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.TitleBarView;
import predictor.myview.WuXingYinYangProgress;

/**
 * Fields are final and public, so callers read the views directly but cannot swap them after
 * construction.
 */
public final class AcWuxingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final PieChart piechartYinyang;

  @NonNull
  public final WuXingYinYangProgress prgBaziwuxingParsing;

  @NonNull
  public final WuXingYinYangProgress prgNumberwuxingParsing;

  @NonNull
  public final LinearLayout rlBaziwuxingParsing;

  @NonNull
  public final LinearLayout rlNumberwuxingParsing;

  @NonNull
  public final LinearLayout rlTatalParsing;

  /**
   * Typed as ObservableScrollView, so the view inflated under the scrollview id must be that class
   * or a subclass.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWuxingTotalParsing;

  /**
   * Private, so bind is the only way in, and it fills all sixteen parameters with views it has
   * already checked for null.
   */
  private AcWuxingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEffect,
      @NonNull ImageView imgTitleBg, @NonNull LinearLayout llParsing, @NonNull LinearLayout llScore,
      @NonNull PieChart piechartYinyang, @NonNull WuXingYinYangProgress prgBaziwuxingParsing,
      @NonNull WuXingYinYangProgress prgNumberwuxingParsing,
      @NonNull LinearLayout rlBaziwuxingParsing, @NonNull LinearLayout rlNumberwuxingParsing,
      @NonNull LinearLayout rlTatalParsing, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvNumber, @NonNull TextView tvScore,
      @NonNull TextView tvWuxingTotalParsing) {
    this.rootView = rootView;
    this.imgEffect = imgEffect;
    this.imgTitleBg = imgTitleBg;
    this.llParsing = llParsing;
    this.llScore = llScore;
    this.piechartYinyang = piechartYinyang;
    this.prgBaziwuxingParsing = prgBaziwuxingParsing;
    this.prgNumberwuxingParsing = prgNumberwuxingParsing;
    this.rlBaziwuxingParsing = rlBaziwuxingParsing;
    this.rlNumberwuxingParsing = rlNumberwuxingParsing;
    this.rlTatalParsing = rlTatalParsing;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvWuxingTotalParsing = tvWuxingTotalParsing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static AcWuxingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWuxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent; attaching,
    // when asked, happens separately below.
    View root = inflater.inflate(R.layout.ac_wuxing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWuxingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in a fixed order from img_effect to tv_wuxing_total_parsing, and the first null
    // ends the block. If img_effect exists but img_title_bg does not, id holds img_title_bg's id
    // at the break.
    missingId: {
      id = R.id.img_effect;
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_parsing;
      LinearLayout llParsing = ViewBindings.findChildViewById(rootView, id);
      if (llParsing == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.piechart_yinyang;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under this id throws ClassCastException here rather than returning
      // null.
      PieChart piechartYinyang = ViewBindings.findChildViewById(rootView, id);
      if (piechartYinyang == null) {
        break missingId;
      }

      id = R.id.prg_baziwuxing_parsing;
      // Both progress bars are the same custom type but have different ids, so each one is checked
      // on its own.
      WuXingYinYangProgress prgBaziwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (prgBaziwuxingParsing == null) {
        break missingId;
      }

      id = R.id.prg_numberwuxing_parsing;
      WuXingYinYangProgress prgNumberwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (prgNumberwuxingParsing == null) {
        break missingId;
      }

      id = R.id.rl_baziwuxing_parsing;
      // Declared as LinearLayout despite the rl prefix, so the layout must inflate a LinearLayout,
      // or a subclass of it, under this id.
      LinearLayout rlBaziwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (rlBaziwuxingParsing == null) {
        break missingId;
      }

      id = R.id.rl_numberwuxing_parsing;
      LinearLayout rlNumberwuxingParsing = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberwuxingParsing == null) {
        break missingId;
      }

      id = R.id.rl_tatal_parsing;
      LinearLayout rlTatalParsing = ViewBindings.findChildViewById(rootView, id);
      if (rlTatalParsing == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_total_parsing;
      TextView tvWuxingTotalParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingTotalParsing == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new AcWuxingBinding((RelativeLayout) rootView, imgEffect, imgTitleBg, llParsing,
          llScore, piechartYinyang, prgBaziwuxingParsing, prgNumberwuxingParsing,
          rlBaziwuxingParsing, rlNumberwuxingParsing, rlTatalParsing, scrollview, tbTitleBarView,
          tvNumber, tvScore, tvWuxingTotalParsing);
    }
    // Runs only after a break; the stored id becomes a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is named, so fixing it may expose the next one on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
