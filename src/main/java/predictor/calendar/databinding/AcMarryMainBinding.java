/*
 * Wraps the ac_marry_main layout, a RelativeLayout root with twenty-six named children, among them
 * two name EditTexts, a rating bar, a custom list view and a scroll view. A caller inflates the
 * layout through inflate or passes an existing root to bind. bind looks up each child under the
 * root in a fixed order, casts the root for parentLayout partway through, and builds the object
 * only when every step has succeeded. The first id that cannot be found stops the call with a
 * NullPointerException naming it, so callers can read any field without a null check.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.marry.MyListView;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.RatingBar;

public final class AcMarryMainBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object bind stores in parentLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout acFaceResultLayout;

    @NonNull
    public final ImageView acMarryMainBack;

    @NonNull
    public final ImageView acMarryMainImg;

    /**
     * Typed as the app's own MyListView, so the view under ac_marry_main_listview in the layout
     * must be that class or bind fails on the assignment.
     */
    @NonNull
    public final MyListView acMarryMainListview;

    @NonNull
    public final ImageView acMarryMainText;

    @NonNull
    public final RelativeLayout acMarryMainTitleLayout;

    /**
     * Declared as a plain View, so bind accepts any view class under bg_view.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final RelativeLayout botEd;

    @NonNull
    public final CardView checkLayout;

    @NonNull
    public final TextView dataPercent;

    @NonNull
    public final TextView dataResult;

    /**
     * Like bgView and lineTop, typed as plain View, so only its presence under the root is
     * checked.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineTop;

    @NonNull
    public final ImageView marryCheckImgLeft;

    @NonNull
    public final ImageView marryCheckImgLove;

    @NonNull
    public final ImageView marryCheckImgRight;

    @NonNull
    public final TextView marryCheckLeftText;

    @NonNull
    public final TextView marryCheckRightText;

    @NonNull
    public final EditText marryNameLeft;

    @NonNull
    public final EditText marryNameRight;

    /**
     * This is the RatingBar from predictor.myview, not the framework widget, so the layout must
     * use that class.
     */
    @NonNull
    public final RatingBar marryRatingbar;

    @NonNull
    public final ObservableScrollView observableScrollView;

    /**
     * Not looked up by id: bind fills it with the root cast to RelativeLayout, so it always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final CardView shapeBgLayout;

    @NonNull
    public final Button startBtn;

    @NonNull
    public final RelativeLayout topEd;

    /**
     * Private so that bind is the only caller, which guarantees every argument is non-null before
     * this runs.
     */
    private AcMarryMainBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout acFaceResultLayout, @NonNull ImageView acMarryMainBack,
            @NonNull ImageView acMarryMainImg, @NonNull MyListView acMarryMainListview,
            @NonNull ImageView acMarryMainText, @NonNull RelativeLayout acMarryMainTitleLayout,
            @NonNull View bgView, @NonNull RelativeLayout botEd, @NonNull CardView checkLayout,
            @NonNull TextView dataPercent, @NonNull TextView dataResult, @NonNull View line,
            @NonNull View lineTop, @NonNull ImageView marryCheckImgLeft,
            @NonNull ImageView marryCheckImgLove, @NonNull ImageView marryCheckImgRight,
            @NonNull TextView marryCheckLeftText, @NonNull TextView marryCheckRightText,
            @NonNull EditText marryNameLeft, @NonNull EditText marryNameRight,
            @NonNull RatingBar marryRatingbar, @NonNull ObservableScrollView observableScrollView,
            @NonNull RelativeLayout parentLayout, @NonNull CardView shapeBgLayout,
            @NonNull Button startBtn, @NonNull RelativeLayout topEd) {
        this.rootView = rootView;
        this.acFaceResultLayout = acFaceResultLayout;
        this.acMarryMainBack = acMarryMainBack;
        this.acMarryMainImg = acMarryMainImg;
        this.acMarryMainListview = acMarryMainListview;
        this.acMarryMainText = acMarryMainText;
        this.acMarryMainTitleLayout = acMarryMainTitleLayout;
        this.bgView = bgView;
        this.botEd = botEd;
        this.checkLayout = checkLayout;
        this.dataPercent = dataPercent;
        this.dataResult = dataResult;
        this.line = line;
        this.lineTop = lineTop;
        this.marryCheckImgLeft = marryCheckImgLeft;
        this.marryCheckImgLove = marryCheckImgLove;
        this.marryCheckImgRight = marryCheckImgRight;
        this.marryCheckLeftText = marryCheckLeftText;
        this.marryCheckRightText = marryCheckRightText;
        this.marryNameLeft = marryNameLeft;
        this.marryNameRight = marryNameRight;
        this.marryRatingbar = marryRatingbar;
        this.observableScrollView = observableScrollView;
        this.parentLayout = parentLayout;
        this.shapeBgLayout = shapeBgLayout;
        this.startBtn = startBtn;
        this.topEd = topEd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMarryMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and does not attach the result anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMarryMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root, while false
        // leaves adding it to the parent to the step below.
        View root = inflater.inflate(R.layout.ac_marry_main, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, because it is used directly
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMarryMainBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Checks run top to bottom and stop at the first miss: with ac_face_result_layout present
        // but ac_marry_main_back absent, id holds R.id.ac_marry_main_back when the break leaves
        // the block.
        missingId: {
            id = R.id.ac_face_result_layout;
            // findChildViewById returns whatever type is assigned, so a child of the wrong class
            // under this id fails here with ClassCastException rather than with the missing-view
            // error.
            RelativeLayout acFaceResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (acFaceResultLayout == null) {
                break missingId;
            }

            id = R.id.ac_marry_main_back;
            ImageView acMarryMainBack = ViewBindings.findChildViewById(rootView, id);
            if (acMarryMainBack == null) {
                break missingId;
            }

            id = R.id.ac_marry_main_img;
            ImageView acMarryMainImg = ViewBindings.findChildViewById(rootView, id);
            if (acMarryMainImg == null) {
                break missingId;
            }

            id = R.id.ac_marry_main_listview;
            // The same unchecked result applies to this custom type: a plain ListView under this
            // id would fail the cast at this assignment.
            MyListView acMarryMainListview = ViewBindings.findChildViewById(rootView, id);
            if (acMarryMainListview == null) {
                break missingId;
            }

            id = R.id.ac_marry_main_text;
            ImageView acMarryMainText = ViewBindings.findChildViewById(rootView, id);
            if (acMarryMainText == null) {
                break missingId;
            }

            id = R.id.ac_marry_main_title_layout;
            RelativeLayout acMarryMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (acMarryMainTitleLayout == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.bot_ed;
            RelativeLayout botEd = ViewBindings.findChildViewById(rootView, id);
            if (botEd == null) {
                break missingId;
            }

            id = R.id.check_layout;
            CardView checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.data_percent;
            TextView dataPercent = ViewBindings.findChildViewById(rootView, id);
            if (dataPercent == null) {
                break missingId;
            }

            id = R.id.data_result;
            TextView dataResult = ViewBindings.findChildViewById(rootView, id);
            if (dataResult == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.marry_check_img_left;
            ImageView marryCheckImgLeft = ViewBindings.findChildViewById(rootView, id);
            if (marryCheckImgLeft == null) {
                break missingId;
            }

            id = R.id.marry_check_img_love;
            ImageView marryCheckImgLove = ViewBindings.findChildViewById(rootView, id);
            if (marryCheckImgLove == null) {
                break missingId;
            }

            id = R.id.marry_check_img_right;
            ImageView marryCheckImgRight = ViewBindings.findChildViewById(rootView, id);
            if (marryCheckImgRight == null) {
                break missingId;
            }

            id = R.id.marry_check_left_text;
            TextView marryCheckLeftText = ViewBindings.findChildViewById(rootView, id);
            if (marryCheckLeftText == null) {
                break missingId;
            }

            id = R.id.marry_check_right_text;
            TextView marryCheckRightText = ViewBindings.findChildViewById(rootView, id);
            if (marryCheckRightText == null) {
                break missingId;
            }

            id = R.id.marry_name_left;
            EditText marryNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (marryNameLeft == null) {
                break missingId;
            }

            id = R.id.marry_name_right;
            EditText marryNameRight = ViewBindings.findChildViewById(rootView, id);
            if (marryNameRight == null) {
                break missingId;
            }

            id = R.id.marry_ratingbar;
            // A framework RatingBar under marry_ratingbar would fail the cast into this custom
            // RatingBar type.
            RatingBar marryRatingbar = ViewBindings.findChildViewById(rootView, id);
            if (marryRatingbar == null) {
                break missingId;
            }

            id = R.id.observableScrollView;
            // Last lookup before the root cast; if the scroll view is missing, the break happens
            // before the root type is checked.
            ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
            if (observableScrollView == null) {
                break missingId;
            }

            // Placed between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here, before the lookups for shape_bg_layout, startBtn and top_ed
            // run.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.shape_bg_layout;
            CardView shapeBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeBgLayout == null) {
                break missingId;
            }

            id = R.id.startBtn;
            Button startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
                break missingId;
            }

            id = R.id.top_ed;
            RelativeLayout topEd = ViewBindings.findChildViewById(rootView, id);
            if (topEd == null) {
                break missingId;
            }

            // Only reached after all twenty-five lookups and the root cast have succeeded, with
            // arguments in the constructor's declared order.
            return new AcMarryMainBinding((RelativeLayout) rootView, acFaceResultLayout,
                    acMarryMainBack, acMarryMainImg, acMarryMainListview, acMarryMainText,
                    acMarryMainTitleLayout, bgView, botEd, checkLayout, dataPercent, dataResult,
                    line, lineTop, marryCheckImgLeft, marryCheckImgLove, marryCheckImgRight,
                    marryCheckLeftText, marryCheckRightText, marryNameLeft, marryNameRight,
                    marryRatingbar, observableScrollView, parentLayout, shapeBgLayout, startBtn,
                    topEd);
        }
        // Reached only by a break, so id names the first child not found, which getResourceName
        // expands to a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
