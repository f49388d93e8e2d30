/*
 * Holds typed references to the views of the ac_all_program layout so callers avoid repeated id
 * lookups. Instances come from inflate, which inflates the layout and passes its root to bind.
 * bind looks up each required child id in a fixed order and calls the private constructor only if
 * every lookup succeeds. The first failed lookup stops the search and throws a
 * NullPointerException naming that id, so a built instance holds no null view. The root must be a
 * LinearLayout, and viewMain and getRoot return that same root object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcAllProgramBinding implements ViewBinding {
/**
 * The root view, kept private and exposed through getRoot; bind also stores this same object in
 * viewMain.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout btnCollection;

@NonNull
public final ImageView calendarZeriBuildBtn;

@NonNull
public final TextView calendarZeriBuildText;

@NonNull
public final ImageView calendarZeriBusinessBtn;

@NonNull
public final TextView calendarZeriBusinessText;

@NonNull
public final ImageView calendarZeriChangyongBtn;

@NonNull
public final TextView calendarZeriChangyongText;

@NonNull
public final ImageView calendarZeriLifeBtn;

@NonNull
public final TextView calendarZeriLifeText;

@NonNull
public final ImageView calendarZeriMarryBtn;

@NonNull
public final TextView calendarZeriMarryText;

@NonNull
public final FrameLayout frTab;

@NonNull
public final ImageView imgBack;

@NonNull
public final View indicator;

@NonNull
public final CardView llBuildTab;

@NonNull
public final CardView llBusinessTab;

@NonNull
public final CardView llLifeTab;

@NonNull
public final CardView llMarryTab;

@NonNull
public final CardView llNormalTab;

@NonNull
public final LinearLayout programLeft;

@NonNull
public final LinearLayout tabLayout;

@NonNull
public final TextView textCollection;

@NonNull
public final LinearLayout titleLayout;

/**
 * bind sets this by casting the root itself, not by an id lookup, so it is the same object that
 * getRoot returns.
 */
@NonNull
public final LinearLayout viewMain;

@NonNull
public final ViewPager viewPager;

/**
 * Private, so instances come only from bind after every view has been checked non-null; the
 * arguments follow the field order.
 */
private AcAllProgramBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCollection,
    @NonNull ImageView calendarZeriBuildBtn, @NonNull TextView calendarZeriBuildText,
    @NonNull ImageView calendarZeriBusinessBtn, @NonNull TextView calendarZeriBusinessText,
    @NonNull ImageView calendarZeriChangyongBtn, @NonNull TextView calendarZeriChangyongText,
    @NonNull ImageView calendarZeriLifeBtn, @NonNull TextView calendarZeriLifeText,
    @NonNull ImageView calendarZeriMarryBtn, @NonNull TextView calendarZeriMarryText,
    @NonNull FrameLayout frTab, @NonNull ImageView imgBack, @NonNull View indicator,
    @NonNull CardView llBuildTab, @NonNull CardView llBusinessTab, @NonNull CardView llLifeTab,
    @NonNull CardView llMarryTab, @NonNull CardView llNormalTab, @NonNull LinearLayout programLeft,
    @NonNull LinearLayout tabLayout, @NonNull TextView textCollection,
    @NonNull LinearLayout titleLayout, @NonNull LinearLayout viewMain, @NonNull ViewPager viewPager) {
  this.rootView = rootView;
  this.btnCollection = btnCollection;
  this.calendarZeriBuildBtn = calendarZeriBuildBtn;
  this.calendarZeriBuildText = calendarZeriBuildText;
  this.calendarZeriBusinessBtn = calendarZeriBusinessBtn;
  this.calendarZeriBusinessText = calendarZeriBusinessText;
  this.calendarZeriChangyongBtn = calendarZeriChangyongBtn;
  this.calendarZeriChangyongText = calendarZeriChangyongText;
  this.calendarZeriLifeBtn = calendarZeriLifeBtn;
  this.calendarZeriLifeText = calendarZeriLifeText;
  this.calendarZeriMarryBtn = calendarZeriMarryBtn;
  this.calendarZeriMarryText = calendarZeriMarryText;
  this.frTab = frTab;
  this.imgBack = imgBack;
  this.indicator = indicator;
  this.llBuildTab = llBuildTab;
  this.llBusinessTab = llBusinessTab;
  this.llLifeTab = llLifeTab;
  this.llMarryTab = llMarryTab;
  this.llNormalTab = llNormalTab;
  this.programLeft = programLeft;
  this.tabLayout = tabLayout;
  this.textCollection = textCollection;
  this.titleLayout = titleLayout;
  this.viewMain = viewMain;
  this.viewPager = viewPager;
}

/**
 * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout methods
 * without a cast.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and attaches nothing, so the XML root's layout_* attributes get no
 * parent to build layout params from.
 */
@NonNull
public static AcAllProgramBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AcAllProgramBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed even when not attaching so LayoutInflater can build the root's layout
  // params for that parent type. Attach stays false here and is done by hand below, so the
  // returned view is the layout root rather than the parent.
  View root = inflater.inflate(R.layout.ac_all_program, parent, false);
  // With attachToParent true, parent must be non-null or addView throws NullPointerException. The
  // view is attached before bind runs, so if bind then fails the view stays in the parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Works on any already inflated tree, not only one from inflate. rootView must be a LinearLayout
 * or the casts below throw ClassCastException, and a missing id throws NullPointerException.
 */
@NonNull
public static AcAllProgramBinding bind(@NonNull View rootView) {
  // On the first missing view, break out with its id for the error below.
  int id;
  // id is set before each lookup, so a break leaves it naming the failed view. For example, if
  // btn_collection and calendar_zeri_build_btn are found but calendar_zeri_build_text is absent,
  // id holds R.id.calendar_zeri_build_text and the later lookups never run.
  missingId: {
    id = R.id.btn_collection;
    // ViewBindings.findChildViewById searches beneath rootView and returns null if no view has
    // this id. The generic result is cast on assignment, so a view of another class under this id
    // throws ClassCastException here rather than the missing-view error.
    RelativeLayout btnCollection = ViewBindings.findChildViewById(rootView, id);
    if (btnCollection == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_build_btn;
    ImageView calendarZeriBuildBtn = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriBuildBtn == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_build_text;
    TextView calendarZeriBuildText = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriBuildText == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_business_btn;
    ImageView calendarZeriBusinessBtn = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriBusinessBtn == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_business_text;
    TextView calendarZeriBusinessText = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriBusinessText == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_changyong_btn;
    ImageView calendarZeriChangyongBtn = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriChangyongBtn == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_changyong_text;
    TextView calendarZeriChangyongText = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriChangyongText == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_life_btn;
    ImageView calendarZeriLifeBtn = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriLifeBtn == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_life_text;
    TextView calendarZeriLifeText = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriLifeText == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_marry_btn;
    ImageView calendarZeriMarryBtn = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriMarryBtn == null) {
      break missingId;
    }

    id = R.id.calendar_zeri_marry_text;
    TextView calendarZeriMarryText = ViewBindings.findChildViewById(rootView, id);
    if (calendarZeriMarryText == null) {
      break missingId;
    }

    id = R.id.fr_tab;
    FrameLayout frTab = ViewBindings.findChildViewById(rootView, id);
    if (frTab == null) {
      break missingId;
    }

    id = R.id.img_back;
    ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
    if (imgBack == null) {
      break missingId;
    }

    id = R.id.indicator;
    View indicator = ViewBindings.findChildViewById(rootView, id);
    if (indicator == null) {
      break missingId;
    }

    id = R.id.ll_build_tab;
    CardView llBuildTab = ViewBindings.findChildViewById(rootView, id);
    if (llBuildTab == null) {
      break missingId;
    }

    id = R.id.ll_business_tab;
    CardView llBusinessTab = ViewBindings.findChildViewById(rootView, id);
    if (llBusinessTab == null) {
      break missingId;
    }

    id = R.id.ll_life_tab;
    CardView llLifeTab = ViewBindings.findChildViewById(rootView, id);
    if (llLifeTab == null) {
      break missingId;
    }

    id = R.id.ll_marry_tab;
    CardView llMarryTab = ViewBindings.findChildViewById(rootView, id);
    if (llMarryTab == null) {
      break missingId;
    }

    id = R.id.ll_normal_tab;
    CardView llNormalTab = ViewBindings.findChildViewById(rootView, id);
    if (llNormalTab == null) {
      break missingId;
    }

    id = R.id.programLeft;
    LinearLayout programLeft = ViewBindings.findChildViewById(rootView, id);
    if (programLeft == null) {
      break missingId;
    }

    id = R.id.tab_layout;
    LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      break missingId;
    }

    id = R.id.text_collection;
    TextView textCollection = ViewBindings.findChildViewById(rootView, id);
    if (textCollection == null) {
      break missingId;
    }

    id = R.id.title_layout;
    LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
    if (titleLayout == null) {
      break missingId;
    }

    // viewMain is the root itself, so id is not updated and no null check is needed; the cast
    // fails if the root is not a LinearLayout.
    LinearLayout viewMain = (LinearLayout) rootView;

    id = R.id.viewPager;
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      break missingId;
    }

    return new AcAllProgramBinding((LinearLayout) rootView, btnCollection, calendarZeriBuildBtn,
        calendarZeriBuildText, calendarZeriBusinessBtn, calendarZeriBusinessText,
        calendarZeriChangyongBtn, calendarZeriChangyongText, calendarZeriLifeBtn,
        calendarZeriLifeText, calendarZeriMarryBtn, calendarZeriMarryText, frTab, imgBack,
        indicator, llBuildTab, llBusinessTab, llLifeTab, llMarryTab, llNormalTab, programLeft,
        tabLayout, textCollection, titleLayout, viewMain, viewPager);
  }
  // Reached only through a break, so id holds the failed lookup's id. getResourceName turns that
  // number into its full resource name for the message; for example, a missing tab_layout gives a
  // message ending in id/tab_layout.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
