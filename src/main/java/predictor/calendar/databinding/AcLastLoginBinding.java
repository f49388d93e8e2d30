/*
 * Binds the views of the ac_last_login layout. inflate builds the tree and passes its root to
 * bind, which finds five required children by id and stores them together with a RelativeLayout
 * root. It follows the same inflate, bind and constructor path as the other bindings in this
 * package.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class AcLastLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private AcLastLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnOther, @NonNull RoundImageView ivPortrait, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOther = btnOther;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView below, so
    // passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_last_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLastLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order btn_ok, btn_other, iv_portrait, tv_name, tv_title; if both tv_name
    // and tv_title were absent, only tv_name would be named in the exception.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // Assigned as RoundImageView, so a view of a different class under iv_portrait fails with
      // ClassCastException rather than the missing-view exception.
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Field names are the camel-case forms of the snake_case ids, so btnOk holds the view with
      // id btn_ok. The root cast needs a RelativeLayout at the top of the tree.
      return new AcLastLoginBinding((RelativeLayout) rootView, btnOk, btnOther, ivPortrait, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
