/*
 * Binds heart_record_result_layout to typed fields for nineteen views found under its
 * RelativeLayout root. Among them are a SeekBar, a ScrollView, project-specific image and rating
 * views, and an included title bar exposed as its own HeartTitleBarBinding. inflate creates the
 * layout and hands its root to bind. bind resolves each child by ID in declaration order and also
 * binds the included bar through HeartTitleBarBinding.bind. Only when every lookup succeeds is the
 * binding built; otherwise the first missing ID becomes the exception message.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.HeartRatingBar;

public final class HeartRecordResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLinear;

  @NonNull
  public final CircleImageView checkLieRecordPlayImgBtn;

  @NonNull
  public final SeekBar ckeckLieSeekBar;

  @NonNull
  public final TextView currentTime;

  /**
   * Holds the binding of the included title bar, not the raw view. Its children are reached as
   * include.btnShare and the like, and include.getRoot() is the included view itself.
   */
  @NonNull
  public final HeartTitleBarBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView recordHeartGua;

  @NonNull
  public final ImageView recordHeartGuaImg;

  @NonNull
  public final TextView recordHeartGuaName;

  @NonNull
  public final TextView recordHeartGuaResult;

  @NonNull
  public final TextView recordHeartGuaTv;

  @NonNull
  public final HeartRatingBar recordHeartRatingbar;

  @NonNull
  public final TextView recordHeartValue;

  @NonNull
  public final ShapeImageView recordResultImg;

  @NonNull
  public final TextView recordResultText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout seekBarGroup;

  /**
   * Typed only as View, so the binding makes no assumption about this view's class; callers must
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View titleViewText;

  @NonNull
  public final TextView totalTime;

  private HeartRecordResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLinear, @NonNull CircleImageView checkLieRecordPlayImgBtn,
      @NonNull SeekBar ckeckLieSeekBar, @NonNull TextView currentTime,
      @NonNull HeartTitleBarBinding include, @NonNull LinearLayout linearLayout,
      @NonNull TextView recordHeartGua, @NonNull ImageView recordHeartGuaImg,
      @NonNull TextView recordHeartGuaName, @NonNull TextView recordHeartGuaResult,
      @NonNull TextView recordHeartGuaTv, @NonNull HeartRatingBar recordHeartRatingbar,
      @NonNull TextView recordHeartValue, @NonNull ShapeImageView recordResultImg,
      @NonNull TextView recordResultText, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout seekBarGroup, @NonNull View titleViewText,
      @NonNull TextView totalTime) {
    // Private: instances come only from bind, which passes only references it has checked for
    // null.
    this.rootView = rootView;
    this.cardLinear = cardLinear;
    this.checkLieRecordPlayImgBtn = checkLieRecordPlayImgBtn;
    this.ckeckLieSeekBar = ckeckLieSeekBar;
    this.currentTime = currentTime;
    this.include = include;
    this.linearLayout = linearLayout;
    this.recordHeartGua = recordHeartGua;
    this.recordHeartGuaImg = recordHeartGuaImg;
    this.recordHeartGuaName = recordHeartGuaName;
    this.recordHeartGuaResult = recordHeartGuaResult;
    this.recordHeartGuaTv = recordHeartGuaTv;
    this.recordHeartRatingbar = recordHeartRatingbar;
    this.recordHeartValue = recordHeartValue;
    this.recordResultImg = recordResultImg;
    this.recordResultText = recordResultText;
    this.scrollView = scrollView;
    this.seekBarGroup = seekBarGroup;
    this.titleViewText = titleViewText;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRecordResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRecordResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if given, only supplies layout parameters.
    // Attachment happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.heart_record_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRecordResultLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // The nineteen lookups run in declaration order and stop at the first failure, so the reported
    // ID is the earliest missing one. For example, if current_time is absent, later IDs such as
    // total_time are never checked.
    missingId: {
      id = R.id.card_linear;
      RelativeLayout cardLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardLinear == null) {
        break missingId;
      }

      id = R.id.check_lie_record_play_img_btn;
      // Each lookup's result is cast to the declared type on assignment. A view of another class
      // under this ID therefore throws ClassCastException rather than being reported as missing.
      CircleImageView checkLieRecordPlayImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordPlayImgBtn == null) {
        break missingId;
      }

      id = R.id.ckeck_lie_seek_bar;
      SeekBar ckeckLieSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ckeckLieSeekBar == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is bound again below as a title bar.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Nested bind: if the included bar lacks one of its own children, HeartTitleBarBinding.bind
      // throws with that child's ID, and this method never reaches its own error path. The cast
      // inside it also needs the included root to be a RelativeLayout.
      HeartTitleBarBinding binding_include = HeartTitleBarBinding.bind(include);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.record_heart_gua;
      TextView recordHeartGua = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGua == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_img;
      ImageView recordHeartGuaImg = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaImg == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_name;
      TextView recordHeartGuaName = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaName == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_result;
      TextView recordHeartGuaResult = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaResult == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_tv;
      TextView recordHeartGuaTv = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaTv == null) {
        break missingId;
      }

      id = R.id.record_heart_ratingbar;
      HeartRatingBar recordHeartRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartRatingbar == null) {
        break missingId;
      }

      id = R.id.record_heart_value;
      TextView recordHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartValue == null) {
        break missingId;
      }

      id = R.id.record_result_img;
      ShapeImageView recordResultImg = ViewBindings.findChildViewById(rootView, id);
      if (recordResultImg == null) {
        break missingId;
      }

      id = R.id.record_result_text;
      TextView recordResultText = ViewBindings.findChildViewById(rootView, id);
      if (recordResultText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_group;
      RelativeLayout seekBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGroup == null) {
        break missingId;
      }

      id = R.id.title_view_text;
      View titleViewText = ViewBindings.findChildViewById(rootView, id);
      if (titleViewText == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. The include field receives the
      // nested binding, not the raw include view.
      return new HeartRecordResultLayoutBinding((RelativeLayout) rootView, cardLinear,
          checkLieRecordPlayImgBtn, ckeckLieSeekBar, currentTime, binding_include, linearLayout,
          recordHeartGua, recordHeartGuaImg, recordHeartGuaName, recordHeartGuaResult,
          recordHeartGuaTv, recordHeartRatingbar, recordHeartValue, recordResultImg,
          recordResultText, scrollView, seekBarGroup, titleViewText, totalTime);
    }
    // getResourceName expands the numeric ID into its package-qualified resource name, making the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
