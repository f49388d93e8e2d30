/*
 * Binds heart_record_view to a RecyclerView and a TextView under a RelativeLayout root. inflate
 * creates the layout, and bind resolves both children by ID. bind returns a binding only if both
 * exist and throws with the missing view's name otherwise.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HeartRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView heartRecordRecycler;

  @NonNull
  public final TextView noRecord;

  private HeartRecordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView heartRecordRecycler, @NonNull TextView noRecord) {
    this.rootView = rootView;
    this.heartRecordRecycler = heartRecordRecycler;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the optional parent only shapes layout parameters. addView
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.heart_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRecordViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // The recycler is looked up first, then no_record, so if both are absent only
    // heart_record_recycler is named.
    missingId: {
      id = R.id.heart_record_recycler;
      RecyclerView heartRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (heartRecordRecycler == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type fails here rather than in the
      // lookups.
      return new HeartRecordViewBinding((RelativeLayout) rootView, heartRecordRecycler, noRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
