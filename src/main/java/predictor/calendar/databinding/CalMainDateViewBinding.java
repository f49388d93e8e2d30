/*
 * Wraps the cal_main_date_view layout's root RelativeLayout and fifteen of its child views in one
 * object, so callers reach each view through a field instead of repeated id lookups. Either
 * inflate overload builds the view tree from the layout resource and hands its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each child by id in
 * a fixed order and calls the private constructor only when all are found, so a binding never
 * holds a missing view. getRoot returns the same view that bind received.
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

public final class CalMainDateViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout there, so bind throws
   * ClassCastException if the root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that succeeded in bind, so
   * none is null for the life of the binding.
   */
  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final ImageView imgFir;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgSec;

  @NonNull
  public final ImageView imgWorkday;

  @NonNull
  public final LinearLayout llCountDowns;

  @NonNull
  public final LinearLayout llDataNum;

  @NonNull
  public final LinearLayout llTraditionFes;

  @NonNull
  public final LinearLayout llWordFes;

  @NonNull
  public final LinearLayout llZeRi;

  @NonNull
  public final RelativeLayout topTip;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvZeRi;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and makes no
   * checks of its own.
   */
  private CalMainDateViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFes,
      @NonNull ImageView imgFir, @NonNull ImageView imgGo, @NonNull ImageView imgSec,
      @NonNull ImageView imgWorkday, @NonNull LinearLayout llCountDowns,
      @NonNull LinearLayout llDataNum, @NonNull LinearLayout llTraditionFes,
      @NonNull LinearLayout llWordFes, @NonNull LinearLayout llZeRi,
      @NonNull RelativeLayout topTip, @NonNull TextView tvSmall, @NonNull TextView tvTerm,
      @NonNull TextView tvWeek, @NonNull TextView tvZeRi) {
    this.rootView = rootView;
    this.imgFes = imgFes;
    this.imgFir = imgFir;
    this.imgGo = imgGo;
    this.imgSec = imgSec;
    this.imgWorkday = imgWorkday;
    this.llCountDowns = llCountDowns;
    this.llDataNum = llDataNum;
    this.llTraditionFes = llTraditionFes;
    this.llWordFes = llWordFes;
    this.llZeRi = llZeRi;
    this.topTip = topTip;
    this.tvSmall = tvSmall;
    this.tvTerm = tvTerm;
    this.tvWeek = tvWeek;
    this.tvZeRi = tvZeRi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static CalMainDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalMainDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps it detached; with true the inflater would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.cal_main_date_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalMainDateViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first one that returns null ends the block, so
      // only that id is reported and later children are not checked; for example, if imgFes exists
      // but imgFir does not, id holds R.id.imgFir when the break happens.
      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.imgFir;
      ImageView imgFir = ViewBindings.findChildViewById(rootView, id);
      if (imgFir == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgSec;
      ImageView imgSec = ViewBindings.findChildViewById(rootView, id);
      if (imgSec == null) {
        break missingId;
      }

      id = R.id.imgWorkday;
      ImageView imgWorkday = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkday == null) {
        break missingId;
      }

      id = R.id.llCountDowns;
      LinearLayout llCountDowns = ViewBindings.findChildViewById(rootView, id);
      if (llCountDowns == null) {
        break missingId;
      }

      id = R.id.llDataNum;
      LinearLayout llDataNum = ViewBindings.findChildViewById(rootView, id);
      if (llDataNum == null) {
        break missingId;
      }

      id = R.id.llTraditionFes;
      LinearLayout llTraditionFes = ViewBindings.findChildViewById(rootView, id);
      if (llTraditionFes == null) {
        break missingId;
      }

      id = R.id.llWordFes;
      LinearLayout llWordFes = ViewBindings.findChildViewById(rootView, id);
      if (llWordFes == null) {
        break missingId;
      }

      id = R.id.llZeRi;
      LinearLayout llZeRi = ViewBindings.findChildViewById(rootView, id);
      if (llZeRi == null) {
        break missingId;
      }

      id = R.id.topTip;
      RelativeLayout topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvZeRi;
      TextView tvZeRi = ViewBindings.findChildViewById(rootView, id);
      if (tvZeRi == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the code after the block runs only
      // after a break.
      return new CalMainDateViewBinding((RelativeLayout) rootView, imgFes, imgFir, imgGo, imgSec,
          imgWorkday, llCountDowns, llDataNum, llTraditionFes, llWordFes, llZeRi, topTip, tvSmall,
          tvTerm, tvWeek, tvZeRi);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
