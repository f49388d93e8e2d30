/*
 * Binds the ac_content_manager layout, whose root is a RelativeLayout, to typed final fields. The
 * inflate overloads create the layout and call bind. bind searches for twelve required children in
 * declaration order and throws, naming the first absent one. Otherwise it wraps them together with
 * the root, which is stored both as rootView and as viewMain.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;

public final class AcContentManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as a LinearLayout, not a Button; the lookup in bind casts to that class.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDescrib;

  /**
   * Typed as the app's StatusBarHeightView, so the view under sb_view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final FrameLayout testBed;

  /**
   * title is a plain FrameLayout in this layout, so code written for a title-bar class elsewhere
   * does not apply to it.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvDescrib;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * bind is the only caller and supplies every argument non-null after its checks.
   */
  private AcContentManagerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnLeft, @NonNull Button btnOk, @NonNull Button btnSort,
      @NonNull ImageView imgLeft, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDescrib,
      @NonNull StatusBarHeightView sbView, @NonNull FrameLayout testBed,
      @NonNull FrameLayout title, @NonNull TextView tvDescrib, @NonNull TextView tvTip,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLeft = btnLeft;
    this.btnOk = btnOk;
    this.btnSort = btnSort;
    this.imgLeft = imgLeft;
    this.llConfirm = llConfirm;
    this.llDescrib = llDescrib;
    this.sbView = sbView;
    this.testBed = testBed;
    this.title = title;
    this.tvDescrib = tvDescrib;
    this.tvTip = tvTip;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; passing
    // the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.ac_content_manager, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContentManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id left at the failed lookup, skipping the
    // constructor call.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDescrib;
      LinearLayout llDescrib = ViewBindings.findChildViewById(rootView, id);
      if (llDescrib == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case, and each constant must match the XML id exactly.
      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.test_bed;
      FrameLayout testBed = ViewBindings.findChildViewById(rootView, id);
      if (testBed == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescrib;
      TextView tvDescrib = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrib == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it is the same object as rootView. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new AcContentManagerBinding((RelativeLayout) rootView, btnCancel, btnLeft, btnOk,
          btnSort, imgLeft, llConfirm, llDescrib, sbView, testBed, title, tvDescrib, tvTip,
          viewMain);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
