/*
 * Binds the ac_face_check_age_beauty_result_layout resource: a RelativeLayout root that is also
 * ageResultBg, plus ten child views found by id. The children include content and image areas, a
 * bottom button row with collect and share buttons, a text label, a WithScrollViewListView and a
 * ScrollView. inflate creates the tree and always finishes in bind. bind fills the fields in
 * declaration order and gives up at the first id it cannot find. Because a binding exists only
 * after every lookup succeeds, code holding one may use any field without a null check.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.WithScrollViewListView;

public final class AcFaceCheckAgeBeautyResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ageContent;

  @NonNull
  public final ImageView ageEllipseBg;

  @NonNull
  public final ImageView ageFaceImg;

  @NonNull
  public final RelativeLayout ageResultBg;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button collect;

  @NonNull
  public final TextView listTv;

  @NonNull
  public final WithScrollViewListView listView;

  @NonNull
  public final ImageView resultTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button share;

  private AcFaceCheckAgeBeautyResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ageContent, @NonNull ImageView ageEllipseBg,
      @NonNull ImageView ageFaceImg, @NonNull RelativeLayout ageResultBg,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button collect, @NonNull TextView listTv,
      @NonNull WithScrollViewListView listView, @NonNull ImageView resultTitle,
      @NonNull ScrollView scrollView, @NonNull Button share) {
    // Arguments arrive in the same order bind passes them; several share a type, so swapping two
    // ImageView or LinearLayout arguments would compile yet bind the wrong views.
    this.rootView = rootView;
    this.ageContent = ageContent;
    this.ageEllipseBg = ageEllipseBg;
    this.ageFaceImg = ageFaceImg;
    this.ageResultBg = ageResultBg;
    this.bottomButtonLayout = bottomButtonLayout;
    this.collect = collect;
    this.listTv = listTv;
    this.listView = listView;
    this.resultTitle = resultTitle;
    this.scrollView = scrollView;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceCheckAgeBeautyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceCheckAgeBeautyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the root is added exactly once, by the addView below and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.ac_face_check_age_beauty_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceCheckAgeBeautyResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age_content;
      LinearLayout ageContent = ViewBindings.findChildViewById(rootView, id);
      if (ageContent == null) {
        break missingId;
      }

      id = R.id.age_ellipse_bg;
      ImageView ageEllipseBg = ViewBindings.findChildViewById(rootView, id);
      if (ageEllipseBg == null) {
        break missingId;
      }

      id = R.id.age_face_img;
      ImageView ageFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (ageFaceImg == null) {
        break missingId;
      }

      // The root is reused as this field instead of being searched for by id, so it takes no part
      // in the missing-id report.
      RelativeLayout ageResultBg = (RelativeLayout) rootView;

      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.list_tv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.listView;
      // findChildViewById returns whatever view carries this id. If that view is not a
      // WithScrollViewListView, the implicit cast on assignment throws ClassCastException instead
      // of taking the null branch.
      WithScrollViewListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.result_title;
      ImageView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new AcFaceCheckAgeBeautyResultLayoutBinding((RelativeLayout) rootView, ageContent,
          ageEllipseBg, ageFaceImg, ageResultBg, bottomButtonLayout, collect, listTv, listView,
          resultTitle, scrollView, share);
    }
    // Only reached through a break, when id holds the last id tried. Success returns from inside
    // the block, so this line never runs for a complete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
