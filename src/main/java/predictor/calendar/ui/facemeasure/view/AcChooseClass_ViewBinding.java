/*
 * Binds the views of an AcChooseClass activity to its fields and sends clicks on three of those
 * views to its onViewClicked method, then undoes both in unbind. The constructor looks up each id
 * in the source view tree and stores field views on the target. It also keeps every clicked view
 * in a view7f... field so that unbind can detach that view's listener. unbind may run only once
 * after construction; a second call throws.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcChooseClass_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so a null value marks the binding as
     * already released.
     */
    private AcChooseClass target;

    /**
     * Each of these holds one view that got a click listener; it is kept only so unbind can set
     * that listener back to null.
     */
    private View view7f0902d5;
    private View view7f090b53;
    private View view7f090018;

    public AcChooseClass_ViewBinding(AcChooseClass target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AcChooseClass_ViewBinding(final AcChooseClass target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the post field and its click listener; castView then checks that
        // the same view is a Button instead of searching again.
        view = Utils.findRequiredView(source, R.id.face_measure_post, "field 'post' and method 'onViewClicked'");
        target.post = Utils.castView(view, R.id.face_measure_post, "field 'post'", Button.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty' and method 'onViewClicked'");
        target.viewEmpty = view;
        view7f090b53 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chooseMedia = Utils.findRequiredViewAsType(source, R.id.choose_media, "field 'chooseMedia'", Button.class);
        target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
        target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);
        target.faceMeasureTopLayout = Utils.findRequiredViewAsType(source, R.id.face_measure_top_layout, "field 'faceMeasureTopLayout'", FrameLayout.class);
        target.faceMeasureTopImg = Utils.findRequiredViewAsType(source, R.id.face_measure_top_img, "field 'faceMeasureTopImg'", ImageView.class);
        target.faceMeasureTopBg = Utils.findRequiredViewAsType(source, R.id.face_measure_top_bg, "field 'faceMeasureTopBg'", RelativeLayout.class);
        target.bottomBg = Utils.findRequiredViewAsType(source, R.id.bottomBg, "field 'bottomBg'", ImageView.class);
        // The back view is found only to attach the click handler; the target has no field for it,
        // so it is reachable later only through view7f090018.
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
        AcChooseClass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.post = null;
        target.viewEmpty = null;
        target.chooseMedia = null;
        target.acFaceMainText = null;
        target.acFaceMainTitleLayout = null;
        target.faceMeasureTopLayout = null;
        target.faceMeasureTopImg = null;
        target.faceMeasureTopBg = null;
        target.bottomBg = null;

        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f090b53.setOnClickListener(null);
        view7f090b53 = null;
        view7f090018.setOnClickListener(null);
        view7f090018 = null;
    }
}
