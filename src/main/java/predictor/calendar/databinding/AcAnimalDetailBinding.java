/*
 * Binds the ac_animal_detail layout, a LinearLayout root with five required children. inflate
 * builds the tree and passes its root to bind. bind checks img_back, iv_indicate,
 * iv_TitleBar_title, ll_tab and vp_viewpager in that order. The first missing id ends binding with
 * a NullPointerException carrying its resource name. If all are found, they are stored with the
 * root in final fields reached through getRoot and the public fields.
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

public final class AcAnimalDetailBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgBack;

@NonNull
public final ImageView ivIndicate;

@NonNull
public final ImageView ivTitleBarTitle;

@NonNull
public final LinearLayout llTab;

@NonNull
public final ViewPager vpViewpager;

private AcAnimalDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
    @NonNull ImageView ivIndicate, @NonNull ImageView ivTitleBarTitle, @NonNull LinearLayout llTab,
    @NonNull ViewPager vpViewpager) {
  // Only bind calls this private constructor, after all five lookups succeed, so none of these
  // fields is null.
  this.rootView = rootView;
  this.imgBack = imgBack;
  this.ivIndicate = ivIndicate;
  this.ivTitleBarTitle = ivTitleBarTitle;
  this.llTab = llTab;
  this.vpViewpager = vpViewpager;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AcAnimalDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AcAnimalDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so the root gets layout params for that parent type, while attaching
  // stays false so the returned view is the layout root, not the parent.
  View root = inflater.inflate(R.layout.ac_animal_detail, parent, false);
  if (attachToParent) {
    // Runs only when attachToParent is true; a null parent then throws NullPointerException here,
    // before any binding.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AcAnimalDetailBinding bind(@NonNull View rootView) {
  // On the first missing view, break out with its id for the error below.
  int id;
  // The id is recorded before each lookup. For example, if img_back, iv_indicate and
  // iv_TitleBar_title are found but ll_tab is absent, id holds R.id.ll_tab at the break and
  // vp_viewpager is never checked.
  missingId: {
    id = R.id.img_back;
    ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
    if (imgBack == null) {
      break missingId;
    }

    id = R.id.iv_indicate;
    ImageView ivIndicate = ViewBindings.findChildViewById(rootView, id);
    if (ivIndicate == null) {
      break missingId;
    }

    id = R.id.iv_TitleBar_title;
    ImageView ivTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
    if (ivTitleBarTitle == null) {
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

    // Reached only after all five lookups; the cast throws ClassCastException if the root is not a
    // LinearLayout, and a missing view would already have thrown first.
    return new AcAnimalDetailBinding((LinearLayout) rootView, imgBack, ivIndicate, ivTitleBarTitle,
        llTab, vpViewpager);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // getResourceName turns the numeric id kept at the break into its full resource name, so the
  // message ends in the failed entry, such as id/ll_tab.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
