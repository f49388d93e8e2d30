/*
 * Binds R.layout.ac_add_city to typed references. inflate creates the tree detached, optionally
 * adds it to a parent, and passes it to bind. bind resolves eight children by id in a fixed order:
 * search field, city grid, hot-city and result containers, progress bar, result list,
 * StatusBarHeightView and TitleBarView2. The first child that is missing stops the bind with an
 * exception. viewMain is not looked up; it is the LinearLayout root itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

public final class AcAddCityBinding implements ViewBinding {
    public final EditText edSearch;
    public final GridView gvCitys;
    public final LinearLayout llHotCity;
    public final LinearLayout llResult;
    public final ProgressBar loadCityIcon;
    public final ListView lvResult;
    private final LinearLayout rootView;
    public final StatusBarHeightView sbView;
    public final TitleBarView2 title;
    /**
     * Holds the same object as rootView, so viewMain and getRoot() are interchangeable.
     */
    public final LinearLayout viewMain;

    /**
     * Private and called only by bind, after each looked-up argument has been checked for null.
     */
    private AcAddCityBinding(LinearLayout rootView, EditText edSearch, GridView gvCitys, LinearLayout llHotCity, LinearLayout llResult, ProgressBar loadCityIcon, ListView lvResult, StatusBarHeightView sbView, TitleBarView2 title, LinearLayout viewMain) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.gvCitys = gvCitys;
        this.llHotCity = llHotCity;
        this.llResult = llResult;
        this.loadCityIcon = loadCityIcon;
        this.lvResult = lvResult;
        this.sbView = sbView;
        this.title = title;
        this.viewMain = viewMain;
    }

    public static AcAddCityBinding bind(View rootView) {
        // The order of the lookups decides which id is reported when several are absent. id is
        // reassigned before each lookup, so if both gvCitys and lvResult are missing, gvCitys is
        // named because it is checked first.
        int id = R.id.edSearch;
        EditText edSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (edSearch != null) {
            id = R.id.gvCitys;
            GridView gvCitys = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (gvCitys != null) {
                id = R.id.llHotCity;
                LinearLayout llHotCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llHotCity != null) {
                    id = R.id.llResult;
                    LinearLayout llResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llResult != null) {
                        id = R.id.loadCityIcon;
                        // loadCityIcon must be a ProgressBar. The unchecked cast throws
                        // ClassCastException for another widget class instead of the missing-view
                        // message.
                        ProgressBar loadCityIcon = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (loadCityIcon != null) {
                            id = R.id.lvResult;
                            ListView lvResult = (ListView) ViewBindings.findChildViewById(rootView, id);
                            if (lvResult != null) {
                                // The resource id is sb_view while the field is sbView. The cast
                                // to the app's StatusBarHeightView requires that exact class or a
                                // subclass.
                                id = R.id.sb_view;
                                StatusBarHeightView sbView = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
                                if (sbView != null) {
                                    id = R.id.title;
                                    // title is the last required child; passing this check means
                                    // all eight lookups succeeded.
                                    TitleBarView2 title = (TitleBarView2) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // Involves no lookup and no null check. The root is
                                        // reused, which requires it to be a LinearLayout; rootView
                                        // is cast twice, and both casts refer to the same object.
                                        LinearLayout viewMain = (LinearLayout) rootView;
                                        return new AcAddCityBinding((LinearLayout) rootView, edSearch, gvCitys, llHotCity, llResult, loadCityIcon, lvResult, sbView, title, viewMain);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the stored int id into its
        // resource name for the message. This NullPointerException is thrown explicitly; it does
        // not come from dereferencing null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AcAddCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AcAddCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root for bind, while a non-null
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.ac_add_city, parent, false);
        // Adding by hand only works with a non-null parent; the one-argument inflate passes null
        // with false, so it never gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrowed to LinearLayout because bind casts the inflated root to that type.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
