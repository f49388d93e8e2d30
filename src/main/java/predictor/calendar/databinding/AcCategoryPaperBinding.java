/*
 * Binds the ac_category_paper layout, a LinearLayout root with five required children: a ListView,
 * a LinearLayout and a Button with paper_hint ids, an ImageView, and a FrameLayout with id top.
 * inflate inflates without attaching, attaches on request, and passes the root to bind. bind looks
 * up each child in declaration order and throws on the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * The fields are final and public, so callers read the views directly and cannot swap them after
 * bind.
 */
public final class AcCategoryPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPaper;

  @NonNull
  public final LinearLayout paperHint;

  @NonNull
  public final Button paperHintOk;

  @NonNull
  public final ImageView paperWidget;

  @NonNull
  public final FrameLayout top;

  private AcCategoryPaperBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPaper,
      @NonNull LinearLayout paperHint, @NonNull Button paperHintOk,
      @NonNull ImageView paperWidget, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.lvPaper = lvPaper;
    this.paperHint = paperHint;
    this.paperHintOk = paperHintOk;
    this.paperWidget = paperWidget;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCategoryPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCategoryPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed here; bind itself does not check which layout a root came from, only
    // that the needed ids exist below it, and a view with a needed id but another class fails with
    // a ClassCastException at its lookup.
    View root = inflater.inflate(R.layout.ac_category_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCategoryPaperBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each step stores the id first; the order here decides which missing view the exception
      // names, not what a successful bind returns.
      id = R.id.lvPaper;
      ListView lvPaper = ViewBindings.findChildViewById(rootView, id);
      if (lvPaper == null) {
        break missingId;
      }

      id = R.id.paper_hint;
      LinearLayout paperHint = ViewBindings.findChildViewById(rootView, id);
      if (paperHint == null) {
        break missingId;
      }

      id = R.id.paper_hint_ok;
      Button paperHintOk = ViewBindings.findChildViewById(rootView, id);
      if (paperHintOk == null) {
        break missingId;
      }

      id = R.id.paper_widget;
      ImageView paperWidget = ViewBindings.findChildViewById(rootView, id);
      if (paperWidget == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new AcCategoryPaperBinding((LinearLayout) rootView, lvPaper, paperHint, paperHintOk,
          paperWidget, top);
    }
    // Only reached through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
