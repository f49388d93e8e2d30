/*
 * Gives typed, final references to every view the ac_chong_sha layout must contain, including two
 * GrapeGridview and one TitleBarView2 from the app's own view packages. inflate builds the layout
 * without attaching it through the inflater, optionally adds it to the parent, and passes the root
 * to bind. bind checks thirty-one required children in a fixed order and stops at the first
 * missing one, reporting it by resource name. Only when all are present does it construct the
 * binding. The root LinearLayout is held twice, as rootView and as viewMain.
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
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * references stay fixed for the binding's lifetime.
 */
public final class AcChongShaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dot1 to dot7 are separate fields with separate lookups. Adding or removing one in the layout
   * means changing the field, the constructor parameter, the bind lookup and the constructor call
   * together.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final ImageView dot7;

  /**
   * The generic lookup in bind casts to GrapeGridview. A different view class under gv_age
   * therefore fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final GrapeGridview gvAge;

  @NonNull
  public final GrapeGridview gvAnimal;

  @NonNull
  public final ImageView ivChongImg1;

  @NonNull
  public final ImageView ivChongImg2;

  @NonNull
  public final ImageView ivHaiImg1;

  @NonNull
  public final ImageView ivHaiImg2;

  @NonNull
  public final ImageView ivLiuheImg1;

  @NonNull
  public final ImageView ivLiuheImg2;

  @NonNull
  public final ImageView ivSanheImg1;

  @NonNull
  public final ImageView ivSanheImg2;

  @NonNull
  public final ImageView ivSanheImg3;

  /**
   * Here title is a TitleBarView2, while AcContentManagerBinding types its title id as a
   * FrameLayout; each binding types an id by its own layout.
   */
  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvChongTitle;

  @NonNull
  public final TextView tvHaiTitle;

  @NonNull
  public final TextView tvLiuheContent;

  @NonNull
  public final TextView tvLiuheTitle;

  @NonNull
  public final TextView tvSanheContent;

  @NonNull
  public final TextView tvSanheTitle;

  @NonNull
  public final TextView tvShaAge;

  @NonNull
  public final TextView tvShaAgeContent;

  @NonNull
  public final TextView tvShaContent;

  @NonNull
  public final TextView tvShaTitle;

  @NonNull
  public final ImageView urlLinkAnimal2019;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * bind passes the arguments by position in field order. Reordering either side still compiles
   * but silently swaps same-typed views, such as the dot images or the text views.
   */
  private AcChongShaBinding(@NonNull LinearLayout rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
      @NonNull ImageView dot5, @NonNull ImageView dot6, @NonNull ImageView dot7,
      @NonNull GrapeGridview gvAge, @NonNull GrapeGridview gvAnimal,
      @NonNull ImageView ivChongImg1, @NonNull ImageView ivChongImg2,
      @NonNull ImageView ivHaiImg1, @NonNull ImageView ivHaiImg2,
      @NonNull ImageView ivLiuheImg1, @NonNull ImageView ivLiuheImg2,
      @NonNull ImageView ivSanheImg1, @NonNull ImageView ivSanheImg2,
      @NonNull ImageView ivSanheImg3, @NonNull TitleBarView2 title,
      @NonNull TextView tvAgeTitle, @NonNull TextView tvChongTitle,
      @NonNull TextView tvHaiTitle, @NonNull TextView tvLiuheContent,
      @NonNull TextView tvLiuheTitle, @NonNull TextView tvSanheContent,
      @NonNull TextView tvSanheTitle, @NonNull TextView tvShaAge,
      @NonNull TextView tvShaAgeContent, @NonNull TextView tvShaContent,
      @NonNull TextView tvShaTitle, @NonNull ImageView urlLinkAnimal2019,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.gvAge = gvAge;
    this.gvAnimal = gvAnimal;
    this.ivChongImg1 = ivChongImg1;
    this.ivChongImg2 = ivChongImg2;
    this.ivHaiImg1 = ivHaiImg1;
    this.ivHaiImg2 = ivHaiImg2;
    this.ivLiuheImg1 = ivLiuheImg1;
    this.ivLiuheImg2 = ivLiuheImg2;
    this.ivSanheImg1 = ivSanheImg1;
    this.ivSanheImg2 = ivSanheImg2;
    this.ivSanheImg3 = ivSanheImg3;
    this.title = title;
    this.tvAgeTitle = tvAgeTitle;
    this.tvChongTitle = tvChongTitle;
    this.tvHaiTitle = tvHaiTitle;
    this.tvLiuheContent = tvLiuheContent;
    this.tvLiuheTitle = tvLiuheTitle;
    this.tvSanheContent = tvSanheContent;
    this.tvSanheTitle = tvSanheTitle;
    this.tvShaAge = tvShaAge;
    this.tvShaAgeContent = tvShaAgeContent;
    this.tvShaContent = tvShaContent;
    this.tvShaTitle = tvShaTitle;
    this.urlLinkAnimal2019 = urlLinkAnimal2019;
    this.viewMain = viewMain;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChongShaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the XML root's layout params against a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChongShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself, which bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.ac_chong_sha, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChongShaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error path below, with id naming the
    // absent view.
    missingId: {
      // Example: if dot1 and dot2 are found but dot3 is not, id is left at R.id.dot3 and the later
      // views are never searched.
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      ImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      // Each id constant must match the XML id exactly, including case, as gv_Animal beside gv_age
      // shows.
      id = R.id.gv_age;
      GrapeGridview gvAge = ViewBindings.findChildViewById(rootView, id);
      if (gvAge == null) {
        break missingId;
      }

      id = R.id.gv_Animal;
      GrapeGridview gvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (gvAnimal == null) {
        break missingId;
      }

      id = R.id.iv_chong_img1;
      ImageView ivChongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChongImg1 == null) {
        break missingId;
      }

      id = R.id.iv_chong_img2;
      ImageView ivChongImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChongImg2 == null) {
        break missingId;
      }

      id = R.id.iv_hai_img1;
      ImageView ivHaiImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHaiImg1 == null) {
        break missingId;
      }

      id = R.id.iv_hai_img2;
      ImageView ivHaiImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHaiImg2 == null) {
        break missingId;
      }

      id = R.id.iv_liuhe_img1;
      ImageView ivLiuheImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuheImg1 == null) {
        break missingId;
      }

      id = R.id.iv_liuhe_img2;
      ImageView ivLiuheImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuheImg2 == null) {
        break missingId;
      }

      id = R.id.iv_sanhe_img1;
      ImageView ivSanheImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSanheImg1 == null) {
        break missingId;
      }

      id = R.id.iv_sanhe_img2;
      ImageView ivSanheImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSanheImg2 == null) {
        break missingId;
      }

      id = R.id.iv_sanhe_img3;
      ImageView ivSanheImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSanheImg3 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_chong_title;
      TextView tvChongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChongTitle == null) {
        break missingId;
      }

      id = R.id.tv_hai_title;
      TextView tvHaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaiTitle == null) {
        break missingId;
      }

      id = R.id.tv_liuhe_content;
      TextView tvLiuheContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuheContent == null) {
        break missingId;
      }

      id = R.id.tv_liuhe_title;
      TextView tvLiuheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuheTitle == null) {
        break missingId;
      }

      id = R.id.tv_sanhe_content;
      TextView tvSanheContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSanheContent == null) {
        break missingId;
      }

      id = R.id.tv_sanhe_title;
      TextView tvSanheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSanheTitle == null) {
        break missingId;
      }

      id = R.id.tv_sha_age;
      TextView tvShaAge = ViewBindings.findChildViewById(rootView, id);
      if (tvShaAge == null) {
        break missingId;
      }

      id = R.id.tv_sha_age_content;
      TextView tvShaAgeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShaAgeContent == null) {
        break missingId;
      }

      id = R.id.tv_sha_content;
      TextView tvShaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShaContent == null) {
        break missingId;
      }

      id = R.id.tv_sha_title;
      TextView tvShaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShaTitle == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every child is non-null, which matches
      // the NonNull fields.
      id = R.id.url_link_animal_2019;
      ImageView urlLinkAnimal2019 = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkAnimal2019 == null) {
        break missingId;
      }

      // The root is cast here, after all the child checks, so a root of the wrong class fails with
      // ClassCastException only after every child has been found.
      LinearLayout viewMain = (LinearLayout) rootView;

      // The root is cast again for rootView, so rootView and viewMain hold the same object.
      return new AcChongShaBinding((LinearLayout) rootView, dot1, dot2, dot3, dot4, dot5, dot6,
          dot7, gvAge, gvAnimal, ivChongImg1, ivChongImg2, ivHaiImg1, ivHaiImg2, ivLiuheImg1,
          ivLiuheImg2, ivSanheImg1, ivSanheImg2, ivSanheImg3, title, tvAgeTitle, tvChongTitle,
          tvHaiTitle, tvLiuheContent, tvLiuheTitle, tvSanheContent, tvSanheTitle, tvShaAge,
          tvShaAgeContent, tvShaContent, tvShaTitle, urlLinkAnimal2019, viewMain);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that type rather than as a
    // resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
