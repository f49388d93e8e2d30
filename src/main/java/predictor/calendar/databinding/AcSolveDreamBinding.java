/*
 * Binds the ac_solve_dream layout to nine children looked up by ID, plus viewMain, which is the
 * root itself. inflate builds the tree and hands its root to bind. bind checks each ID in turn and
 * passes the found views to the private constructor. Any absent ID ends bind with a
 * NullPointerException naming it, so every field of a returned instance is non-null. The root must
 * be a LinearLayout for the casts to succeed.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class AcSolveDreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gv and gvDir share the GrapeGridview type but come from separate IDs, gv and gvDir, each
   * checked on its own.
   */
  @NonNull
  public final GrapeGridview gv;

  @NonNull
  public final GrapeGridview gvDir;

  @NonNull
  public final ImageView imgXiaoling;

  @NonNull
  public final RelativeLayout reChat;

  @NonNull
  public final RelativeLayout reXiaolingSpeak;

  @NonNull
  public final ImageView soveDreamLink;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final LinearLayout viewMain;

  private AcSolveDreamBinding(@NonNull LinearLayout rootView, @NonNull GrapeGridview gv,
      @NonNull GrapeGridview gvDir, @NonNull ImageView imgXiaoling,
      @NonNull RelativeLayout reChat, @NonNull RelativeLayout reXiaolingSpeak,
      @NonNull ImageView soveDreamLink, @NonNull TextView tvGo, @NonNull TextView tvIntroduce,
      @NonNull EditText txtSearch, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.gv = gv;
    this.gvDir = gvDir;
    this.imgXiaoling = imgXiaoling;
    this.reChat = reChat;
    this.reXiaolingSpeak = reXiaolingSpeak;
    this.soveDreamLink = soveDreamLink;
    this.tvGo = tvGo;
    this.tvIntroduce = tvIntroduce;
    this.txtSearch = txtSearch;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSolveDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSolveDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_solve_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSolveDreamBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A null result breaks out with that ID still stored, and
    // the statements after the block turn it into the error message. Later lookups never run once
    // one fails.
    missingId: {
      id = R.id.gv;
      GrapeGridview gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.gvDir;
      GrapeGridview gvDir = ViewBindings.findChildViewById(rootView, id);
      if (gvDir == null) {
        break missingId;
      }

      id = R.id.imgXiaoling;
      ImageView imgXiaoling = ViewBindings.findChildViewById(rootView, id);
      if (imgXiaoling == null) {
        break missingId;
      }

      id = R.id.reChat;
      RelativeLayout reChat = ViewBindings.findChildViewById(rootView, id);
      if (reChat == null) {
        break missingId;
      }

      id = R.id.reXiaolingSpeak;
      RelativeLayout reXiaolingSpeak = ViewBindings.findChildViewById(rootView, id);
      if (reXiaolingSpeak == null) {
        break missingId;
      }

      // The field soveDreamLink comes from the ID sove_dream_link, the only snake_case ID among
      // this layout's lookups. A failure message shows the ID's own spelling, not the field name.
      id = R.id.sove_dream_link;
      ImageView soveDreamLink = ViewBindings.findChildViewById(rootView, id);
      if (soveDreamLink == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so viewMain is taken by casting the root.
      // It refers to the same LinearLayout as rootView.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcSolveDreamBinding((LinearLayout) rootView, gv, gvDir, imgXiaoling, reChat,
          reXiaolingSpeak, soveDreamLink, tvGo, tvIntroduce, txtSearch, viewMain);
    }
    // Example: if gv through tvIntroduce are found but txtSearch is absent, id holds
    // R.id.txtSearch. The message ends with its resource name, of the form package:id/txtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
