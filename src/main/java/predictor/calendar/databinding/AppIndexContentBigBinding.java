/*
 * Binds the views of the app_index_content_big layout to typed fields, so callers reach each
 * calendar panel without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up seventeen child ids in a fixed order and passes them, with
 * the root, to the private constructor. Every field is final and set once, so a binding always
 * reflects the view tree it was built from. If any of these ids is missing from the layout, bind
 * throws instead of returning a partly filled object.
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

public final class AppIndexContentBigBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to RelativeLayout, so a root of another
   * type fails there with a ClassCastException.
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

  @NonNull
  public final RelativeLayout rlCalMain;

  @NonNull
  public final RelativeLayout rlJGFX;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both instead of
   * looking it up as a child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private AppIndexContentBigBinding(@NonNull RelativeLayout rootView,
      @NonNull CalAstroView calAstro, @NonNull CalBasicView calBazi,
      @NonNull CalChongShaView calChongSha, @NonNull CalBasicView calHuangheidao,
      @NonNull CalYiJiView calJi, @NonNull CalBasicView calJiShen,
      @NonNull CalJiShenDirectionView calJishenDirection, @NonNull CalLunalView calLunal,
      @NonNull CalBasicView calShengxiao, @NonNull CalBasicView calTaiShen,
      @NonNull CalTimeLuckView calTime, @NonNull CalBasicView calXiongShen,
      @NonNull CalYiJiView calYi, @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlCalMain, @NonNull RelativeLayout rlJGFX,
      @NonNull RelativeLayout rlParent) {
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
  public static AppIndexContentBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIndexContentBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done just below instead.
    View root = inflater.inflate(R.layout.app_index_content_big, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AppIndexContentBigBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when the block is left early it holds the id of the
    // first view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error at the end; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.calAstro;
      // The lookup searches beneath rootView and yields null when no descendant has this id; the
      // found view is cast to the type of the variable it is assigned to.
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
      // Example: if calJi is absent, the first four lookups succeed, id is set to R.id.calJi, this
      // check sees null, and control jumps to the throw with that id.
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

      // The root itself serves as rlParent, so it is cast rather than searched for, since the
      // child lookup only covers the root's descendants.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new AppIndexContentBigBinding((RelativeLayout) rootView, calAstro, calBazi, calChongSha,
          calHuangheidao, calJi, calJiShen, calJishenDirection, calLunal, calShengxiao, calTaiShen,
          calTime, calXiongShen, calYi, llCenter, llContent, rlCalMain, rlJGFX, rlParent);
    }
    // getResourceName turns the integer id held at the break into its full resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, so a layout that does not match these fields fails at
    // bind time rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
