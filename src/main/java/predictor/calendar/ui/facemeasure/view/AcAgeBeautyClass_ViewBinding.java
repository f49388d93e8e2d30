/*
 * Connects AcAgeBeautyClass's views to its fields and wires four clickable views to its single
 * onViewClicked handler. Binding can start from the activity alone, using its window's decor view
 * as root, or from any root view. Every listener is a debounced wrapper that forwards the clicked
 * view, so the handler can tell the list label, share, collect and back views apart only by that
 * view. unbind reverses the work once: it drops the target, nulls each field and detaches each
 * listener through the view references kept here.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.WithScrollViewListView;

public class AcAgeBeautyClass_ViewBinding implements Unbinder {
    private AcAgeBeautyClass target;
    /**
     * Views whose listeners must be removed on unbind; the back view has no field on the activity,
     * so this is the only reference to it.
     */
    private View listTvView;
    private View shareView;
    private View collectView;
    private View backView;

    
    /**
     * Uses the decor view as root, so the activity's content must already be set or the first
     * required lookup throws.
     */
    public AcAgeBeautyClass_ViewBinding(AcAgeBeautyClass acAgeBeautyClass) {
        this(acAgeBeautyClass, acAgeBeautyClass.getWindow().getDecorView());
    }

    
    public AcAgeBeautyClass_ViewBinding(AcAgeBeautyClass target, View view) {
        this.target = target;
        target.acFaceMainText = Utils.findRequiredViewAsType(view, R.id.ac_face_main_text,
                "field 'acFaceMainText'", ImageView.class);
        target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(view,
                R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'",
                RelativeLayout.class);
        target.ageFaceImg = Utils.findRequiredViewAsType(view, R.id.age_face_img,
                "field 'ageFaceImg'", ImageView.class);
        target.ageEllipseBg = Utils.findRequiredViewAsType(view, R.id.age_ellipse_bg,
                "field 'ageEllipseBg'", ImageView.class);
        target.faceOneDescription = Utils.findRequiredViewAsType(view,
                R.id.face_one_description, "field 'faceOneDescription'", TextView.class);
        target.faceOneScore = Utils.findRequiredViewAsType(view, R.id.face_one_score,
                "field 'faceOneScore'", TextView.class);
        target.ageContent = Utils.findRequiredViewAsType(view, R.id.age_content,
                "field 'ageContent'", LinearLayout.class);
        target.ageResultBg = Utils.findRequiredViewAsType(view, R.id.age_result_bg,
                "field 'ageResultBg'", RelativeLayout.class);
        target.faceOneScoreDes = Utils.findRequiredViewAsType(view, R.id.face_one_score_des,
                "field 'faceOneScoreDes'", TextView.class);
        target.resultTitle = Utils.findRequiredViewAsType(view, R.id.result_title,
                "field 'resultTitle'", ImageView.class);
        target.champImg = Utils.findRequiredViewAsType(view, R.id.champ_img,
                "field 'champImg'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(view, R.id.listView,
                "field 'listView'", WithScrollViewListView.class);
        target.onePerson = Utils.findRequiredViewAsType(view, R.id.one_person,
                "field 'onePerson'", LinearLayout.class);
        // list_tv is looked up once as a plain View, then cast to TextView for the field; keeping
        // the uncast view lets unbind reach it after the activity's field is nulled.
        View view2 = Utils.findRequiredView(view,
                R.id.list_tv, "field 'listTv' and method 'onViewClicked'");
        target.listTv = Utils.castView(view2, R.id.list_tv,
                "field 'listTv'", TextView.class);
        this.listTvView = view2;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still waiting for its re-enable on the main thread, so rapid taps on list, share or
        // collect don't reach onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view,
                "field 'scrollView'", ScrollView.class);
        View view3 = Utils.findRequiredView(view,
                R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view3, R.id.share,
                "field 'share'", Button.class);
        this.shareView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(view,
                R.id.collect, "field 'collect' and method 'onViewClicked'");
        target.collect = Utils.castView(view4, R.id.collect,
                "field 'collect'", Button.class);
        this.collectView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back view is bound only for clicks: its description mentions just the method, and no
        // cast is done, so any View type fits.
        View view5 = Utils.findRequiredView(view,
                R.id.ac_face_main_back, "method 'onViewClicked'");
        this.backView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    
    @Override
    
    public void unbind() {
        // Reading target into a local before the check lets the method clear this.target first and
        // still null the activity's fields through the local.
        AcAgeBeautyClass acAgeBeautyClass = this.target;
        if (acAgeBeautyClass == null) {
            
            // A second call lands here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        this.target = null;
        acAgeBeautyClass.acFaceMainText = null;
        acAgeBeautyClass.acFaceMainTitleLayout = null;
        acAgeBeautyClass.ageFaceImg = null;
        acAgeBeautyClass.ageEllipseBg = null;
        acAgeBeautyClass.faceOneDescription = null;
        acAgeBeautyClass.faceOneScore = null;
        acAgeBeautyClass.ageContent = null;
        acAgeBeautyClass.ageResultBg = null;
        acAgeBeautyClass.faceOneScoreDes = null;
        acAgeBeautyClass.resultTitle = null;
        acAgeBeautyClass.champImg = null;
        acAgeBeautyClass.listView = null;
        acAgeBeautyClass.onePerson = null;
        acAgeBeautyClass.listTv = null;
        acAgeBeautyClass.scrollView = null;
        acAgeBeautyClass.share = null;
        acAgeBeautyClass.collect = null;
        // Listeners are removed after the fields are nulled; each anonymous listener holds the
        // activity, so leaving one attached would keep the activity reachable from its view.
        this.listTvView.setOnClickListener(null);
        this.listTvView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
