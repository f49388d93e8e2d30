/*
 * Binds R.layout.ac_all_2_program to typed view references. inflate builds the tree detached,
 * optionally adds it to a parent, then calls bind. bind resolves 24 children by id in a fixed
 * order, casting each to its declared widget type. The children are a collection button, five
 * ImageView and TextView pairs, a tab frame, imgBack, an indicator, five CardView tabs, several
 * containers and a ViewPager. Every reference is fixed at construction. A single missing id aborts
 * the whole bind with an exception, and no partial binding is ever returned.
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

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcAll2ProgramBinding implements ViewBinding {
    public final RelativeLayout btnCollection;
    /**
     * The five calendarZeri pairs (Build, Business, Changyong, Life, Marry) each couple an
     * ImageView with a TextView. All ten are required, so any absent one stops bind.
     */
    public final ImageView calendarZeriBuildBtn;
    public final TextView calendarZeriBuildText;
    public final ImageView calendarZeriBusinessBtn;
    public final TextView calendarZeriBusinessText;
    public final ImageView calendarZeriChangyongBtn;
    public final TextView calendarZeriChangyongText;
    public final ImageView calendarZeriLifeBtn;
    public final TextView calendarZeriLifeText;
    public final ImageView calendarZeriMarryBtn;
    public final TextView calendarZeriMarryText;
    public final FrameLayout frTab;
    public final ImageView imgBack;
    /**
     * Typed as plain View because bind casts nothing for this id, so any widget class may carry
     * the indicator id.
     */
    public final View indicator;
    /**
     * The five tab fields are androidx CardView. A view with one of these ids that is not a
     * CardView makes bind throw ClassCastException rather than the missing-view message.
     */
    public final CardView llBuildTab;
    public final CardView llBusinessTab;
    public final CardView llLifeTab;
    public final CardView llMarryTab;
    public final CardView llNormalTab;
    public final LinearLayout programLeft;
    /**
     * Exposed through getRoot. It is a LinearLayout because bind casts the inflated root to that
     * type.
     */
    private final LinearLayout rootView;
    public final LinearLayout tabLayout;
    public final TextView textCollection;
    public final LinearLayout titleLayout;
    /**
     * Not a child lookup: bind sets it to the root itself, so viewMain and getRoot() return the
     * same object.
     */
    public final LinearLayout viewMain;
    public final ViewPager viewPager;

    /**
     * Private, and called only from bind after every looked-up argument has passed its null check,
     * so no field of an instance is null.
     */
    private AcAll2ProgramBinding(LinearLayout rootView, RelativeLayout btnCollection, ImageView calendarZeriBuildBtn, TextView calendarZeriBuildText, ImageView calendarZeriBusinessBtn, TextView calendarZeriBusinessText, ImageView calendarZeriChangyongBtn, TextView calendarZeriChangyongText, ImageView calendarZeriLifeBtn, TextView calendarZeriLifeText, ImageView calendarZeriMarryBtn, TextView calendarZeriMarryText, FrameLayout frTab, ImageView imgBack, View indicator, CardView llBuildTab, CardView llBusinessTab, CardView llLifeTab, CardView llMarryTab, CardView llNormalTab, LinearLayout programLeft, LinearLayout tabLayout, TextView textCollection, LinearLayout titleLayout, LinearLayout viewMain, ViewPager viewPager) {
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
     * Each id is looked up under rootView in turn, with one nested null check per view. Reaching
     * the constructor requires all 24 lookups to succeed and rootView to be a LinearLayout for the
     * final casts.
     */
    public static AcAll2ProgramBinding bind(View rootView) {
        // id is reassigned before every lookup. When a check fails, id still holds the id that
        // came back null, and the single throw at the end reports exactly that one.
        int id = R.id.btn_collection;
        RelativeLayout btnCollection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnCollection != null) {
            // This order also decides which id is reported when several are absent. If both
            // calendar_zeri_build_btn and img_back are missing, the build button is named because
            // it is checked first.
            id = R.id.calendar_zeri_build_btn;
            ImageView calendarZeriBuildBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriBuildBtn != null) {
                id = R.id.calendar_zeri_build_text;
                TextView calendarZeriBuildText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (calendarZeriBuildText != null) {
                    id = R.id.calendar_zeri_business_btn;
                    ImageView calendarZeriBusinessBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (calendarZeriBusinessBtn != null) {
                        id = R.id.calendar_zeri_business_text;
                        TextView calendarZeriBusinessText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (calendarZeriBusinessText != null) {
                            // Resource ids use snake case while fields use camel case; for
                            // example, calendar_zeri_changyong_btn fills calendarZeriChangyongBtn.
                            id = R.id.calendar_zeri_changyong_btn;
                            ImageView calendarZeriChangyongBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (calendarZeriChangyongBtn != null) {
                                id = R.id.calendar_zeri_changyong_text;
                                TextView calendarZeriChangyongText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (calendarZeriChangyongText != null) {
                                    id = R.id.calendar_zeri_life_btn;
                                    ImageView calendarZeriLifeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (calendarZeriLifeBtn != null) {
                                        id = R.id.calendar_zeri_life_text;
                                        TextView calendarZeriLifeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (calendarZeriLifeText != null) {
                                            id = R.id.calendar_zeri_marry_btn;
                                            ImageView calendarZeriMarryBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (calendarZeriMarryBtn != null) {
                                                id = R.id.calendar_zeri_marry_text;
                                                TextView calendarZeriMarryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (calendarZeriMarryText != null) {
                                                    // frTab must be a FrameLayout. The cast has no
                                                    // instanceof guard, so a mismatched widget class
                                                    // surfaces as ClassCastException.
                                                    id = R.id.fr_tab;
                                                    FrameLayout frTab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (frTab != null) {
                                                        id = R.id.img_back;
                                                        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgBack != null) {
                                                            id = R.id.indicator;
                                                            // The only lookup without a cast; the result is kept
                                                            // as a general View.
                                                            View indicator = ViewBindings.findChildViewById(rootView, id);
                                                            if (indicator != null) {
                                                                // The tab cards are checked in the order build,
                                                                // business, life, marry, normal. The first one
                                                                // absent is the one reported.
                                                                id = R.id.ll_build_tab;
                                                                CardView llBuildTab = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                if (llBuildTab != null) {
                                                                    id = R.id.ll_business_tab;
                                                                    CardView llBusinessTab = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llBusinessTab != null) {
                                                                        id = R.id.ll_life_tab;
                                                                        CardView llLifeTab = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llLifeTab != null) {
                                                                            id = R.id.ll_marry_tab;
                                                                            CardView llMarryTab = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llMarryTab != null) {
                                                                                id = R.id.ll_normal_tab;
                                                                                CardView llNormalTab = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llNormalTab != null) {
                                                                                    id = R.id.programLeft;
                                                                                    // The id programLeft already matches the field name,
                                                                                    // unlike the snake-case ids around it.
                                                                                    LinearLayout programLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (programLeft != null) {
                                                                                        id = R.id.tab_layout;
                                                                                        LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tabLayout != null) {
                                                                                            id = R.id.text_collection;
                                                                                            TextView textCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textCollection != null) {
                                                                                                // title_layout is the last child checked before the
                                                                                                // root is reused as viewMain and the ViewPager is
                                                                                                // looked up.
                                                                                                id = R.id.title_layout;
                                                                                                LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleLayout != null) {
                                                                                                    // Set between two lookups but independent of them.
                                                                                                    // It reuses the root, so no id exists for viewMain
                                                                                                    // and no null check guards it.
                                                                                                    LinearLayout viewMain = (LinearLayout) rootView;
                                                                                                    // viewPager is checked last. A layout missing only
                                                                                                    // the ViewPager passes all 23 earlier lookups before
                                                                                                    // failing here with viewPager named.
                                                                                                    id = R.id.viewPager;
                                                                                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewPager != null) {
                                                                                                        // rootView is cast to LinearLayout here and again
                                                                                                        // for viewMain. Both casts yield the same object, so
                                                                                                        // the root and viewMain fields match.
                                                                                                        return new AcAll2ProgramBinding((LinearLayout) rootView, btnCollection, calendarZeriBuildBtn, calendarZeriBuildText, calendarZeriBusinessBtn, calendarZeriBusinessText, calendarZeriChangyongBtn, calendarZeriChangyongText, calendarZeriLifeBtn, calendarZeriLifeText, calendarZeriMarryBtn, calendarZeriMarryText, frTab, imgBack, indicator, llBuildTab, llBusinessTab, llLifeTab, llMarryTab, llNormalTab, programLeft, tabLayout, textCollection, titleLayout, viewMain, viewPager);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the stored int id into its
        // resource name, so the message names a layout entry instead of a bare number. The
        // exception is thrown explicitly, not caused by dereferencing null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Shortcut with no parent and no attach. With a null parent, the inflater has no parent from
     * which to build layout params for the root.
     */
    public static AcAll2ProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AcAll2ProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the inflated root rather than the
        // parent, which is what bind expects as its rootView.
        View root = inflater.inflate(R.layout.ac_all_2_program, parent, false);
        // Attaching by hand keeps the returned binding tied to the new view. A true flag with a
        // null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same instance stored in viewMain, typed as LinearLayout to match the cast in
     * bind.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
