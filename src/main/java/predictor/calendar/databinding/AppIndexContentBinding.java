/*
 * Binds the views of the app_index_content layout to typed final fields. These are the same
 * calendar panels as the big variant, plus five LinearLayouts: llFir, llSec, llThir, llFor and
 * llFiv. Callers either inflate through one of the two inflate overloads or call bind on a view
 * they already hold. Both routes end in bind, which resolves twenty-two child ids in declaration
 * order and then builds the object through the private constructor. The root is kept both as
 * rootView and as rlParent, and if any id is not found, bind throws and no binding is returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalJiShenDirectionView;
import predictor.myview.CalLunalView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;

public final class AppIndexContentBinding implements ViewBinding {
  /**
   * Held for getRoot, which exposes it as a RelativeLayout. bind performs the cast, so a root of
   * another view type fails before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalAstroView calAstro;

  @NonNull
  public final CalBasicView calBazi;

  @NonNull
  public final CalChongShaView calChongSha;

  @NonNull
  public final CalBasicView calHuangheidao;

  @NonNull
  public final CalYiJiView calJi;

  @NonNull
  public final CalBasicView calJiShen;

  @NonNull
  public final CalJiShenDirectionView calJishenDirection;

  @NonNull
  public final CalLunalView calLunal;

  @NonNull
  public final CalBasicView calShengxiao;

  @NonNull
  public final CalBasicView calTaiShen;

  @NonNull
  public final CalTimeLuckView calTime;

  @NonNull
  public final CalBasicView calXiongShen;

  @NonNull
  public final CalYiJiView calYi;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Like every looked-up field, llFir is required: bind refuses a layout that lacks it rather than
   * leaving the field null.
   */
  @NonNull
  public final LinearLayout llFir;

  @NonNull
  public final LinearLayout llFiv;

  @NonNull
  public final LinearLayout llFor;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llThir;

  @NonNull
  public final RelativeLayout rlCalMain;

  @NonNull
  public final RelativeLayout rlJGFX;

  /**
   * Not a child lookup: bind stores the root itself here, so rlParent and getRoot() are the same
   * object for every instance.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private, so instances come only from bind, which passes arguments in the field order declared
   * above. Swapping two arguments of the same type, such as two CalBasicView panels, would still
   * compile but bind the wrong views.
   */
  private AppIndexContentBinding(@NonNull RelativeLayout rootView, @NonNull CalAstroView calAstro,
      @NonNull CalBasicView calBazi, @NonNull CalChongShaView calChongSha,
      @NonNull CalBasicView calHuangheidao, @NonNull CalYiJiView calJi,
      @NonNull CalBasicView calJiShen, @NonNull CalJiShenDirectionView calJishenDirection,
      @NonNull CalLunalView calLunal, @NonNull CalBasicView calShengxiao,
      @NonNull CalBasicView calTaiShen, @NonNull CalTimeLuckView calTime,
      @NonNull CalBasicView calXiongShen, @NonNull CalYiJiView calYi,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent, @NonNull LinearLayout llFir,
      @NonNull LinearLayout llFiv, @NonNull LinearLayout llFor, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llThir, @NonNull RelativeLayout rlCalMain,
      @NonNull RelativeLayout rlJGFX, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.calAstro = calAstro;
    this.calBazi = calBazi;
    this.calChongSha = calChongSha;
    this.calHuangheidao = calHuangheidao;
    this.calJi = calJi;
    this.calJiShen = calJiShen;
    this.calJishenDirection = calJishenDirection;
    this.calLunal = calLunal;
    this.calShengxiao = calShengxiao;
    this.calTaiShen = calTaiShen;
    this.calTime = calTime;
    this.calXiongShen = calXiongShen;
    this.calYi = calYi;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llFir = llFir;
    this.llFiv = llFiv;
    this.llFor = llFor;
    this.llSec = llSec;
    this.llThir = llThir;
    this.rlCalMain = rlCalMain;
    this.rlJGFX = rlJGFX;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIndexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params, and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.app_index_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIndexContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, skipping the
    // constructor call.
    missingId: {
      // Assigning id before the lookup is what lets the error path report exactly which view was
      // missing.
      id = R.id.calAstro;
      CalAstroView calAstro = ViewBindings.findChildViewById(rootView, id);
      if (calAstro == null) {
        break missingId;
      }

      id = R.id.calBazi;
      CalBasicView calBazi = ViewBindings.findChildViewById(rootView, id);
      if (calBazi == null) {
        break missingId;
      }

      id = R.id.calChongSha;
      CalChongShaView calChongSha = ViewBindings.findChildViewById(rootView, id);
      if (calChongSha == null) {
        break missingId;
      }

      id = R.id.calHuangheidao;
      CalBasicView calHuangheidao = ViewBindings.findChildViewById(rootView, id);
      if (calHuangheidao == null) {
        break missingId;
      }

      id = R.id.calJi;
      CalYiJiView calJi = ViewBindings.findChildViewById(rootView, id);
      if (calJi == null) {
        break missingId;
      }

      id = R.id.calJiShen;
      CalBasicView calJiShen = ViewBindings.findChildViewById(rootView, id);
      if (calJiShen == null) {
        break missingId;
      }

      id = R.id.calJishenDirection;
      CalJiShenDirectionView calJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (calJishenDirection == null) {
        break missingId;
      }

      id = R.id.calLunal;
      CalLunalView calLunal = ViewBindings.findChildViewById(rootView, id);
      if (calLunal == null) {
        break missingId;
      }

      id = R.id.calShengxiao;
      CalBasicView calShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (calShengxiao == null) {
        break missingId;
      }

      id = R.id.calTaiShen;
      CalBasicView calTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (calTaiShen == null) {
        break missingId;
      }

      id = R.id.calTime;
      CalTimeLuckView calTime = ViewBindings.findChildViewById(rootView, id);
      if (calTime == null) {
        break missingId;
      }

      id = R.id.calXiongShen;
      CalBasicView calXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (calXiongShen == null) {
        break missingId;
      }

      id = R.id.calYi;
      CalYiJiView calYi = ViewBindings.findChildViewById(rootView, id);
      if (calYi == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFir;
      LinearLayout llFir = ViewBindings.findChildViewById(rootView, id);
      // Example: if llFir is missing while the fifteen lookups before it succeed, id equals
      // R.id.llFir when the break happens, and the message names llFir's resource.
      if (llFir == null) {
        break missingId;
      }

      id = R.id.llFiv;
      LinearLayout llFiv = ViewBindings.findChildViewById(rootView, id);
      if (llFiv == null) {
        break missingId;
      }

      id = R.id.llFor;
      LinearLayout llFor = ViewBindings.findChildViewById(rootView, id);
      if (llFor == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llThir;
      LinearLayout llThir = ViewBindings.findChildViewById(rootView, id);
      if (llThir == null) {
        break missingId;
      }

      id = R.id.rlCalMain;
      RelativeLayout rlCalMain = ViewBindings.findChildViewById(rootView, id);
      if (rlCalMain == null) {
        break missingId;
      }

      id = R.id.rlJGFX;
      RelativeLayout rlJGFX = ViewBindings.findChildViewById(rootView, id);
      if (rlJGFX == null) {
        break missingId;
      }

      // The root's own id is never matched by the child lookup, which covers descendants only, so
      // the cast root is used instead.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new AppIndexContentBinding((RelativeLayout) rootView, calAstro, calBazi, calChongSha,
          calHuangheidao, calJi, calJiShen, calJishenDirection, calLunal, calShengxiao, calTaiShen,
          calTime, calXiongShen, calYi, llCenter, llContent, llFir, llFiv, llFor, llSec, llThir,
          rlCalMain, rlJGFX, rlParent);
    }
    // Resolves the numeric id held at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended, so the caller receives no binding
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
