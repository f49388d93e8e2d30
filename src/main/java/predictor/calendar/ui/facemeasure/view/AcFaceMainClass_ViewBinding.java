/*
 * Connects an AcFaceMainClass activity's layout to its fields. Two buttons are stored and also
 * forward clicks to its onClick method, while an indicator frame and a ViewPager are only stored.
 * The views that got listeners are kept in view7f09010e and view7f090109, so unbind can remove
 * those listeners after nulling every field.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcFaceMainClass_ViewBinding implements Unbinder {
    private AcFaceMainClass target;

    private View view7f09010e;
    private View view7f090109;

    public AcFaceMainClass_ViewBinding(AcFaceMainClass target) {
        // Searches from the window's decor view, which works only once the activity's content view
        // holds these ids.
        this(target, target.getWindow().getDecorView());
    }

    public AcFaceMainClass_ViewBinding(final AcFaceMainClass target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'onClick'");
        target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", Button.class);
        view7f09010e = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, then calls onClick with the clicked view, which is the only thing that
        // tells the two buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
        target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FrameLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AcFaceMainClass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field writes means a second unbind call fails at the null
        // check instead of touching the activity again.
        this.target = null;

        target.btnFace = null;
        target.btnCollect = null;
        target.indicator = null;
        target.vpView = null;

        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;

    }
}
