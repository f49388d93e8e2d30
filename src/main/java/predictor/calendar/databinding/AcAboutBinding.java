/*
 * Binds R.layout.ac_about. inflate builds the tree without attaching it, optionally adds it to a
 * parent and passes it to bind. bind resolves imgAbout, llFinish and tvEditor under the
 * RelativeLayout root. Each lookup is required, and no partial binding is returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAboutBinding implements ViewBinding {
    public final ImageView imgAbout;
    public final LinearLayout llFinish;
    private final RelativeLayout rootView;
    public final TextView tvEditor;

    /**
     * Reached only from bind after all three lookups return non-null, so every field is non-null
     * on any instance.
     */
    private AcAboutBinding(RelativeLayout rootView, ImageView imgAbout, LinearLayout llFinish, TextView tvEditor) {
        this.rootView = rootView;
        this.imgAbout = imgAbout;
        this.llFinish = llFinish;
        this.tvEditor = tvEditor;
    }

    public static AcAboutBinding bind(View rootView) {
        // The three views are checked in the order imgAbout, llFinish, tvEditor. id keeps the one
        // being checked, so if llFinish and tvEditor are both absent, llFinish is reported.
        int id = R.id.imgAbout;
        ImageView imgAbout = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAbout != null) {
            id = R.id.llFinish;
            LinearLayout llFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFinish != null) {
                id = R.id.tvEditor;
                TextView tvEditor = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvEditor != null) {
                    // The casts carry no type check, so a view with the right id but a different
                    // widget class throws ClassCastException instead of the missing-view message.
                    return new AcAboutBinding((RelativeLayout) rootView, imgAbout, llFinish, tvEditor);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AcAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AcAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so that it returns the new root for bind; an attachToParent
        // of true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ac_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
