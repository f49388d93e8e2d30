/*
 * Wraps the ac_marry layout so callers get its ten widgets as typed fields instead of looking each
 * one up by id. A caller either inflates the layout through inflate, which then calls bind, or
 * passes an already-inflated root straight to bind. bind finds each child under the root in a
 * fixed order and only builds the object once every lookup has succeeded. A missing child ends the
 * call with a NullPointerException naming the first id not found, so a returned binding never
 * holds a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcMarryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etFemaleName;

    @NonNull
    public final EditText etMaleName;

    @NonNull
    public final ImageButton ibOk;

    @NonNull
    public final ImageView ivBloodExplain1;

    @NonNull
    public final ImageView ivBloodExplain2;

    @NonNull
    public final TextView tvFemaleBirthday;

    @NonNull
    public final TextView tvFemaleBlood;

    @NonNull
    public final TextView tvMaleBirthday;

    @NonNull
    public final TextView tvMaleBlood;

    /**
     * Not a separate child: bind fills it with the root itself, so viewMain and getRoot() return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout viewMain;

    /**
     * Private so that bind is the only way to build one, and bind calls this only after every
     * lookup has returned non-null.
     */
    private AcMarryBinding(@NonNull LinearLayout rootView, @NonNull EditText etFemaleName,
            @NonNull EditText etMaleName, @NonNull ImageButton ibOk,
            @NonNull ImageView ivBloodExplain1, @NonNull ImageView ivBloodExplain2,
            @NonNull TextView tvFemaleBirthday, @NonNull TextView tvFemaleBlood,
            @NonNull TextView tvMaleBirthday, @NonNull TextView tvMaleBlood,
            @NonNull LinearLayout viewMain) {
        this.rootView = rootView;
        this.etFemaleName = etFemaleName;
        this.etMaleName = etMaleName;
        this.ibOk = ibOk;
        this.ivBloodExplain1 = ivBloodExplain1;
        this.ivBloodExplain2 = ivBloodExplain2;
        this.tvFemaleBirthday = tvFemaleBirthday;
        this.tvFemaleBlood = tvFemaleBlood;
        this.tvMaleBirthday = tvMaleBirthday;
        this.tvMaleBlood = tvMaleBlood;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMarryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root's layout_*
        // attributes have no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMarryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params of the parent's type, but
        // false keeps the root detached until the addView call below.
        View root = inflater.inflate(R.layout.ac_marry, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent as true must also pass a non-null parent, or this
            // call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMarryBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Lookups run in the order below, and the first miss wins: if et_female_name is found but
        // et_male_name is not, id still holds R.id.et_male_name when the break leaves the block.
        missingId: {
            id = R.id.et_female_name;
            EditText etFemaleName = ViewBindings.findChildViewById(rootView, id);
            if (etFemaleName == null) {
                break missingId;
            }

            id = R.id.et_male_name;
            EditText etMaleName = ViewBindings.findChildViewById(rootView, id);
            if (etMaleName == null) {
                break missingId;
            }

            id = R.id.ib_ok;
            ImageButton ibOk = ViewBindings.findChildViewById(rootView, id);
            if (ibOk == null) {
                break missingId;
            }

            id = R.id.iv_blood_explain1;
            ImageView ivBloodExplain1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBloodExplain1 == null) {
                break missingId;
            }

            id = R.id.iv_blood_explain2;
            ImageView ivBloodExplain2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBloodExplain2 == null) {
                break missingId;
            }

            id = R.id.tv_female_birthday;
            TextView tvFemaleBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleBirthday == null) {
                break missingId;
            }

            id = R.id.tv_female_blood;
            TextView tvFemaleBlood = ViewBindings.findChildViewById(rootView, id);
            if (tvFemaleBlood == null) {
                break missingId;
            }

            id = R.id.tv_male_birthday;
            TextView tvMaleBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleBirthday == null) {
                break missingId;
            }

            id = R.id.tv_male_blood;
            TextView tvMaleBlood = ViewBindings.findChildViewById(rootView, id);
            if (tvMaleBlood == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout,
            // before any binding is built.
            LinearLayout viewMain = (LinearLayout) rootView;

            return new AcMarryBinding((LinearLayout) rootView, etFemaleName, etMaleName, ibOk,
                    ivBloodExplain1, ivBloodExplain2, tvFemaleBirthday, tvFemaleBlood,
                    tvMaleBirthday, tvMaleBlood, viewMain);
        }
        // Reached only through a break, so id is the missing child's id, which getResourceName
        // turns into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
