/*
 * Wraps the face_recog_husband_wife_view layout, a RelativeLayout root holding image, info and
 * layout views for each of man and woman, the trans_bmp_m and trans_bmp_w frames, result texts,
 * two MyPositiveButton views, a MyScrollView and a top LinearLayout. inflate builds the tree and
 * hands it to bind, which looks up all fourteen children by id in alphabetical field order and
 * builds the binding only if each one exists. None of the public fields is the root itself. A
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;

public final class FaceRecogHusbandWifeViewBinding implements ViewBinding {
    /**
     * No public field refers to the root, so getRoot() is the only way to reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView faceHusbandWifeMan;

    @NonNull
    public final ImageView faceHusbandWifeWoman;

    /**
     * husWifeClllect and resultBtn are both MyPositiveButton views, told apart only by their ids.
     */
    @NonNull
    public final MyPositiveButton husWifeClllect;

    @NonNull
    public final TextView manInfor;

    @NonNull
    public final RelativeLayout manLayout;

    @NonNull
    public final TextView result;

    @NonNull
    public final MyPositiveButton resultBtn;

    @NonNull
    public final TextView resultPercent;

    @NonNull
    public final MyScrollView scroll;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final FrameLayout transBmpM;

    @NonNull
    public final FrameLayout transBmpW;

    @NonNull
    public final TextView womanInfor;

    @NonNull
    public final RelativeLayout womanLayout;

    /**
     * Private: bind is the sole caller and passes only views it has null-checked.
     */
    private FaceRecogHusbandWifeViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView faceHusbandWifeMan, @NonNull ImageView faceHusbandWifeWoman,
            @NonNull MyPositiveButton husWifeClllect, @NonNull TextView manInfor,
            @NonNull RelativeLayout manLayout, @NonNull TextView result,
            @NonNull MyPositiveButton resultBtn, @NonNull TextView resultPercent,
            @NonNull MyScrollView scroll, @NonNull LinearLayout top, @NonNull FrameLayout transBmpM,
            @NonNull FrameLayout transBmpW, @NonNull TextView womanInfor,
            @NonNull RelativeLayout womanLayout) {
        this.rootView = rootView;
        this.faceHusbandWifeMan = faceHusbandWifeMan;
        this.faceHusbandWifeWoman = faceHusbandWifeWoman;
        this.husWifeClllect = husWifeClllect;
        this.manInfor = manInfor;
        this.manLayout = manLayout;
        this.result = result;
        this.resultBtn = resultBtn;
        this.resultPercent = resultPercent;
        this.scroll = scroll;
        this.top = top;
        this.transBmpM = transBmpM;
        this.transBmpW = transBmpW;
        this.womanInfor = womanInfor;
        this.womanLayout = womanLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the returned root is detached and has no container layout params
     * until the caller adds it.
     */
    @NonNull
    public static FaceRecogHusbandWifeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceRecogHusbandWifeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only borrows parent for layout params; addView
        // below performs the attach when requested.
        View root = inflater.inflate(R.layout.face_recog_husband_wife_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches each child subtree of rootView, so a view nested
     * several levels down is found as long as its id is present.
     */
    @NonNull
    public static FaceRecogHusbandWifeViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        missingId: {
            id = R.id.face_husband_wife_man;
            ImageView faceHusbandWifeMan = ViewBindings.findChildViewById(rootView, id);
            if (faceHusbandWifeMan == null) {
                break missingId;
            }

            id = R.id.face_husband_wife_woman;
            ImageView faceHusbandWifeWoman = ViewBindings.findChildViewById(rootView, id);
            if (faceHusbandWifeWoman == null) {
                break missingId;
            }

            id = R.id.hus_wife_clllect;
            MyPositiveButton husWifeClllect = ViewBindings.findChildViewById(rootView, id);
            if (husWifeClllect == null) {
                break missingId;
            }

            id = R.id.man_infor;
            TextView manInfor = ViewBindings.findChildViewById(rootView, id);
            if (manInfor == null) {
                break missingId;
            }

            id = R.id.man_layout;
            RelativeLayout manLayout = ViewBindings.findChildViewById(rootView, id);
            if (manLayout == null) {
                break missingId;
            }

            // R.id.result is also used by the marriage result item layout, but the lookup only
            // searches this rootView's subtree, so the two do not clash.
            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.result_btn;
            MyPositiveButton resultBtn = ViewBindings.findChildViewById(rootView, id);
            if (resultBtn == null) {
                break missingId;
            }

            id = R.id.result_percent;
            TextView resultPercent = ViewBindings.findChildViewById(rootView, id);
            if (resultPercent == null) {
                break missingId;
            }

            id = R.id.scroll;
            MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.trans_bmp_m;
            FrameLayout transBmpM = ViewBindings.findChildViewById(rootView, id);
            if (transBmpM == null) {
                break missingId;
            }

            id = R.id.trans_bmp_w;
            FrameLayout transBmpW = ViewBindings.findChildViewById(rootView, id);
            if (transBmpW == null) {
                break missingId;
            }

            id = R.id.woman_infor;
            TextView womanInfor = ViewBindings.findChildViewById(rootView, id);
            if (womanInfor == null) {
                break missingId;
            }

            id = R.id.woman_layout;
            RelativeLayout womanLayout = ViewBindings.findChildViewById(rootView, id);
            if (womanLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all fourteen lookups, so a wrong root type
            // surfaces as ClassCastException only when every child was found.
            return new FaceRecogHusbandWifeViewBinding((RelativeLayout) rootView, faceHusbandWifeMan,
                    faceHusbandWifeWoman, husWifeClllect, manInfor, manLayout, result, resultBtn,
                    resultPercent, scroll, top, transBmpM, transBmpW, womanInfor, womanLayout);
        }
        // id names the first failed lookup in the order above; e.g. if everything through
        // result_btn resolves but result_percent does not, the message reports result_percent and
        // scroll onward is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
