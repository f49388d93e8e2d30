/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout, exposing 38
 * public final fields. These include a DragSortListView, a SwipeRefreshLayout, two EditTexts,
 * several TextViews and ImageViews, nested layouts and a StatusBarHeightView. Either inflate
 * overload builds the tree and passes its root to bind. bind finds 37 of the views by id among the
 * root's descendants and takes viewMain from the root itself. The first absent id stops bind with
 * a NullPointerException naming it, so a returned binding always has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobeta.android.dslv.DragSortListView;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;

/**
 * 记事首页
 */
public final class CalendarNoteFragmentViewBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. It is a different view from the public rootView field,
     * which is a child found by R.id.root_view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout addShowLayout;

    @NonNull
    public final LinearLayout calendarDateTextLayout;

    @NonNull
    public final RelativeLayout calendarEmptyLayout;

    @NonNull
    public final RelativeLayout calendarImgRightLayout;

    @NonNull
    public final FrameLayout calendarNoteAddFloatBtn;

    @NonNull
    public final ImageView calendarNoteEdImgClose;

    @NonNull
    public final ImageView calendarNoteEdImgSearch;

    @NonNull
    public final EditText calendarNoteEdSearch;

    @NonNull
    public final ImageView calendarNoteEditFinishBtn;

    @NonNull
    public final ImageView calendarNoteMoreImg;

    @NonNull
    public final ImageView calendarNoteSearchImg;

    @NonNull
    public final RelativeLayout calendarNoteSearchLayout;

    @NonNull
    public final TextView calendarNoteTextDate;

    @NonNull
    public final TextView calendarNoteTextDateLunar;

    @NonNull
    public final RelativeLayout calendarNoteTitle;

    @NonNull
    public final View centerView;

    @NonNull
    public final ImageView controlHint;

    /**
     * Typed as the drag-sort library's list class, so the layout must declare that class or a
     * subclass at this id. Otherwise the assignment in bind fails with a ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final DragSortListView dslvList;

    @NonNull
    public final RelativeLayout edBg;

    @NonNull
    public final RelativeLayout editextLayout;

    @NonNull
    public final TextView emptyTxt;

    @NonNull
    public final TextView folderName;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView includeBackBack;

    @NonNull
    public final LinearLayout includeBackLayout;

    @NonNull
    public final EditText noteInputTipsEd;

    @NonNull
    public final RelativeLayout noteLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RelativeLayout remindLayout;

    @NonNull
    public final TextView remindText;

    /**
     * A descendant RelativeLayout looked up by id, not the layout root. Code that needs the whole
     * tree should use getRoot() or viewMain instead.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final StatusBarHeightView sbView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout timeLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Refers to the same object as getRoot(), because bind fills it by casting the root rather
     * than by a lookup.
     */
    @NonNull
    public final RelativeLayout viewMain;

    @NonNull
    public final View whiteCover;

    /**
     * Parameters arrive in the order the fields are declared. Swapping two of the same type, such
     * as two RelativeLayouts or two TextViews, would still compile and bind the wrong views to the
     * fields.
     */
    private CalendarNoteFragmentViewBinding(@NonNull RelativeLayout rootView_,
            @NonNull RelativeLayout addShowLayout, @NonNull LinearLayout calendarDateTextLayout,
            @NonNull RelativeLayout calendarEmptyLayout,
            @NonNull RelativeLayout calendarImgRightLayout,
            @NonNull FrameLayout calendarNoteAddFloatBtn,
            @NonNull ImageView calendarNoteEdImgClose,
            @NonNull ImageView calendarNoteEdImgSearch, @NonNull EditText calendarNoteEdSearch,
            @NonNull ImageView calendarNoteEditFinishBtn,
            @NonNull ImageView calendarNoteMoreImg,
            @NonNull ImageView calendarNoteSearchImg,
            @NonNull RelativeLayout calendarNoteSearchLayout,
            @NonNull TextView calendarNoteTextDate, @NonNull TextView calendarNoteTextDateLunar,
            @NonNull RelativeLayout calendarNoteTitle, @NonNull View centerView,
            @NonNull ImageView controlHint, @NonNull DragSortListView dslvList,
            @NonNull RelativeLayout edBg, @NonNull RelativeLayout editextLayout,
            @NonNull TextView emptyTxt, @NonNull TextView folderName, @NonNull ImageView img,
            @NonNull ImageView includeBackBack, @NonNull LinearLayout includeBackLayout,
            @NonNull EditText noteInputTipsEd, @NonNull RelativeLayout noteLayout,
            @NonNull TextView noteText, @NonNull RelativeLayout remindLayout,
            @NonNull TextView remindText, @NonNull RelativeLayout rootView,
            @NonNull StatusBarHeightView sbView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RelativeLayout timeLayout, @NonNull TextView timeText,
            @NonNull LinearLayout titleLayout, @NonNull RelativeLayout viewMain,
            @NonNull View whiteCover) {
        this.rootView_ = rootView_;
        this.addShowLayout = addShowLayout;
        this.calendarDateTextLayout = calendarDateTextLayout;
        this.calendarEmptyLayout = calendarEmptyLayout;
        this.calendarImgRightLayout = calendarImgRightLayout;
        this.calendarNoteAddFloatBtn = calendarNoteAddFloatBtn;
        this.calendarNoteEdImgClose = calendarNoteEdImgClose;
        this.calendarNoteEdImgSearch = calendarNoteEdImgSearch;
        this.calendarNoteEdSearch = calendarNoteEdSearch;
        this.calendarNoteEditFinishBtn = calendarNoteEditFinishBtn;
        this.calendarNoteMoreImg = calendarNoteMoreImg;
        this.calendarNoteSearchImg = calendarNoteSearchImg;
        this.calendarNoteSearchLayout = calendarNoteSearchLayout;
        this.calendarNoteTextDate = calendarNoteTextDate;
        this.calendarNoteTextDateLunar = calendarNoteTextDateLunar;
        this.calendarNoteTitle = calendarNoteTitle;
        this.centerView = centerView;
        this.controlHint = controlHint;
        this.dslvList = dslvList;
        this.edBg = edBg;
        this.editextLayout = editextLayout;
        this.emptyTxt = emptyTxt;
        this.folderName = folderName;
        this.img = img;
        this.includeBackBack = includeBackBack;
        this.includeBackLayout = includeBackLayout;
        this.noteInputTipsEd = noteInputTipsEd;
        this.noteLayout = noteLayout;
        this.noteText = noteText;
        this.remindLayout = remindLayout;
        this.remindText = remindText;
        this.rootView = rootView;
        this.sbView = sbView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.titleLayout = titleLayout;
        this.viewMain = viewMain;
        this.whiteCover = whiteCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns rootView_, the inflated root, never the public rootView field.
        return rootView_;
    }

    @NonNull
    public static CalendarNoteFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no container layout parameters
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater returns the inflated root and not the
        // parent; bind needs that root to search its children. The parent, when given, still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.calendar_note_fragment_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null since
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteFragmentViewBinding bind(@NonNull View rootView_) {
        // Leaves the block at the first missing child view and reports its id.
        int id;
        missingId: {
            // Lookups run in field order, and the first absent id stops the rest. For example, if
            // both ed_bg and white_cover were missing, the exception would name ed_bg, because it
            // is checked earlier.
            id = R.id.add_show_layout;
            RelativeLayout addShowLayout = ViewBindings.findChildViewById(rootView_, id);
            if (addShowLayout == null) {
                break missingId;
            }

            id = R.id.calendar_date_text_layout;
            LinearLayout calendarDateTextLayout = ViewBindings.findChildViewById(rootView_, id);
            if (calendarDateTextLayout == null) {
                break missingId;
            }

            id = R.id.calendar_empty_layout;
            RelativeLayout calendarEmptyLayout = ViewBindings.findChildViewById(rootView_, id);
            if (calendarEmptyLayout == null) {
                break missingId;
            }

            id = R.id.calendar_img_right_layout;
            RelativeLayout calendarImgRightLayout = ViewBindings.findChildViewById(rootView_, id);
            if (calendarImgRightLayout == null) {
                break missingId;
            }

            id = R.id.calendar_note_add_float_btn;
            FrameLayout calendarNoteAddFloatBtn = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteAddFloatBtn == null) {
                break missingId;
            }

            id = R.id.calendar_note_ed_img_close;
            ImageView calendarNoteEdImgClose = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteEdImgClose == null) {
                break missingId;
            }

            id = R.id.calendar_note_ed_img_search;
            ImageView calendarNoteEdImgSearch = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteEdImgSearch == null) {
                break missingId;
            }

            id = R.id.calendar_note_ed_search;
            EditText calendarNoteEdSearch = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteEdSearch == null) {
                break missingId;
            }

            id = R.id.calendar_note_edit_finish_btn;
            ImageView calendarNoteEditFinishBtn = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteEditFinishBtn == null) {
                break missingId;
            }

            id = R.id.calendar_note_more_img;
            ImageView calendarNoteMoreImg = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteMoreImg == null) {
                break missingId;
            }

            id = R.id.calendar_note_search_img;
            ImageView calendarNoteSearchImg = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteSearchImg == null) {
                break missingId;
            }

            id = R.id.calendar_note_search_layout;
            RelativeLayout calendarNoteSearchLayout = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteSearchLayout == null) {
                break missingId;
            }

            id = R.id.calendar_note_text_date;
            TextView calendarNoteTextDate = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteTextDate == null) {
                break missingId;
            }

            id = R.id.calendar_note_text_date_lunar;
            TextView calendarNoteTextDateLunar = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteTextDateLunar == null) {
                break missingId;
            }

            id = R.id.calendar_note_title;
            RelativeLayout calendarNoteTitle = ViewBindings.findChildViewById(rootView_, id);
            if (calendarNoteTitle == null) {
                break missingId;
            }

            id = R.id.center_view;
            View centerView = ViewBindings.findChildViewById(rootView_, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.control_hint;
            ImageView controlHint = ViewBindings.findChildViewById(rootView_, id);
            if (controlHint == null) {
                break missingId;
            }

            id = R.id.dslvList;
            // The generic lookup result is assigned to DragSortListView here, so a view of another
            // class at this id throws ClassCastException at this point.
            DragSortListView dslvList = ViewBindings.findChildViewById(rootView_, id);
            if (dslvList == null) {
                break missingId;
            }

            id = R.id.ed_bg;
            RelativeLayout edBg = ViewBindings.findChildViewById(rootView_, id);
            if (edBg == null) {
                break missingId;
            }

            id = R.id.editext_layout;
            RelativeLayout editextLayout = ViewBindings.findChildViewById(rootView_, id);
            if (editextLayout == null) {
                break missingId;
            }

            id = R.id.empty_txt;
            TextView emptyTxt = ViewBindings.findChildViewById(rootView_, id);
            if (emptyTxt == null) {
                break missingId;
            }

            id = R.id.folder_name;
            TextView folderName = ViewBindings.findChildViewById(rootView_, id);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView_, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.include_back_back;
            ImageView includeBackBack = ViewBindings.findChildViewById(rootView_, id);
            if (includeBackBack == null) {
                break missingId;
            }

            id = R.id.include_back_layout;
            LinearLayout includeBackLayout = ViewBindings.findChildViewById(rootView_, id);
            if (includeBackLayout == null) {
                break missingId;
            }

            id = R.id.note_input_tips_ed;
            EditText noteInputTipsEd = ViewBindings.findChildViewById(rootView_, id);
            if (noteInputTipsEd == null) {
                break missingId;
            }

            id = R.id.note_layout;
            RelativeLayout noteLayout = ViewBindings.findChildViewById(rootView_, id);
            if (noteLayout == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView_, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.remind_layout;
            RelativeLayout remindLayout = ViewBindings.findChildViewById(rootView_, id);
            if (remindLayout == null) {
                break missingId;
            }

            id = R.id.remind_text;
            TextView remindText = ViewBindings.findChildViewById(rootView_, id);
            if (remindText == null) {
                break missingId;
            }

            id = R.id.root_view;
            // This local rootView is the child with id root_view. The parameter holding the layout
            // root is rootView_, and mixing the two names up would bind the wrong view.
            RelativeLayout rootView = ViewBindings.findChildViewById(rootView_, id);
            if (rootView == null) {
                break missingId;
            }

            id = R.id.sb_view;
            // A StatusBarHeightView from the app's own widget package; the same type rule as the
            // other typed lookups applies at this id.
            StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView_, id);
            if (sbView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The SwipeRefreshLayout class from androidx; a view of another type at this id fails
            // with ClassCastException, not the missing-view exception.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView_, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.time_layout;
            RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView_, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView_, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView_, id);
            if (titleLayout == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, not the root itself, so the
            // root is cast directly. This step cannot trigger the missing-view path and leaves id
            // unchanged. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout viewMain = (RelativeLayout) rootView_;

            // This is the last lookup; after it, all 37 looked-up views are known to be non-null.
            id = R.id.white_cover;
            View whiteCover = ViewBindings.findChildViewById(rootView_, id);
            if (whiteCover == null) {
                break missingId;
            }

            // rootView_ is cast again, so the constructor receives the same object twice, once as
            // the root and once as viewMain.
            return new CalendarNoteFragmentViewBinding((RelativeLayout) rootView_, addShowLayout,
                    calendarDateTextLayout, calendarEmptyLayout, calendarImgRightLayout,
                    calendarNoteAddFloatBtn, calendarNoteEdImgClose, calendarNoteEdImgSearch,
                    calendarNoteEdSearch, calendarNoteEditFinishBtn, calendarNoteMoreImg,
                    calendarNoteSearchImg, calendarNoteSearchLayout, calendarNoteTextDate,
                    calendarNoteTextDateLunar, calendarNoteTitle, centerView, controlHint, dslvList,
                    edBg, editextLayout, emptyTxt, folderName, img, includeBackBack,
                    includeBackLayout, noteInputTipsEd, noteLayout, noteText, remindLayout,
                    remindText, rootView, sbView, swipeRefreshLayout, timeLayout, timeText,
                    titleLayout, viewMain, whiteCover);
        }
        // id still holds the failed lookup's id. getResourceName gives it in package:type/entry
        // form, so the message names the missing view.
        String missingId = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
