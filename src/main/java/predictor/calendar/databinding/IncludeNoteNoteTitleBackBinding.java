/*
 * Inflates or wraps the include_note_note_title_back layout and exposes its RelativeLayout root
 * and eight required descendants: four ImageViews, an EditText, a LinearLayout and two
 * RelativeLayouts. The two inflate overloads feed the inflated view into bind, and bind can also
 * be called directly on a view already in the hierarchy. bind resolves the ids one after another
 * and stops at the first one it cannot find, so a caller either gets a binding whose fields are
 * all non-null or an exception naming the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class IncludeNoteNoteTitleBackBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView includeBackBack;

  @NonNull
  public final ImageView includeBackEdImgClose;

  @NonNull
  public final ImageView includeBackEdImgSearch;

  @NonNull
  public final EditText includeBackEdSearch;

  @NonNull
  public final LinearLayout includeBackLayout;

  @NonNull
  public final ImageView includeBackSearchImg;

  @NonNull
  public final RelativeLayout includeBackSearchLayout;

  @NonNull
  public final RelativeLayout includeBackTitle;

  /**
   * Private, so the only way to get an instance is through bind after all eight lookups have
   * succeeded.
   */
  private IncludeNoteNoteTitleBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView includeBackBack, @NonNull ImageView includeBackEdImgClose,
      @NonNull ImageView includeBackEdImgSearch, @NonNull EditText includeBackEdSearch,
      @NonNull LinearLayout includeBackLayout, @NonNull ImageView includeBackSearchImg,
      @NonNull RelativeLayout includeBackSearchLayout,
      @NonNull RelativeLayout includeBackTitle) {
    this.rootView = rootView;
    this.includeBackBack = includeBackBack;
    this.includeBackEdImgClose = includeBackEdImgClose;
    this.includeBackEdImgSearch = includeBackEdImgSearch;
    this.includeBackEdSearch = includeBackEdSearch;
    this.includeBackLayout = includeBackLayout;
    this.includeBackSearchImg = includeBackSearchImg;
    this.includeBackSearchLayout = includeBackSearchLayout;
    this.includeBackTitle = includeBackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoteNoteTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoteNoteTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so the value passed to bind
    // is always the inflated root and never the parent; a true attachToParent requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.include_note_note_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoteNoteTitleBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block if nothing was found; the
    // order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.include_back_back;
      ImageView includeBackBack = ViewBindings.findChildViewById(rootView, id);
      if (includeBackBack == null) {
        break missingId;
      }

      id = R.id.include_back_ed_img_close;
      ImageView includeBackEdImgClose = ViewBindings.findChildViewById(rootView, id);
      if (includeBackEdImgClose == null) {
        break missingId;
      }

      id = R.id.include_back_ed_img_search;
      ImageView includeBackEdImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeBackEdImgSearch == null) {
        break missingId;
      }

      id = R.id.include_back_ed_search;
      // The lookup result is assigned to the declared type, so a view with this id that is not an
      // EditText fails with a ClassCastException rather than reaching the error path.
      EditText includeBackEdSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeBackEdSearch == null) {
        break missingId;
      }

      id = R.id.include_back_layout;
      LinearLayout includeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBackLayout == null) {
        break missingId;
      }

      id = R.id.include_back_search_img;
      ImageView includeBackSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (includeBackSearchImg == null) {
        break missingId;
      }

      id = R.id.include_back_search_layout;
      RelativeLayout includeBackSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBackSearchLayout == null) {
        break missingId;
      }

      id = R.id.include_back_title;
      RelativeLayout includeBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeBackTitle == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new IncludeNoteNoteTitleBackBinding((RelativeLayout) rootView, includeBackBack,
          includeBackEdImgClose, includeBackEdImgSearch, includeBackEdSearch, includeBackLayout,
          includeBackSearchImg, includeBackSearchLayout, includeBackTitle);
    }
    // The message uses the full resource name, e.g. ending in id/include_back_title if only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
