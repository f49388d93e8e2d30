/*
 * Binds the lingfu_list_item_view layout, whose FrameLayout root contains three numbered pairs of
 * views: a FrameLayout box and a TextView name for each of 1 to 3. The two inflate methods create
 * the tree and pass its root to bind. bind resolves all six children by id in a fixed order and
 * either returns a filled binding or throws for the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Fields are final and set once; each one points at a view inside the same tree as getRoot().
 */
public final class LingfuListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lingfuBox1;

  @NonNull
  public final FrameLayout lingfuBox2;

  @NonNull
  public final FrameLayout lingfuBox3;

  @NonNull
  public final TextView lingfuName1;

  @NonNull
  public final TextView lingfuName2;

  @NonNull
  public final TextView lingfuName3;

  private LingfuListItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lingfuBox1, @NonNull FrameLayout lingfuBox2,
      @NonNull FrameLayout lingfuBox3, @NonNull TextView lingfuName1,
      @NonNull TextView lingfuName2, @NonNull TextView lingfuName3) {
    this.rootView = rootView;
    this.lingfuBox1 = lingfuBox1;
    this.lingfuBox2 = lingfuBox2;
    this.lingfuBox3 = lingfuBox3;
    this.lingfuName1 = lingfuName1;
    this.lingfuName2 = lingfuName2;
    this.lingfuName3 = lingfuName3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attachment, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.lingfu_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Boxes are checked before names, so if both lingfu_box_3 and lingfu_name1 are absent, the
      // exception names lingfu_box_3.
      id = R.id.lingfu_box_1;
      FrameLayout lingfuBox1 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBox1 == null) {
        break missingId;
      }

      id = R.id.lingfu_box_2;
      FrameLayout lingfuBox2 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBox2 == null) {
        break missingId;
      }

      id = R.id.lingfu_box_3;
      FrameLayout lingfuBox3 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBox3 == null) {
        break missingId;
      }

      id = R.id.lingfu_name1;
      TextView lingfuName1 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuName1 == null) {
        break missingId;
      }

      id = R.id.lingfu_name2;
      TextView lingfuName2 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuName2 == null) {
        break missingId;
      }

      id = R.id.lingfu_name3;
      TextView lingfuName3 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuName3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new LingfuListItemViewBinding((FrameLayout) rootView, lingfuBox1, lingfuBox2,
          lingfuBox3, lingfuName1, lingfuName2, lingfuName3);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
