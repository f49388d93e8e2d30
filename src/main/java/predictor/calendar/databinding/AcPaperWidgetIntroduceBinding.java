/*
 * Binds the ac_paper_widget_introduce layout, a LinearLayout root with a ScrollView and five
 * TextViews below it, to final fields so code can reach them directly. inflate creates the view
 * tree, and bind checks that all six children exist. If any is missing, bind throws with the first
 * missing ID's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPaperWidgetIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkAll;

  @NonNull
  public final TextView linkFeed;

  @NonNull
  public final TextView linkOther;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView viewOppo;

  @NonNull
  public final TextView viewOther;

  /**
   * Only bind calls this, after all six lookups succeed, so no field can be null.
   */
  private AcPaperWidgetIntroduceBinding(@NonNull LinearLayout rootView, @NonNull TextView linkAll,
      @NonNull TextView linkFeed, @NonNull TextView linkOther, @NonNull ScrollView scroll,
      @NonNull TextView viewOppo, @NonNull TextView viewOther) {
    this.rootView = rootView;
    this.linkAll = linkAll;
    this.linkFeed = linkFeed;
    this.linkOther = linkOther;
    this.scroll = scroll;
    this.viewOppo = viewOppo;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperWidgetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaperWidgetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; adding to it happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.ac_paper_widget_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperWidgetIntroduceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Order matters only for error reporting: link_all is checked first, so a layout missing both
    // link_all and view_other reports link_all.
    missingId: {
      id = R.id.link_all;
      TextView linkAll = ViewBindings.findChildViewById(rootView, id);
      if (linkAll == null) {
        break missingId;
      }

      id = R.id.link_feed;
      TextView linkFeed = ViewBindings.findChildViewById(rootView, id);
      if (linkFeed == null) {
        break missingId;
      }

      id = R.id.link_other;
      TextView linkOther = ViewBindings.findChildViewById(rootView, id);
      if (linkOther == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The ScrollView is found the same way as the TextViews; a mismatched class under
      // R.id.scroll raises ClassCastException at this assignment.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view_oppo;
      TextView viewOppo = ViewBindings.findChildViewById(rootView, id);
      if (viewOppo == null) {
        break missingId;
      }

      id = R.id.view_other;
      TextView viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new AcPaperWidgetIntroduceBinding((LinearLayout) rootView, linkAll, linkFeed, linkOther,
          scroll, viewOppo, viewOther);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
