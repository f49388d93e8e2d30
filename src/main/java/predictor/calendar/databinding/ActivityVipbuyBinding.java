/*
 * Gives typed access to the activity_vipbuy layout: fourteen child views looked up by id, plus the
 * LinearLayout root returned from getRoot. The inflate overloads create the tree and hand it to
 * bind. bind resolves the ids in a fixed order, throws NullPointerException naming the first
 * absent one, and builds the binding only when all are present.
 */
package predictor.calendar.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * View binding for {@code activity_vipbuy.xml}.
 */
@SuppressLint("StaticFieldLeak") @SuppressWarnings("ALL")
public final class ActivityVipbuyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Unlike some sibling bindings, no public field
   * aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields come from separate ids; a copy icon and its matching text view are
   * not linked in this class.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopyEmail;

  @NonNull
  public final ImageView imgCopyQq;

  @NonNull
  public final ImageView imgCopyWechat;

  /**
   * The RecyclerView is handed over without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOk;

  /**
   * tvPhone1 and tvPhone2 are distinct TextViews from separate ids, and nothing here ties their
   * order.
   */
  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private. Only bind invokes it, after every lookup has returned a non-null view.
   */
  private ActivityVipbuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCopyEmail, @NonNull ImageView imgCopyQq,
      @NonNull ImageView imgCopyWechat, @NonNull RecyclerView recycleViewPrice,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAbout, @NonNull TextView tvEmail,
      @NonNull TextView tvOk, @NonNull TextView tvPhone1, @NonNull TextView tvPhone2,
      @NonNull TextView tvPrivacy, @NonNull TextView tvQq, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCopyEmail = imgCopyEmail;
    this.imgCopyQq = imgCopyQq;
    this.imgCopyWechat = imgCopyWechat;
    this.recycleViewPrice = recycleViewPrice;
    this.rlTitle = rlTitle;
    this.tvAbout = tvAbout;
    this.tvEmail = tvEmail;
    this.tvOk = tvOk;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPrivacy = tvPrivacy;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields correct layout params without
    // attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_vipbuy, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach step, so a failing lookup leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipbuyBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; id then still holds that lookup's resource
    // for the message.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches beneath the root. The typed local casts the result, so a
      // matching id on a different class throws ClassCastException.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_copy_email;
      ImageView imgCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyEmail == null) {
        break missingId;
      }

      id = R.id.img_copy_qq;
      ImageView imgCopyQq = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyQq == null) {
        break missingId;
      }

      id = R.id.img_copy_wechat;
      ImageView imgCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyWechat == null) {
        break missingId;
      }

      id = R.id.recycle_view_price;
      RecyclerView recycleViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      // This is the final lookup. If only tv_wechat is absent, the thirteen before it succeed and
      // the message names tv_wechat.
      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast is the last possible failure. A non-LinearLayout root with every id present
      // throws ClassCastException here.
      return new ActivityVipbuyBinding((LinearLayout) rootView, imgBack, imgCopyEmail, imgCopyQq,
          imgCopyWechat, recycleViewPrice, rlTitle, tvAbout, tvEmail, tvOk, tvPhone1, tvPhone2,
          tvPrivacy, tvQq, tvWechat);
    }
    // Converts the failing numeric id into its package:id/name form; an absent tv_ok, for
    // instance, gives a message ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw guarantees no binding is built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
