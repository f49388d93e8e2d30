/*
 * Binds R.layout.ac_prophecy_main to 23 typed public fields covering image buttons, image views
 * and nested layouts. inflate builds the view tree and hands its root to bind, which resolves each
 * child by id in a fixed order and throws at the first one that is missing. One field, viewMain,
 * is not looked up: it is the root itself, so it and getRoot() return the same LinearLayout.
 * Callers thus get every child in one object and never receive a partly filled binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcProphecyMainBinding implements ViewBinding {
  /**
   * The same instance as viewMain, because bind fills both from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this view. It sets no listener or image on it, and the same holds for
   * every other field.
   */
  @NonNull
  public final ImageButton btnHistoryBook;

  @NonNull
  public final ImageButton btnShengbei;

  @NonNull
  public final ImageButton btnSign;

  @NonNull
  public final ImageButton candleholderLeft;

  @NonNull
  public final ImageButton candleholderRight;

  @NonNull
  public final ImageButton censer;

  @NonNull
  public final ImageView fireLeft;

  @NonNull
  public final ImageView fireRight;

  @NonNull
  public final ImageView imgGod;

  @NonNull
  public final ImageView imgShentai;

  @NonNull
  public final ImageView imgSmoke1;

  @NonNull
  public final ImageView imgSmoke2;

  @NonNull
  public final ImageView imgSmoke3;

  @NonNull
  public final ImageView imgzhuozi1;

  @NonNull
  public final ImageView imgzhuozi2;

  @NonNull
  public final ImageButton incense;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTea;

  @NonNull
  public final RelativeLayout rlCenser;

  /**
   * Not found by id. bind sets it to the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final LinearLayout xiang;

  @NonNull
  public final RelativeLayout ztLeft;

  @NonNull
  public final RelativeLayout ztRight;

  /**
   * Parameters come in the same order as the fields, and bind passes them by position. Reordering
   * them here must be matched in bind, or views of the same type, such as fireLeft and fireRight,
   * would swap with no error.
   */
  private AcProphecyMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnHistoryBook, @NonNull ImageButton btnShengbei,
      @NonNull ImageButton btnSign, @NonNull ImageButton candleholderLeft,
      @NonNull ImageButton candleholderRight, @NonNull ImageButton censer,
      @NonNull ImageView fireLeft, @NonNull ImageView fireRight, @NonNull ImageView imgGod,
      @NonNull ImageView imgShentai, @NonNull ImageView imgSmoke1, @NonNull ImageView imgSmoke2,
      @NonNull ImageView imgSmoke3, @NonNull ImageView imgzhuozi1, @NonNull ImageView imgzhuozi2,
      @NonNull ImageButton incense, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTea,
      @NonNull RelativeLayout rlCenser, @NonNull LinearLayout viewMain, @NonNull LinearLayout xiang,
      @NonNull RelativeLayout ztLeft, @NonNull RelativeLayout ztRight) {
    this.rootView = rootView;
    this.btnHistoryBook = btnHistoryBook;
    this.btnShengbei = btnShengbei;
    this.btnSign = btnSign;
    this.candleholderLeft = candleholderLeft;
    this.candleholderRight = candleholderRight;
    this.censer = censer;
    this.fireLeft = fireLeft;
    this.fireRight = fireRight;
    this.imgGod = imgGod;
    this.imgShentai = imgShentai;
    this.imgSmoke1 = imgSmoke1;
    this.imgSmoke2 = imgSmoke2;
    this.imgSmoke3 = imgSmoke3;
    this.imgzhuozi1 = imgzhuozi1;
    this.imgzhuozi2 = imgzhuozi2;
    this.incense = incense;
    this.llBottom = llBottom;
    this.llTea = llTea;
    this.rlCenser = rlCenser;
    this.viewMain = viewMain;
    this.xiang = xiang;
    this.ztLeft = ztLeft;
    this.ztRight = ztRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcProphecyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProphecyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the addView call below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_prophecy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProphecyMainBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // The 22 lookups run in field order, and the first null leaves the block. For example, if
    // imgSmoke1 and imgSmoke3 were both absent, the message would name only imgSmoke1.
    missingId: {
      id = R.id.btnHistoryBook;
      // findChildViewById is generic, so if the view found for this id is not an ImageButton, the
      // assignment throws ClassCastException instead of returning null.
      ImageButton btnHistoryBook = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryBook == null) {
        break missingId;
      }

      id = R.id.btnShengbei;
      ImageButton btnShengbei = ViewBindings.findChildViewById(rootView, id);
      if (btnShengbei == null) {
        break missingId;
      }

      id = R.id.btnSign;
      ImageButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.candleholder_left;
      ImageButton candleholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (candleholderLeft == null) {
        break missingId;
      }

      id = R.id.candleholder_right;
      ImageButton candleholderRight = ViewBindings.findChildViewById(rootView, id);
      if (candleholderRight == null) {
        break missingId;
      }

      id = R.id.censer;
      ImageButton censer = ViewBindings.findChildViewById(rootView, id);
      if (censer == null) {
        break missingId;
      }

      id = R.id.fire_left;
      ImageView fireLeft = ViewBindings.findChildViewById(rootView, id);
      if (fireLeft == null) {
        break missingId;
      }

      id = R.id.fire_right;
      ImageView fireRight = ViewBindings.findChildViewById(rootView, id);
      if (fireRight == null) {
        break missingId;
      }

      id = R.id.imgGod;
      ImageView imgGod = ViewBindings.findChildViewById(rootView, id);
      if (imgGod == null) {
        break missingId;
      }

      id = R.id.imgShentai;
      ImageView imgShentai = ViewBindings.findChildViewById(rootView, id);
      if (imgShentai == null) {
        break missingId;
      }

      id = R.id.imgSmoke1;
      ImageView imgSmoke1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmoke1 == null) {
        break missingId;
      }

      id = R.id.imgSmoke2;
      ImageView imgSmoke2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmoke2 == null) {
        break missingId;
      }

      id = R.id.imgSmoke3;
      ImageView imgSmoke3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSmoke3 == null) {
        break missingId;
      }

      id = R.id.imgzhuozi1;
      ImageView imgzhuozi1 = ViewBindings.findChildViewById(rootView, id);
      if (imgzhuozi1 == null) {
        break missingId;
      }

      id = R.id.imgzhuozi2;
      ImageView imgzhuozi2 = ViewBindings.findChildViewById(rootView, id);
      if (imgzhuozi2 == null) {
        break missingId;
      }

      id = R.id.incense;
      ImageButton incense = ViewBindings.findChildViewById(rootView, id);
      if (incense == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // Nested layouts are found the same way as leaf views and must match the declared type.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTea;
      LinearLayout llTea = ViewBindings.findChildViewById(rootView, id);
      if (llTea == null) {
        break missingId;
      }

      id = R.id.rlCenser;
      RelativeLayout rlCenser = ViewBindings.findChildViewById(rootView, id);
      if (rlCenser == null) {
        break missingId;
      }

      // viewMain needs no lookup, because findChildViewById searches the views under rootView
      // rather than rootView itself. The root is used directly, and the cast throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout viewMain = (LinearLayout) rootView;

      id = R.id.xiang;
      LinearLayout xiang = ViewBindings.findChildViewById(rootView, id);
      if (xiang == null) {
        break missingId;
      }

      id = R.id.ztLeft;
      RelativeLayout ztLeft = ViewBindings.findChildViewById(rootView, id);
      if (ztLeft == null) {
        break missingId;
      }

      id = R.id.ztRight;
      RelativeLayout ztRight = ViewBindings.findChildViewById(rootView, id);
      if (ztRight == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeds, so each argument is non-null, as
      // the field annotations state.
      return new AcProphecyMainBinding((LinearLayout) rootView, btnHistoryBook, btnShengbei, btnSign,
          candleholderLeft, candleholderRight, censer, fireLeft, fireRight, imgGod, imgShentai,
          imgSmoke1, imgSmoke2, imgSmoke3, imgzhuozi1, imgzhuozi2, incense, llBottom, llTea,
          rlCenser, viewMain, xiang, ztLeft, ztRight);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
