/*
 * Binds a list-item layout whose frame root holds thirteen required children: linear containers
 * back, llBazi, llMain and llPage, a relative front panel, a delete button, an image button, a
 * logo image and five text views. Both inflate methods pass the inflated root to bind. bind looks
 * the children up one by one in alphabetical field order and gives up at the first missing one. A
 * built binding therefore holds all thirteen views in public final fields, and getRoot returns the
 * frame root that bind was given.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ElectionalCollectListItemBinding implements ViewBinding {
  /**
   * The frame root that bind received; every other field is a view found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBazi;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvLiyue;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTitle;

  private ElectionalCollectListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout back, @NonNull Button btDelete, @NonNull RelativeLayout front,
      @NonNull ImageButton ibMore, @NonNull ImageView ivLogo, @NonNull LinearLayout llBazi,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPage, @NonNull TextView tvKind,
      @NonNull TextView tvLiyue, @NonNull TextView tvLunar, @NonNull TextView tvSolar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btDelete = btDelete;
    this.front = front;
    this.ibMore = ibMore;
    this.ivLogo = ivLogo;
    this.llBazi = llBazi;
    this.llMain = llMain;
    this.llPage = llPage;
    this.tvKind = tvKind;
    this.tvLiyue = tvLiyue;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionalCollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionalCollectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached: parent only lends layout params, and the branch below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.electional_collect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionalCollectListItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    int id;
    // Thirteen lookups run in this order, and the first failure ends the block, so with several
    // views missing only the earliest is reported. For example, missing both front and tv_title
    // names front.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids use underscores while fields use camel case, e.g. bt_delete becomes btDelete; each
      // lookup follows the resource id.
      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.front;
      RelativeLayout front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bazi;
      LinearLayout llBazi = ViewBindings.findChildViewById(rootView, id);
      if (llBazi == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_liyue;
      TextView tvLiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiyue == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all thirteen views were found; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new ElectionalCollectListItemBinding((FrameLayout) rootView, back, btDelete, front,
          ibMore, ivLogo, llBazi, llMain, llPage, tvKind, tvLiyue, tvLunar, tvSolar, tvTitle);
    }
    // If the tv_title lookup failed, for instance, getResourceName turns its numeric id into the
    // full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
