/*
 * Binds an AcPictureCutClass activity's crop view and five radio buttons to its fields and
 * attaches click handling to ten views, each one calling onViewClicked. The crop view is stored
 * without a listener. The five radio buttons are stored and clickable. The rotation, horizontal,
 * vertical, cancel and save controls are clickable only. unbind nulls the six fields, then removes
 * the ten listeners through the view7f... fields, and may run just once.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.cut_custom.SeniorCropImageView;

public class AcPictureCutClass_ViewBinding implements Unbinder {
    private AcPictureCutClass target;

    /**
     * Ten references, one per clicked view: the first five match the radio buttons in binding
     * order, and the last five match the controls that have no field.
     */
    private View view7f090722;
    private View view7f090720;
    private View view7f09071e;
    private View view7f090721;
    private View view7f09071f;
    private View view7f09012b;
    private View view7f09012a;
    private View view7f09012c;
    private View view7f0902c7;
    private View view7f0902c8;

    public AcPictureCutClass_ViewBinding(AcPictureCutClass target) {
        // Resolves ids under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AcPictureCutClass_ViewBinding(final AcPictureCutClass target, View source) {
        this.target = target;

        View view;
        // SeniorCropImageView is a project class; the lookup fails unless the layout holds that
        // type at my_crop. It is stored but gets no listener here.
        target.myCrop = Utils.findRequiredViewAsType(source, R.id.my_crop, "field 'myCrop'", SeniorCropImageView.class);
        // Each radio button is found once, cast to RadioButton for its field and then given a
        // listener, so the field and the clicked view are the same object.
        view = Utils.findRequiredView(source, R.id.rb_916, "field 'rb916' and method 'onViewClicked'");
        target.rb916 = Utils.castView(view, R.id.rb_916, "field 'rb916'", RadioButton.class);
        view7f090722 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, then hands the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_34, "field 'rb34' and method 'onViewClicked'");
        target.rb34 = Utils.castView(view, R.id.rb_34, "field 'rb34'", RadioButton.class);
        view7f090720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_11, "field 'rb11' and method 'onViewClicked'");
        target.rb11 = Utils.castView(view, R.id.rb_11, "field 'rb11'", RadioButton.class);
        view7f09071e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_43, "field 'rb43' and method 'onViewClicked'");
        target.rb43 = Utils.castView(view, R.id.rb_43, "field 'rb43'", RadioButton.class);
        view7f090721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_169, "field 'rb169' and method 'onViewClicked'");
        target.rb169 = Utils.castView(view, R.id.rb_169, "field 'rb169'", RadioButton.class);
        view7f09071f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the controls only get listeners; the target has no field for them, so these
        // view7f... references are all unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.button_rotation, "method 'onViewClicked'");
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_horizontal, "method 'onViewClicked'");
        view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_vertical, "method 'onViewClicked'");
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face_cut_cancel, "method 'onViewClicked'");
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face_cut_save, "method 'onViewClicked'");
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AcPictureCutClass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a second unbind into the IllegalStateException above instead
        // of a second teardown.
        this.target = null;

        target.myCrop = null;
        target.rb916 = null;
        target.rb34 = null;
        target.rb11 = null;
        target.rb43 = null;
        target.rb169 = null;

        // Each listener captures target, so detaching all ten lets the activity be released even
        // if these views outlive the binding.
        view7f090722.setOnClickListener(null);
        view7f090722 = null;
        view7f090720.setOnClickListener(null);
        view7f090720 = null;
        view7f09071e.setOnClickListener(null);
        view7f09071e = null;
        view7f090721.setOnClickListener(null);
        view7f090721 = null;
        view7f09071f.setOnClickListener(null);
        view7f09071f = null;
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
    }
}
