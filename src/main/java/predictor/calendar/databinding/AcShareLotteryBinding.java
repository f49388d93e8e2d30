/*
 * Binds the ac_share_lottery layout to twelve typed child fields plus its LinearLayout root.
 * Either inflate overload creates the view tree and passes its root to bind. bind resolves every
 * child by ID in a fixed order and builds the instance through the private constructor.
 * Construction only succeeds when all twelve lookups return a view, so callers never see a null
 * field. The first failing lookup ends bind with a NullPointerException that names the missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcShareLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout all;

  /**
   * Typed only as View, so whatever widget sits at the background ID passes bind unchanged.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flLotteryFinish;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llStartlottoResult;

  private AcShareLotteryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout all,
      @NonNull View background, @NonNull TextView btnContinue, @NonNull EditText etPhone,
      @NonNull FrameLayout flLottery, @NonNull FrameLayout flLotteryFinish,
      @NonNull FrameLayout flShare, @NonNull ImageView ivClose, @NonNull ImageView ivLottery,
      @NonNull ImageView ivShare, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llStartlottoResult) {
    this.rootView = rootView;
    this.all = all;
    this.background = background;
    this.btnContinue = btnContinue;
    this.etPhone = etPhone;
    this.flLottery = flLottery;
    this.flLotteryFinish = flLotteryFinish;
    this.flShare = flShare;
    this.ivClose = ivClose;
    this.ivLottery = ivLottery;
    this.ivShare = ivShare;
    this.llRule = llRule;
    this.llStartlottoResult = llStartlottoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; when attachToParent is true, addView below attaches
    // the root instead, after the parent has been used for layout params. A true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.ac_share_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, then breaks out of this block on a null
    // result. The code after the block therefore always knows which ID failed. Later lookups are
    // skipped once one fails.
    missingId: {
      id = R.id.all;
      FrameLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_lottery;
      FrameLayout flLottery = ViewBindings.findChildViewById(rootView, id);
      if (flLottery == null) {
        break missingId;
      }

      id = R.id.fl_lottery_finish;
      FrameLayout flLotteryFinish = ViewBindings.findChildViewById(rootView, id);
      if (flLotteryFinish == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_startlotto_result;
      LinearLayout llStartlottoResult = ViewBindings.findChildViewById(rootView, id);
      if (llStartlottoResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout whose root is another type fails with
      // ClassCastException rather than the missing-ID error.
      return new AcShareLotteryBinding((LinearLayout) rootView, all, background, btnContinue,
          etPhone, flLottery, flLotteryFinish, flShare, ivClose, ivLottery, ivShare, llRule,
          llStartlottoResult);
    }
    // Example: all, background, btn_continue, et_phone, fl_lottery, fl_lottery_finish and fl_share
    // are found, but iv_close is absent. Then id still holds R.id.iv_close, getResourceName turns
    // it into a name of the form package:id/iv_close, and the exception reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
