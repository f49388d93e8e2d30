/*
 * Gives typed access to ten children of the ac_folkways layout and to its root, which, unlike the
 * other holders here, is a RelativeLayout. inflate creates the tree and passes the root to bind,
 * or a caller can pass an existing root to bind directly. bind resolves the children in a fixed
 * order, from img_mingsu to tv_score, and throws a NullPointerException naming the first one it
 * cannot find. An instance exists only when all ten were found, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.TitleBarView;

public final class AcFolkwaysBinding implements ViewBinding {
  /**
   * getRoot returns this, typed as RelativeLayout, so callers can use RelativeLayout methods on it
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMingsu;

  @NonNull
  public final ImageView imgTitleBg;

  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rccvFolkways;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView tvMingsuTotal;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; bind calls it only after all ten lookups succeed.
   */
  private AcFolkwaysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMingsu,
      @NonNull ImageView imgTitleBg, @NonNull LinearLayout llParsing, @NonNull LinearLayout llScore,
      @NonNull RecyclerView rccvFolkways, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvMingsuTotal,
      @NonNull TextView tvNumber, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgMingsu = imgMingsu;
    this.imgTitleBg = imgTitleBg;
    this.llParsing = llParsing;
    this.llScore = llScore;
    this.rccvFolkways = rccvFolkways;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvMingsuTotal = tvMingsuTotal;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFolkwaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to build layout parameters from, the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFolkwaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only decides the layout parameter type; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_folkways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFolkwaysBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the unmatched id. For example,
    // a tree that has img_mingsu and img_title_bg but lacks ll_parsing stops at the third check
    // and is reported as ll_parsing.
    missingId: {
      id = R.id.img_mingsu;
      // The result type comes from the variable, so a view with this id but of another class
      // throws ClassCastException here rather than coming back null.
      ImageView imgMingsu = ViewBindings.findChildViewById(rootView, id);
      if (imgMingsu == null) {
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

      id = R.id.rccv_folkways;
      RecyclerView rccvFolkways = ViewBindings.findChildViewById(rootView, id);
      if (rccvFolkways == null) {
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

      id = R.id.tv_mingsu_total;
      TextView tvMingsuTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMingsuTotal == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already passed.
      return new AcFolkwaysBinding((RelativeLayout) rootView, imgMingsu, imgTitleBg, llParsing,
          llScore, rccvFolkways, scrollview, tbTitleBarView, tvMingsuTotal, tvNumber, tvScore);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
