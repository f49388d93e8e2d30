/*
 * Binds the ac_animal2017_detail layout, a LinearLayout root with three required children. inflate
 * builds the tree and passes its root to bind. bind checks iv_indicate, ll_tab and vp_viewpager in
 * that order. The first one missing ends binding with a NullPointerException naming its resource
 * id; otherwise all three go into final fields alongside the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcAnimal2017DetailBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivIndicate;

@NonNull
public final LinearLayout llTab;

@NonNull
public final ViewPager vpViewpager;

private AcAnimal2017DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicate,
    @NonNull LinearLayout llTab, @NonNull ViewPager vpViewpager) {
  this.rootView = rootView;
  this.ivIndicate = ivIndicate;
  this.llTab = llTab;
  this.vpViewpager = vpViewpager;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AcAnimal2017DetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AcAnimal2017DetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is given so LayoutInflater can build the root's layout params. Attaching is left to
  // the next step so the returned view is the layout root.
  View root = inflater.inflate(R.layout.ac_animal2017_detail, parent, false);
  // attachToParent true requires a non-null parent; the view is added before bind, so it remains
  // attached even if bind throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AcAnimal2017DetailBinding bind(@NonNull View rootView) {
  // On the first missing view, break out with its id for the error below.
  int id;
  // For example, if iv_indicate and ll_tab are found but vp_viewpager is absent, id holds
  // R.id.vp_viewpager when the break fires and the message names it.
  missingId: {
    id = R.id.iv_indicate;
    ImageView ivIndicate = ViewBindings.findChildViewById(rootView, id);
    if (ivIndicate == null) {
      break missingId;
    }

    id = R.id.ll_tab;
    LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
    if (llTab == null) {
      break missingId;
    }

    id = R.id.vp_viewpager;
    ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
    if (vpViewpager == null) {
      break missingId;
    }

    // Reached only with all three views non-null. The root cast throws ClassCastException if the
    // root is not a LinearLayout.
    return new AcAnimal2017DetailBinding((LinearLayout) rootView, ivIndicate, llTab, vpViewpager);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
