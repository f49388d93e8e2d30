/*
 * Binds the ac_almanac layout. inflate builds the view tree, and bind checks five children by id
 * before wrapping them and the root in a holder of final fields. A missing child stops binding
 * with a NullPointerException that names it. viewMain is the root LinearLayout itself, the same
 * object getRoot returns.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAlmanacBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgLeft;

@NonNull
public final LinearLayout llBack;

@NonNull
public final LinearLayout llSelectDate;

@NonNull
public final TextView tvLunar;

@NonNull
public final TextView tvSolar;

/**
 * The root itself, not a looked-up child; bind fills it by casting rootView.
 */
@NonNull
public final LinearLayout viewMain;

private AcAlmanacBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
    @NonNull LinearLayout llBack, @NonNull LinearLayout llSelectDate, @NonNull TextView tvLunar,
    @NonNull TextView tvSolar, @NonNull LinearLayout viewMain) {
  this.rootView = rootView;
  this.imgLeft = imgLeft;
  this.llBack = llBack;
  this.llSelectDate = llSelectDate;
  this.tvLunar = tvLunar;
  this.tvSolar = tvSolar;
  this.viewMain = viewMain;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AcAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AcAlmanacBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used only to build the root's layout params. Attaching is done by hand, so the
  // root is what gets returned and bound.
  View root = inflater.inflate(R.layout.ac_almanac, parent, false);
  // Passing true with a null parent throws NullPointerException at addView.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AcAlmanacBinding bind(@NonNull View rootView) {
  // On the first missing view, break out with its id for the error below.
  int id;
  // Lookups run in the order below. If imgLeft, llBack and llSelectDate are found but tv_lunar is
  // absent, id is R.id.tv_lunar at the break and tv_solar is never checked.
  missingId: {
    id = R.id.imgLeft;
    ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
    if (imgLeft == null) {
      break missingId;
    }

    id = R.id.llBack;
    LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
    if (llBack == null) {
      break missingId;
    }

    id = R.id.llSelectDate;
    LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
    if (llSelectDate == null) {
      break missingId;
    }

    id = R.id.tv_lunar;
    TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
    if (tvLunar == null) {
      break missingId;
    }

    id = R.id.tv_solar;
    TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
    if (tvSolar == null) {
      break missingId;
    }

    // No id is set and no null check is needed here, but the cast throws ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout viewMain = (LinearLayout) rootView;

    return new AcAlmanacBinding((LinearLayout) rootView, imgLeft, llBack, llSelectDate, tvLunar,
        tvSolar, viewMain);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
