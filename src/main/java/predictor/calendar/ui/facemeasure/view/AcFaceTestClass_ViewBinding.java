/*
 * Wires an AcFaceTestClass activity's layout into twenty fields on it and sends clicks on five
 * views to its single onViewClicked method. Views that are both stored and clickable are found
 * once with findRequiredView and then cast, while display-only views use findRequiredViewAsType.
 * The back view is clickable but not stored. Each clicked view is also kept in a view7f... field
 * so that unbind, after nulling every target field, can detach its listener. Binding happens once
 * in the constructor and is undone once in unbind, which throws if called again.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;

public class AcFaceTestClass_ViewBinding implements Unbinder {
    private AcFaceTestClass target;

    /**
     * One entry per clickable view, in the order they are bound: post, faceMarriageDate,
     * faceMarriageSex, faceGetResultBtn and the back view.
     */
    private View view7f0902d5;
    private View view7f0902d0;
    private View view7f0902d1;
    private View view7f0902cb;
    private View view7f090018;

    public AcFaceTestClass_ViewBinding(AcFaceTestClass target) {
        // Resolves ids under the window's decor view, so call it only after the activity's layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent, or a view has a different type than its field
     * expects, construction stops with an exception, and any fields assigned before that point
     * stay set.
     */
    public AcFaceTestClass_ViewBinding(final AcFaceTestClass target, View source) {
        this.target = target;

        View view;
        // All five listeners call the same onViewClicked with the clicked view, so only that view
        // distinguishes which control was pressed.
        view = Utils.findRequiredView(source, R.id.face_measure_post, "field 'post' and method 'onViewClicked'");
        target.post = Utils.castView(view, R.id.face_measure_post, "field 'post'", Button.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
        target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);
        // The marriage date text is both a field and a click target; one lookup feeds castView,
        // which checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.face_marriage_date, "field 'faceMarriageDate' and method 'onViewClicked'");
        target.faceMarriageDate = Utils.castView(view, R.id.face_marriage_date, "field 'faceMarriageDate'", TextView.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face_marriage_sex, "field 'faceMarriageSex' and method 'onViewClicked'");
        target.faceMarriageSex = Utils.castView(view, R.id.face_marriage_sex, "field 'faceMarriageSex'", TextView.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
        // CustomHorizontalProgres is a project view class; the cast fails if the layout puts
        // another type at this id.
        target.acFaceProgress = Utils.findRequiredViewAsType(source, R.id.ac_face_progress, "field 'acFaceProgress'", CustomHorizontalProgres.class);
        target.acFaceProgressTv = Utils.findRequiredViewAsType(source, R.id.ac_face_progress_tv, "field 'acFaceProgressTv'", TextView.class);
        target.faceButtonCircle = Utils.findRequiredViewAsType(source, R.id.face_button_circle, "field 'faceButtonCircle'", ImageView.class);
        target.postAnimLayout = Utils.findRequiredViewAsType(source, R.id.post_anim_layout, "field 'postAnimLayout'", FrameLayout.class);
        target.finishAnimLayout = Utils.findRequiredViewAsType(source, R.id.finish_anim_layout, "field 'finishAnimLayout'", FrameLayout.class);
        target.inputDateLayout = Utils.findRequiredViewAsType(source, R.id.inputDateLayout, "field 'inputDateLayout'", FrameLayout.class);
        target.faceSex = Utils.findRequiredViewAsType(source, R.id.face_sex, "field 'faceSex'", TextView.class);
        target.faceAge = Utils.findRequiredViewAsType(source, R.id.face_age, "field 'faceAge'", TextView.class);
        target.resultLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_result_layout, "field 'resultLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.face_get_result_btn, "field 'faceGetResultBtn' and method 'onViewClicked'");
        target.faceGetResultBtn = Utils.castView(view, R.id.face_get_result_btn, "field 'faceGetResultBtn'", Button.class);
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.faceShapeLayout = Utils.findRequiredViewAsType(source, R.id.face_shape_layout, "field 'faceShapeLayout'", RelativeLayout.class);
        target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", ImageView.class);
        target.screatScrollView = Utils.findRequiredViewAsType(source, R.id.screat_scrollView, "field 'screatScrollView'", ScrollView.class);
        target.screat = Utils.findRequiredViewAsType(source, R.id.screat, "field 'screat'", TextView.class);
        // The back view gets a listener but no field, so view7f090018 is the only reference unbind
        // has to it.
        view = Utils.findRequiredView(source, R.id.ac_face_main_back, "method 'onViewClicked'");
        view7f090018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AcFaceTestClass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeated unbind fail at the check above.
        this.target = null;

        target.post = null;
        target.acFaceMainText = null;
        target.acFaceMainTitleLayout = null;
        target.faceMarriageDate = null;
        target.faceMarriageSex = null;
        target.faceImg = null;
        target.acFaceProgress = null;
        target.acFaceProgressTv = null;
        target.faceButtonCircle = null;
        target.postAnimLayout = null;
        target.finishAnimLayout = null;
        target.inputDateLayout = null;
        target.faceSex = null;
        target.faceAge = null;
        target.resultLayout = null;
        target.faceGetResultBtn = null;
        target.faceShapeLayout = null;
        target.gifView = null;
        target.screatScrollView = null;
        target.screat = null;

        // Each anonymous listener captures target, so removing it stops these views from keeping
        // the activity reachable after unbind.
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f090018.setOnClickListener(null);
        view7f090018 = null;
    }
}
