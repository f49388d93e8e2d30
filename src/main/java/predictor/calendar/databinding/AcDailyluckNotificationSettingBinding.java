/*
 * Binds the views of the ac_dailyluck_notification_setting layout to typed fields: two container
 * layouts, four radio buttons, a button and a TitleBarView2 title bar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, turning that id into its resource name and
 * throwing a NullPointerException. Once bind returns, every field holds a non-null view, and
 * viewMain is the root itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcDailyluckNotificationSettingBinding implements ViewBinding {
    /**
     * Same object as viewMain; it stays private so the ViewBinding contract exposes the root only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final LinearLayout llMember;

    @NonNull
    public final RadioButton rbGroup1;

    @NonNull
    public final RadioButton rbGroup2;

    @NonNull
    public final RadioButton rbGroup3;

    @NonNull
    public final RadioButton rbGroup4;

    @NonNull
    public final Button tbOpen;

    @NonNull
    public final TitleBarView2 title;

    /**
     * Not found by an id lookup: bind casts the root into this field, so viewMain and getRoot()
     * are one LinearLayout.
     */
    @NonNull
    public final LinearLayout viewMain;

    private AcDailyluckNotificationSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGroup, @NonNull LinearLayout llMember,
            @NonNull RadioButton rbGroup1, @NonNull RadioButton rbGroup2,
            @NonNull RadioButton rbGroup3, @NonNull RadioButton rbGroup4, @NonNull Button tbOpen,
            @NonNull TitleBarView2 title, @NonNull LinearLayout viewMain) {
        this.rootView = rootView;
        this.llGroup = llGroup;
        this.llMember = llMember;
        this.rbGroup1 = rbGroup1;
        this.rbGroup2 = rbGroup2;
        this.rbGroup3 = rbGroup3;
        this.rbGroup4 = rbGroup4;
        this.tbOpen = tbOpen;
        this.title = title;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcDailyluckNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcDailyluckNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The add is done by hand below so that bind always receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.ac_dailyluck_notification_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcDailyluckNotificationSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. A null result breaks out with id still naming the
        // view that was not found, and later lookups are skipped.
        missingId: {
            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.ll_member;
            LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
            if (llMember == null) {
                break missingId;
            }

            id = R.id.rb_group1;
            RadioButton rbGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup1 == null) {
                break missingId;
            }

            id = R.id.rb_group2;
            RadioButton rbGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup2 == null) {
                break missingId;
            }

            id = R.id.rb_group3;
            RadioButton rbGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup3 == null) {
                break missingId;
            }

            id = R.id.rb_group4;
            RadioButton rbGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup4 == null) {
                break missingId;
            }

            id = R.id.tb_open;
            Button tbOpen = ViewBindings.findChildViewById(rootView, id);
            if (tbOpen == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout viewMain = (LinearLayout) rootView;

            return new AcDailyluckNotificationSettingBinding((LinearLayout) rootView, llGroup,
                    llMember, rbGroup1, rbGroup2, rbGroup3, rbGroup4, tbOpen, title, viewMain);
        }
        // Reached only through a break. For example, if tb_open is absent, the first six lookups
        // succeed and id is R.id.tb_open, so the message ends with that id's full name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
