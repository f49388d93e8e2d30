/*
 * Binds the yellow_black_show_data_dialog layout into typed fields: a tab indicator image, a close
 * ImageButton, three RadioButtons, a cursor RelativeLayout, a tip TextView and a ViewPager, plus
 * the LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up those
 * eight children by ID in field order and stops at the first absent one with a
 * NullPointerException that names it. The content field is not looked up, so the same LinearLayout
 * is reachable through both ybLlContent and getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class YellowBlackShowDataDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind also passes this same object as ybLlContent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tabIndicator;

    @NonNull
    public final ImageButton ybBtnClose;

    @NonNull
    public final RadioButton ybBtnFirst;

    @NonNull
    public final RadioButton ybBtnSecond;

    @NonNull
    public final RadioButton ybBtnThird;

    @NonNull
    public final LinearLayout ybLlContent;

    @NonNull
    public final RelativeLayout ybRlCursor;

    @NonNull
    public final TextView ybTvTip;

    @NonNull
    public final ViewPager ybVpTwoTab;

    /**
     * bind passes the root twice, as rootView and as ybLlContent, so these two fields always refer
     * to the same view.
     */
    private YellowBlackShowDataDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tabIndicator, @NonNull ImageButton ybBtnClose,
            @NonNull RadioButton ybBtnFirst, @NonNull RadioButton ybBtnSecond,
            @NonNull RadioButton ybBtnThird, @NonNull LinearLayout ybLlContent,
            @NonNull RelativeLayout ybRlCursor, @NonNull TextView ybTvTip,
            @NonNull ViewPager ybVpTwoTab) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.ybBtnClose = ybBtnClose;
        this.ybBtnFirst = ybBtnFirst;
        this.ybBtnSecond = ybBtnSecond;
        this.ybBtnThird = ybBtnThird;
        this.ybLlContent = ybLlContent;
        this.ybRlCursor = ybRlCursor;
        this.ybTvTip = ybTvTip;
        this.ybVpTwoTab = ybVpTwoTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YellowBlackShowDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YellowBlackShowDataDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because attaching, if requested, happens through addView below.
        // That call needs a non-null parent.
        View root = inflater.inflate(R.layout.yellow_black_show_data_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YellowBlackShowDataDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // With tabIndicator present but yb_btnSecond and yb_vpTwoTab missing, the lookups stop
            // at yb_btnSecond, and that is the ID reported.
            id = R.id.tabIndicator;
            ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.yb_btnClose;
            ImageButton ybBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ybBtnClose == null) {
                break missingId;
            }

            // The three radio buttons are each found by their own ID. Nothing here checks which
            // one is checked or how they are grouped.
            id = R.id.yb_btnFirst;
            RadioButton ybBtnFirst = ViewBindings.findChildViewById(rootView, id);
            if (ybBtnFirst == null) {
                break missingId;
            }

            id = R.id.yb_btnSecond;
            RadioButton ybBtnSecond = ViewBindings.findChildViewById(rootView, id);
            if (ybBtnSecond == null) {
                break missingId;
            }

            id = R.id.yb_btnThird;
            RadioButton ybBtnThird = ViewBindings.findChildViewById(rootView, id);
            if (ybBtnThird == null) {
                break missingId;
            }

            // The content layout is the root view itself.
            LinearLayout ybLlContent = (LinearLayout) rootView;

            // id is not reassigned for the content layout, because that step has no lookup that
            // can fail. It next becomes yb_rlCursor, so the message always matches the lookup that
            // returned null.
            id = R.id.yb_rlCursor;
            RelativeLayout ybRlCursor = ViewBindings.findChildViewById(rootView, id);
            if (ybRlCursor == null) {
                break missingId;
            }

            id = R.id.yb_tvTip;
            TextView ybTvTip = ViewBindings.findChildViewById(rootView, id);
            if (ybTvTip == null) {
                break missingId;
            }

            id = R.id.yb_vpTwoTab;
            ViewPager ybVpTwoTab = ViewBindings.findChildViewById(rootView, id);
            if (ybVpTwoTab == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException. The same cast already ran above when
            // ybLlContent was assigned.
            return new YellowBlackShowDataDialogBinding((LinearLayout) rootView, tabIndicator,
                    ybBtnClose, ybBtnFirst, ybBtnSecond, ybBtnThird, ybLlContent, ybRlCursor,
                    ybTvTip, ybVpTwoTab);
        }
        // id still holds the ID assigned just before the break, and getResourceName turns it into
        // the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
