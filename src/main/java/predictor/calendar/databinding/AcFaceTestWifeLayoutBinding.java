/*
 * Binds the views of the ac_face_test_wife_layout resource to typed final fields, so callers work
 * with fields instead of their own findViewById calls. The two inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind. bind may also be called on
 * a root that is already inflated. It checks 36 required child ids one after another in
 * alphabetical order of the id names and throws on the first one it cannot find. A binding
 * therefore exists only when every field is non-null, and it keeps no state beyond these
 * references.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;

public final class AcFaceTestWifeLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to RelativeLayout to fill it, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHorizontalProgres acFaceProgress;

  @NonNull
  public final TextView acFaceProgressTv;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Holds the view whose id is bottom_button_layout_; the trailing underscore in the id becomes
   * the 1 suffix, keeping this field apart from bottomButtonLayout.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout1;

  @NonNull
  public final LinearLayout child;

  @NonNull
  public final Button collect;

  /**
   * Holds the view with id collect_, the underscore-suffixed counterpart of collect.
   */
  @NonNull
  public final Button collect1;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ellipseBg;

  @NonNull
  public final Button faceGetResultBtn;

  @NonNull
  public final RelativeLayout faceShapeLayout;

  @NonNull
  public final FrameLayout femaleFrame;

  @NonNull
  public final ImageView femaleImg;

  @NonNull
  public final TextView femaleResult;

  @NonNull
  public final FrameLayout femaleTvFrame;

  @NonNull
  public final FrameLayout finishAnimLayout;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final LinearLayout layoutWife;

  @NonNull
  public final FrameLayout maleFrame;

  @NonNull
  public final ImageView maleImg;

  @NonNull
  public final TextView maleResult;

  @NonNull
  public final FrameLayout maleTvFrame;

  @NonNull
  public final TextView screat;

  @NonNull
  public final ScrollView screatScrollView;

  /**
   * Looked up by scroll_view, an id separate from screat_scrollView, so the two ScrollView fields
   * refer to different views.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shapeLayout;

  @NonNull
  public final Button share;

  /**
   * Holds the view with id share_, distinct from share.
   */
  @NonNull
  public final Button share1;

  @NonNull
  public final TextView tipman;

  @NonNull
  public final TextView tips;

  /**
   * Holds the view with id tips_, distinct from tips.
   */
  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tipwoman;

  @NonNull
  public final LinearLayout topDataLayout;

  @NonNull
  public final TextView wifeContentTv;

  @NonNull
  public final TextView wifePercent;

  /**
   * Takes the root followed by the 36 views bind found, in the same alphabetical order as the
   * fields. Many parameters share a type, such as the ten TextViews and five Buttons, so swapping
   * two arguments would still compile but would bind the wrong views.
   */
  private AcFaceTestWifeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalProgres acFaceProgress, @NonNull TextView acFaceProgressTv,
      @NonNull View bg, @NonNull LinearLayout bottomButtonLayout,
      @NonNull LinearLayout bottomButtonLayout1, @NonNull LinearLayout child,
      @NonNull Button collect, @NonNull Button collect1, @NonNull RelativeLayout content,
      @NonNull ImageView ellipseBg, @NonNull Button faceGetResultBtn,
      @NonNull RelativeLayout faceShapeLayout, @NonNull FrameLayout femaleFrame,
      @NonNull ImageView femaleImg, @NonNull TextView femaleResult,
      @NonNull FrameLayout femaleTvFrame, @NonNull FrameLayout finishAnimLayout,
      @NonNull ImageView gifView, @NonNull LinearLayout layoutWife, @NonNull FrameLayout maleFrame,
      @NonNull ImageView maleImg, @NonNull TextView maleResult, @NonNull FrameLayout maleTvFrame,
      @NonNull TextView screat, @NonNull ScrollView screatScrollView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout shapeLayout, @NonNull Button share,
      @NonNull Button share1, @NonNull TextView tipman, @NonNull TextView tips,
      @NonNull TextView tips1, @NonNull TextView tipwoman,
      @NonNull LinearLayout topDataLayout, @NonNull TextView wifeContentTv,
      @NonNull TextView wifePercent) {
    this.rootView = rootView;
    this.acFaceProgress = acFaceProgress;
    this.acFaceProgressTv = acFaceProgressTv;
    this.bg = bg;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomButtonLayout1 = bottomButtonLayout1;
    this.child = child;
    this.collect = collect;
    this.collect1 = collect1;
    this.content = content;
    this.ellipseBg = ellipseBg;
    this.faceGetResultBtn = faceGetResultBtn;
    this.faceShapeLayout = faceShapeLayout;
    this.femaleFrame = femaleFrame;
    this.femaleImg = femaleImg;
    this.femaleResult = femaleResult;
    this.femaleTvFrame = femaleTvFrame;
    this.finishAnimLayout = finishAnimLayout;
    this.gifView = gifView;
    this.layoutWife = layoutWife;
    this.maleFrame = maleFrame;
    this.maleImg = maleImg;
    this.maleResult = maleResult;
    this.maleTvFrame = maleTvFrame;
    this.screat = screat;
    this.screatScrollView = screatScrollView;
    this.scrollView = scrollView;
    this.shapeLayout = shapeLayout;
    this.share = share;
    this.share1 = share1;
    this.tipman = tipman;
    this.tips = tips;
    this.tips1 = tips1;
    this.tipwoman = tipwoman;
    this.topDataLayout = topDataLayout;
    this.wifeContentTv = wifeContentTv;
    this.wifePercent = wifePercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceTestWifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceTestWifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with true returns the parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.ac_face_test_wife_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on the
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceTestWifeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup, so that on a break the code after the block knows
      // exactly which id was missing.
      id = R.id.ac_face_progress;
      // The generic lookup casts on assignment; a view with this id but not of this type throws
      // ClassCastException instead of triggering the missing-id path.
      CustomHorizontalProgres acFaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgress == null) {
        break missingId;
      }

      id = R.id.ac_face_progress_tv;
      TextView acFaceProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgressTv == null) {
        break missingId;
      }

      id = R.id.bg;
      // Assigned to View, so any view type with the bg id is accepted here.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // Looks up bottom_button_layout_, the underscore-suffixed id that fills the
      // bottomButtonLayout1 field.
      id = R.id.bottom_button_layout_;
      LinearLayout bottomButtonLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout1 == null) {
        break missingId;
      }

      id = R.id.child;
      LinearLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collect_;
      Button collect1 = ViewBindings.findChildViewById(rootView, id);
      if (collect1 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ellipse_bg;
      ImageView ellipseBg = ViewBindings.findChildViewById(rootView, id);
      if (ellipseBg == null) {
        break missingId;
      }

      id = R.id.face_get_result_btn;
      Button faceGetResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceGetResultBtn == null) {
        break missingId;
      }

      // face_shape_layout, finish_anim_layout, gif_view, screat and screat_scrollView are the same
      // R.id constants used by AcFaceTestLayoutBinding, but each binding searches only its own
      // inflated tree.
      id = R.id.face_shape_layout;
      RelativeLayout faceShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceShapeLayout == null) {
        break missingId;
      }

      id = R.id.female_frame;
      FrameLayout femaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (femaleFrame == null) {
        break missingId;
      }

      id = R.id.female_img;
      ImageView femaleImg = ViewBindings.findChildViewById(rootView, id);
      if (femaleImg == null) {
        break missingId;
      }

      id = R.id.female_result;
      TextView femaleResult = ViewBindings.findChildViewById(rootView, id);
      if (femaleResult == null) {
        break missingId;
      }

      id = R.id.female_tv_frame;
      FrameLayout femaleTvFrame = ViewBindings.findChildViewById(rootView, id);
      if (femaleTvFrame == null) {
        break missingId;
      }

      id = R.id.finish_anim_layout;
      FrameLayout finishAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimLayout == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.layout_wife;
      LinearLayout layoutWife = ViewBindings.findChildViewById(rootView, id);
      if (layoutWife == null) {
        break missingId;
      }

      id = R.id.male_frame;
      FrameLayout maleFrame = ViewBindings.findChildViewById(rootView, id);
      if (maleFrame == null) {
        break missingId;
      }

      id = R.id.male_img;
      ImageView maleImg = ViewBindings.findChildViewById(rootView, id);
      if (maleImg == null) {
        break missingId;
      }

      id = R.id.male_result;
      TextView maleResult = ViewBindings.findChildViewById(rootView, id);
      if (maleResult == null) {
        break missingId;
      }

      id = R.id.male_tv_frame;
      FrameLayout maleTvFrame = ViewBindings.findChildViewById(rootView, id);
      if (maleTvFrame == null) {
        break missingId;
      }

      id = R.id.screat;
      TextView screat = ViewBindings.findChildViewById(rootView, id);
      if (screat == null) {
        break missingId;
      }

      id = R.id.screat_scrollView;
      ScrollView screatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (screatScrollView == null) {
        break missingId;
      }

      // scroll_view is checked after screat_scrollView because the lookups follow the alphabetical
      // order of the id names, not the order of the views in the layout.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      LinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_;
      Button share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.tipman;
      TextView tipman = ViewBindings.findChildViewById(rootView, id);
      if (tipman == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Looks up tips_, which fills the tips1 field; a layout that has tips but lacks tips_ still
      // fails here.
      id = R.id.tips_;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tipwoman;
      TextView tipwoman = ViewBindings.findChildViewById(rootView, id);
      if (tipwoman == null) {
        break missingId;
      }

      id = R.id.top_data_layout;
      LinearLayout topDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDataLayout == null) {
        break missingId;
      }

      id = R.id.wife_content_tv;
      TextView wifeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (wifeContentTv == null) {
        break missingId;
      }

      id = R.id.wife_percent;
      TextView wifePercent = ViewBindings.findChildViewById(rootView, id);
      if (wifePercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all 36
      // lookups have succeeded.
      return new AcFaceTestWifeLayoutBinding((RelativeLayout) rootView, acFaceProgress,
          acFaceProgressTv, bg, bottomButtonLayout, bottomButtonLayout1, child, collect, collect1,
          content, ellipseBg, faceGetResultBtn, faceShapeLayout, femaleFrame, femaleImg,
          femaleResult, femaleTvFrame, finishAnimLayout, gifView, layoutWife, maleFrame, maleImg,
          maleResult, maleTvFrame, screat, screatScrollView, scrollView, shapeLayout, share, share1,
          tipman, tips, tips1, tipwoman, topDataLayout, wifeContentTv, wifePercent);
    }
    // Example: if every id up to ellipse_bg is found but face_get_result_btn is not, id still
    // holds R.id.face_get_result_btn, and the exception message ends with that id's full resource
    // name; any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
