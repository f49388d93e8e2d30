/*
 * Binds the shengbei_result_view layout to typed fields, so callers reach its buttons, texts,
 * images, linear layouts and scroll views without their own findViewById calls. A caller gets an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind on a view tree it already has. bind looks up the twenty-three child views by id
 * in a fixed order. It either builds the object or throws, naming the first id it could not find.
 * Once built, the instance holds final references and does no further work.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShengbeiResultViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind gets it by casting the view it is given, so
   * that view must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is final and is set once by the constructor. It refers to a
   * view that bind found under rootView through the R.id entry of the same name, so none is null
   * on a built instance.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDo;

  @NonNull
  public final TextView desFirst;

  @NonNull
  public final TextView desSecond;

  @NonNull
  public final TextView desThird;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llWitch;

  @NonNull
  public final ScrollView svResult;

  @NonNull
  public final ScrollView svShow;

  @NonNull
  public final TextView tipFirst;

  @NonNull
  public final TextView tipSecond;

  @NonNull
  public final TextView tipThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores them without checking again.
   */
  private ShengbeiResultViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnDo, @NonNull TextView desFirst, @NonNull TextView desSecond,
      @NonNull TextView desThird, @NonNull ImageView imgFirst, @NonNull ImageView imgSecond,
      @NonNull ImageView imgThird, @NonNull LinearLayout llFirst, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llShow, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llWitch, @NonNull ScrollView svResult, @NonNull ScrollView svShow,
      @NonNull TextView tipFirst, @NonNull TextView tipSecond, @NonNull TextView tipThird,
      @NonNull TextView tvFirst, @NonNull TextView tvResult, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDo = btnDo;
    this.desFirst = desFirst;
    this.desSecond = desSecond;
    this.desThird = desThird;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.llFirst = llFirst;
    this.llResult = llResult;
    this.llSecond = llSecond;
    this.llShow = llShow;
    this.llThird = llThird;
    this.llWitch = llWitch;
    this.svResult = svResult;
    this.svShow = svShow;
    this.tipFirst = tipFirst;
    this.tipSecond = tipSecond;
    this.tipThird = tipThird;
    this.tvFirst = tvFirst;
    this.tvResult = tvResult;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a parent and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // keeps the inflater from attaching, so the call returns the inflated root itself rather than
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.shengbei_result_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiResultViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // All lookups run inside this labelled block. Reaching its return means every view was found;
    // leaving the block any other way happens only through a break.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the views below rootView for the id and yields null when the
      // layout has none with it. That null result is the case each check below turns into a break.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDo;
      Button btnDo = ViewBindings.findChildViewById(rootView, id);
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.desFirst;
      TextView desFirst = ViewBindings.findChildViewById(rootView, id);
      if (desFirst == null) {
        break missingId;
      }

      id = R.id.desSecond;
      TextView desSecond = ViewBindings.findChildViewById(rootView, id);
      if (desSecond == null) {
        break missingId;
      }

      id = R.id.desThird;
      TextView desThird = ViewBindings.findChildViewById(rootView, id);
      if (desThird == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgThird;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llWitch;
      LinearLayout llWitch = ViewBindings.findChildViewById(rootView, id);
      if (llWitch == null) {
        break missingId;
      }

      id = R.id.svResult;
      ScrollView svResult = ViewBindings.findChildViewById(rootView, id);
      if (svResult == null) {
        break missingId;
      }

      id = R.id.svShow;
      ScrollView svShow = ViewBindings.findChildViewById(rootView, id);
      if (svShow == null) {
        break missingId;
      }

      id = R.id.tipFirst;
      TextView tipFirst = ViewBindings.findChildViewById(rootView, id);
      if (tipFirst == null) {
        break missingId;
      }

      id = R.id.tipSecond;
      TextView tipSecond = ViewBindings.findChildViewById(rootView, id);
      if (tipSecond == null) {
        break missingId;
      }

      id = R.id.tipThird;
      TextView tipThird = ViewBindings.findChildViewById(rootView, id);
      if (tipThird == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If btnDo and tvThird are both absent, the
      // break after btnDo fires first, so only btnDo's name reaches the message.
      return new ShengbeiResultViewBinding((LinearLayout) rootView, btnClose, btnDo, desFirst,
          desSecond, desThird, imgFirst, imgSecond, imgThird, llFirst, llResult, llSecond, llShow,
          llThird, llWitch, svResult, svShow, tipFirst, tipSecond, tipThird, tvFirst, tvResult,
          tvSecond, tvThird);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
