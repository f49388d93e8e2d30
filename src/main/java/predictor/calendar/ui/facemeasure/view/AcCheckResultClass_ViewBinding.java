/*
 * Binds the views of AcCheckResultClass to the activity's fields, and wires its back, collect and
 * share buttons to one onViewClicked handler. Most sections come in pairs: a content TextView and
 * a LinearLayout of the same section name, bound one after the other. Binding can start from the
 * activity's decor view or from a supplied root, and each lookup throws if its id is missing or
 * the view has the wrong type. unbind, allowed once, nulls every field and detaches the three
 * listeners through references kept here.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcCheckResultClass_ViewBinding implements Unbinder {
    private AcCheckResultClass target;
    /**
     * The three buttons are bound only for clicks and have no field on the activity, so these are
     * the only references unbind can use to detach their listeners.
     */
    private View backView;
    private View collectView;
    private View shareView;

    
    /**
     * Roots the lookups at the window's decor view, which finds these ids only once the activity's
     * layout has been set as its content.
     */
    public AcCheckResultClass_ViewBinding(AcCheckResultClass acCheckResultClass) {
        this(acCheckResultClass, acCheckResultClass.getWindow().getDecorView());
    }

    
    /**
     * The listeners below capture target, so each one keeps the activity reachable from its button
     * until unbind detaches it.
     */
    public AcCheckResultClass_ViewBinding(final AcCheckResultClass target, View view) {
        this.target = target;
        // Lookups run in this order and stop at the first failure; fields assigned before it stay
        // set, so a half-bound activity remains if the exception is caught.
        target.acFaceMainText = Utils.findRequiredViewAsType(view, R.id.ac_face_main_text,
                "field 'acFaceMainText'", ImageView.class);
        target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(view,
                R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'",
                RelativeLayout.class);
        target.faceImg = Utils.findRequiredViewAsType(view, R.id.face_img,
                "field 'faceImg'", ImageView.class);
        target.ellipseBg = Utils.findRequiredViewAsType(view, R.id.ellipse_bg,
                "field 'ellipseBg'", ImageView.class);
        // The description string names the field in the exception raised when the id is absent;
        // for example, a missing R.id.sex is reported as field 'sex'.
        target.sex = Utils.findRequiredViewAsType(view, R.id.sex,
                "field 'sex'", TextView.class);
        target.age = Utils.findRequiredViewAsType(view, R.id.age,
                "field 'age'", TextView.class);
        // The type given here must match the view in the layout; if marriage_percent were not a
        // TextView, the cast would fail with an exception naming field 'marriagePercent'.
        target.marriagePercent = Utils.findRequiredViewAsType(view,
                R.id.marriage_percent, "field 'marriagePercent'", TextView.class);
        target.marriageContentTv = Utils.findRequiredViewAsType(view,
                R.id.marriage_content_tv, "field 'marriageContentTv'", TextView.class);
        target.faceMeasureAgeSexCenterShape = Utils.findRequiredViewAsType(view,
                R.id.face_measure_age_sex_center_shape, "field 'faceMeasureAgeSexCenterShape'",
                LinearLayout.class);
        target.faceMeasureAgeSexBgShape = Utils.findRequiredViewAsType(view,
                R.id.face_measure_age_sex_bg_shape, "field 'faceMeasureAgeSexBgShape'",
                LinearLayout.class);
        // From here each section binds its content TextView and then the LinearLayout named after
        // the same section, a pattern repeated through layoutMoneySralry.
        target.layoutMarriage = Utils.findRequiredViewAsType(view,
                R.id.layout_marriage, "field 'layoutMarriage'", LinearLayout.class);
        target.characterContentTv = Utils.findRequiredViewAsType(view,
                R.id.character_content_tv, "field 'characterContentTv'", TextView.class);
        target.layoutCharacter = Utils.findRequiredViewAsType(view,
                R.id.layout_character, "field 'layoutCharacter'", LinearLayout.class);
        target.causeContentTv = Utils.findRequiredViewAsType(view,
                R.id.cause_content_tv, "field 'causeContentTv'", TextView.class);
        target.layoutCause = Utils.findRequiredViewAsType(view,
                R.id.layout_cause, "field 'layoutCause'", LinearLayout.class);
        target.flowerContentTv = Utils.findRequiredViewAsType(view,
                R.id.flower_content_tv, "field 'flowerContentTv'", TextView.class);
        target.layoutFlower = Utils.findRequiredViewAsType(view,
                R.id.layout_flower, "field 'layoutFlower'", LinearLayout.class);
        target.moneyContentTv = Utils.findRequiredViewAsType(view,
                R.id.money_content_tv, "field 'moneyContentTv'", TextView.class);
        target.layoutMoney = Utils.findRequiredViewAsType(view,
                R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
        target.attentionContentTv = Utils.findRequiredViewAsType(view,
                R.id.attention_content_tv, "field 'attentionContentTv'", TextView.class);
        target.layoutAttention = Utils.findRequiredViewAsType(view,
                R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
        // content, bg and scrollView break the pairing: a LinearLayout, a RelativeLayout and a
        // ScrollView, each bound singly.
        target.content = Utils.findRequiredViewAsType(view,
                R.id.content, "field 'content'", LinearLayout.class);
        target.bg = Utils.findRequiredViewAsType(view, R.id.bg, "field 'bg'",
                RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view,
                "field 'scrollView'", ScrollView.class);
        // Five love pairs follow; ids and field names must stay in step with the layout, since a
        // rename on either side fails only at run time, when this constructor runs.
        target.loveLifeContentTv = Utils.findRequiredViewAsType(view,
                R.id.love_life_content_tv, "field 'loveLifeContentTv'", TextView.class);
        target.layoutLoveLife = Utils.findRequiredViewAsType(view,
                R.id.layout_love_life, "field 'layoutLoveLife'", LinearLayout.class);
        target.loveMarryContentTv = Utils.findRequiredViewAsType(view,
                R.id.love_marry_content_tv, "field 'loveMarryContentTv'", TextView.class);
        target.layoutLoveMarry = Utils.findRequiredViewAsType(view,
                R.id.layout_love_marry, "field 'layoutLoveMarry'", LinearLayout.class);
        target.loveHusbandContentTv = Utils.findRequiredViewAsType(view,
                R.id.love_husband_content_tv, "field 'loveHusbandContentTv'", TextView.class);
        target.layoutLoveHusband = Utils.findRequiredViewAsType(view,
                R.id.layout_love_husband, "field 'layoutLoveHusband'", LinearLayout.class);
        target.loveManContentTv = Utils.findRequiredViewAsType(view,
                R.id.love_man_content_tv, "field 'loveManContentTv'", TextView.class);
        target.layoutLoveMan = Utils.findRequiredViewAsType(view,
                R.id.layout_love_man, "field 'layoutLoveMan'", LinearLayout.class);
        target.loveWayContentTv = Utils.findRequiredViewAsType(view,
                R.id.love_way_content_tv, "field 'loveWayContentTv'", TextView.class);
        target.layoutLoveWay = Utils.findRequiredViewAsType(view,
                R.id.layout_love_way, "field 'layoutLoveWay'", LinearLayout.class);
        // Four career pairs follow, in the same content-then-layout order.
        target.careerLifeContentTv = Utils.findRequiredViewAsType(view,
                R.id.career_life_content_tv, "field 'careerLifeContentTv'", TextView.class);
        target.layoutCareerLife = Utils.findRequiredViewAsType(view,
                R.id.layout_career_life, "field 'layoutCareerLife'", LinearLayout.class);
        target.careerLevelContentTv = Utils.findRequiredViewAsType(view,
                R.id.career_level_content_tv, "field 'careerLevelContentTv'", TextView.class);
        target.layoutCareerLevel = Utils.findRequiredViewAsType(view,
                R.id.layout_career_level, "field 'layoutCareerLevel'", LinearLayout.class);
        target.careerJobContentTv = Utils.findRequiredViewAsType(view,
                R.id.career_job_content_tv, "field 'careerJobContentTv'", TextView.class);
        target.layoutCareerJob = Utils.findRequiredViewAsType(view,
                R.id.layout_career_job, "field 'layoutCareerJob'", LinearLayout.class);
        target.careerNoticeContentTv = Utils.findRequiredViewAsType(view,
                R.id.career_notice_content_tv, "field 'careerNoticeContentTv'", TextView.class);
        target.layoutCareerNotice = Utils.findRequiredViewAsType(view,
                R.id.layout_career_notice, "field 'layoutCareerNotice'", LinearLayout.class);
        // Five money pairs close the section bindings; moneySralry is spelled that way in both the
        // id and the field, and both must change together.
        target.moneyLifeContentTv = Utils.findRequiredViewAsType(view,
                R.id.money_life_content_tv, "field 'moneyLifeContentTv'", TextView.class);
        target.layoutMoneyLife = Utils.findRequiredViewAsType(view,
                R.id.layout_money_life, "field 'layoutMoneyLife'", LinearLayout.class);
        target.moneyInvesContentTv = Utils.findRequiredViewAsType(view,
                R.id.money_inves_content_tv, "field 'moneyInvesContentTv'", TextView.class);
        target.layoutMoneyInves = Utils.findRequiredViewAsType(view,
                R.id.layout_money_inves, "field 'layoutMoneyInves'", LinearLayout.class);
        target.moneyCarContentTv = Utils.findRequiredViewAsType(view,
                R.id.money_car_content_tv, "field 'moneyCarContentTv'", TextView.class);
        target.layoutMoneyCar = Utils.findRequiredViewAsType(view,
                R.id.layout_money_car, "field 'layoutMoneyCar'", LinearLayout.class);
        target.moneyChangeContentTv = Utils.findRequiredViewAsType(view,
                R.id.money_change_content_tv, "field 'moneyChangeContentTv'", TextView.class);
        target.layoutMoneyChange = Utils.findRequiredViewAsType(view,
                R.id.layout_money_change, "field 'layoutMoneyChange'", LinearLayout.class);
        target.moneySralryContentTv = Utils.findRequiredViewAsType(view,
                R.id.money_sralry_content_tv, "field 'moneySralryContentTv'", TextView.class);
        target.layoutMoneySralry = Utils.findRequiredViewAsType(view,
                R.id.layout_money_sralry, "field 'layoutMoneySralry'", LinearLayout.class);
        // downPic is bound as a TextView and is the last field assigned, as it is the last field
        // unbind nulls.
        target.downPic = Utils.findRequiredViewAsType(view,
                R.id.down_pic, "field 'downPic'", TextView.class);
        // Click-only bindings: no cast and no field, so the description mentions only the method,
        // and any View subclass at these ids works.
        View view2 = Utils.findRequiredView(view, R.id.ac_face_main_back,
                "method 'onViewClicked'");
        this.backView = view2;
        // Each listener is a DebouncingOnClickListener, which drops a click arriving while an
        // earlier debounced click's re-enable is still pending on the main thread, so a double tap
        // on back doesn't run onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.collect, "method 'onViewClicked'");
        this.collectView = view3;
        // Collect and share forward to the same handler; the clicked view passed in is the only
        // thing telling the three buttons apart.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.share, "method 'onViewClicked'");
        this.shareView = view4;
        // share is wired last, so a missing share id throws after back and collect already have
        // listeners, and no binding object is returned to unbind them.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    
    @Override
    
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are nulled, so a repeated
        // unbind hits the null check rather than clearing twice.
        AcCheckResultClass acCheckResultClass = this.target;
        if (acCheckResultClass == null) {
            
            // Reached on a second call, since the first leaves target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        this.target = null;
        // Every field the constructor assigned is nulled, in the same order, so the activity holds
        // no views after unbinding; a field added to the constructor needs a matching line here.
        acCheckResultClass.acFaceMainText = null;
        acCheckResultClass.acFaceMainTitleLayout = null;
        acCheckResultClass.faceImg = null;
        acCheckResultClass.ellipseBg = null;
        acCheckResultClass.sex = null;
        acCheckResultClass.age = null;
        acCheckResultClass.marriagePercent = null;
        acCheckResultClass.marriageContentTv = null;
        acCheckResultClass.faceMeasureAgeSexCenterShape = null;
        acCheckResultClass.faceMeasureAgeSexBgShape = null;
        acCheckResultClass.layoutMarriage = null;
        acCheckResultClass.characterContentTv = null;
        acCheckResultClass.layoutCharacter = null;
        acCheckResultClass.causeContentTv = null;
        acCheckResultClass.layoutCause = null;
        acCheckResultClass.flowerContentTv = null;
        acCheckResultClass.layoutFlower = null;
        acCheckResultClass.moneyContentTv = null;
        acCheckResultClass.layoutMoney = null;
        acCheckResultClass.attentionContentTv = null;
        acCheckResultClass.layoutAttention = null;
        acCheckResultClass.content = null;
        acCheckResultClass.bg = null;
        acCheckResultClass.scrollView = null;
        acCheckResultClass.loveLifeContentTv = null;
        acCheckResultClass.layoutLoveLife = null;
        acCheckResultClass.loveMarryContentTv = null;
        acCheckResultClass.layoutLoveMarry = null;
        acCheckResultClass.loveHusbandContentTv = null;
        acCheckResultClass.layoutLoveHusband = null;
        acCheckResultClass.loveManContentTv = null;
        acCheckResultClass.layoutLoveMan = null;
        acCheckResultClass.loveWayContentTv = null;
        acCheckResultClass.layoutLoveWay = null;
        acCheckResultClass.careerLifeContentTv = null;
        acCheckResultClass.layoutCareerLife = null;
        acCheckResultClass.careerLevelContentTv = null;
        acCheckResultClass.layoutCareerLevel = null;
        acCheckResultClass.careerJobContentTv = null;
        acCheckResultClass.layoutCareerJob = null;
        acCheckResultClass.careerNoticeContentTv = null;
        acCheckResultClass.layoutCareerNotice = null;
        acCheckResultClass.moneyLifeContentTv = null;
        acCheckResultClass.layoutMoneyLife = null;
        acCheckResultClass.moneyInvesContentTv = null;
        acCheckResultClass.layoutMoneyInves = null;
        acCheckResultClass.moneyCarContentTv = null;
        acCheckResultClass.layoutMoneyCar = null;
        acCheckResultClass.moneyChangeContentTv = null;
        acCheckResultClass.layoutMoneyChange = null;
        acCheckResultClass.moneySralryContentTv = null;
        acCheckResultClass.layoutMoneySralry = null;
        acCheckResultClass.downPic = null;
        // Listeners are detached last, through the kept references, because the activity has no
        // fields for these buttons.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        this.shareView.setOnClickListener(null);
        // After this the binding holds neither views nor target, and any further unbind throws.
        this.shareView = null;
    }
}
