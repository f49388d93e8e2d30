/*
 * Runs a couples-matching screen: a list of five entries either opens another activity or starts
 * one of four checks, chosen by TouchType (blood type, star sign, zodiac animal, name). Picking a
 * check animates the option card away and shows a selection card. On that card, dialogs or text
 * fields fill target1 and target2. The start button passes both to a Matcher method with raw
 * resource tables and shows the returned score and text. The back button and back key either
 * finish the activity when the list is visible or reset the shared state and animate the option
 * card back in.
 */
package predictor.calendar.ui.marry;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.marry.adapter.MyAdapter;
import predictor.calendar.ui.marry.model.acMarryMainListBean;
import predictor.calendar.ui.marry.utils.InputMethodUtils;
import predictor.calendar.ui.marry.utils.MarryAnimationUtils;
import predictor.calendar.ui.marry.utils.MarryChooseItemDialogUtil;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.match.AnimalInfo;
import predictor.match.BloodInfo;
import predictor.match.Matcher;
import predictor.match.NameInfo;
import predictor.match.StarInfo;
import predictor.myview.RatingBar;
import predictor.util.DisplayUtil;

public class AcMarryMain extends BaseActivity {
    ImageView ac_marry_main_back;
    ImageView ac_marry_main_text;
    ImageView ac_marry_main_img;
    ImageView marry_check_img_left, marry_check_img_right, marry_check_img_love;
    TextView marry_check_left_text, marry_check_right_text;
    MyListView ac_marry_main_listview;
    /**
     * Adapter over list_data; both are built once in initData and never rebuilt.
     */
    private MyAdapter adapter;
    private List<acMarryMainListBean> list_data;
    RelativeLayout parentLayout, result_layout;
    RelativeLayout ac_marry_main_title_layout;
    ObservableScrollView observableScrollView;
    CardView shape_bg_layout, check_layout;
    View bg_view;
    RatingBar marry_ratingbar;
    TextView data_result,data_percent,startBtn;
    EditText marry_name_left,marry_name_right;
    private AnimationSet animationSet;
    /**
     * Drawable ids per check type, indexed in step with the matching item_more_* label arrays so a
     * dialog choice index picks both an icon and a label.
     */
    private int[] items_blood, items_constellation, items_anim;
    private String[] item_more_blood, item_more_constellation, item_more_anim;

    private Resources res;
    /**
     * Selected check mode, written only by the list item listener and read by setVisiable,
     * setItemForSwitch, the dialog callback and the start button.
     */
    private int TouchType = 0;
    // 0=血型，1=星座，2：属相，3：姓名
    private String target1 = "", target2 = "";

    /**
     * Shows a match result, where attraction is treated as a 0 to 100 score: 85 gives the label
     * text with 85% and a rating of 85 / 10.0 = 8.5.
     */
    private void SetDataResult(int attraction, String explain) {
        data_result.setText("        "+explain);
        data_percent.setText("约会指数:" + attraction + "%");
        marry_ratingbar.setVisibility(View.VISIBLE);
        marry_ratingbar.setRating((float) (attraction/10.0));
    }
    /**
     * Slides the option card up, fades it to 0.2 and halves its height over 400 ms. The list is
     * hidden before the animation starts, and the selection card appears only in onAnimationEnd
     * through setVisiable. The six-argument ScaleAnimation takes its pivot in absolute pixels, so
     * 0.5f, 0.5f sits at the card's top-left corner.
     */
    private void animation() {
        MarryAnimationUtils.hiddenAnimation_view_invisiable(ac_marry_main_listview);
        animationSet = new AnimationSet(true);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateInterpolator());
        float btn_current = shape_bg_layout.getPivotY();
        float check_current = check_layout.getPivotY();
        // The upward shift is the gap between the two cards' vertical pivots plus 16 px plus a
        // quarter of the card height, with the quarter cut by integer division. Pivots 300 and 100
        // with height 402 give -(300 - 100 + 16 + 100) = -316.
        Animation translateAnimation = new TranslateAnimation(0, 0, 0,
                -(btn_current - check_current + 16.0f + shape_bg_layout.getHeight() / 4));

        animationSet.addAnimation(translateAnimation);
        Animation alpha_anim = new AlphaAnimation(1.0f, 0.2f);
        animationSet.addAnimation(alpha_anim);
        float biginAnim = 1.0f;
        float endAnim = 1.0f;
        float point_endanim = 0.5f;
        Animation scaleAnimation = new ScaleAnimation(biginAnim, endAnim, biginAnim, point_endanim, 0.5f, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        shape_bg_layout.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AcMarryMain.this.setVisiable();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Reverse of animation: the option card drops from above its place into position while fading
     * from 0 to 1 and growing from half to full height, and the list is shown again.
     */
    private void animationReView() {
        MarryAnimationUtils.showAnimation_view(ac_marry_main_listview);
        animationSet = new AnimationSet(true);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateInterpolator());
        float result_current = check_layout.getPivotY();
        Animation translateAnimation = new TranslateAnimation(0, 0, -(result_current + 16.0f + shape_bg_layout.getHeight() / 4), 0);
        animationSet.addAnimation(translateAnimation);
        Animation alpha_anim = new AlphaAnimation(0.0f, 1.0f);
        animationSet.addAnimation(alpha_anim);
        float biginAnim = 1.0f;
        float endAnim = 1.0f;
        float point_biginAnim = 0.5f;
        // The four-argument ScaleAnimation scales about the view's top-left corner, with Y going
        // from 0.5 to 1.
        Animation scaleAnimation = new ScaleAnimation(biginAnim, endAnim, point_biginAnim, endAnim);
        animationSet.addAnimation(scaleAnimation);
        //设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
        animationSet.setFillAfter(true);
        shape_bg_layout.startAnimation(animationSet);
    }

    /**
     * Builds the five list rows from fixed icons and the first five strings of ac_marry_array, so
     * that array must hold at least five entries. Row positions must line up with the cases in
     * onitenClick.
     */
    private void initData() {
        initDataArray();
        list_data = new ArrayList<>();
        int ints[] = {R.drawable.love_ic_1, R.drawable.love_ic_2, R.drawable.love_ic_3, R.drawable.love_ic_4, R.drawable.love_ic_5};
        String[] strs = getResources().getStringArray(R.array.ac_marry_array);
        for (int i = 0; i < 5; i++) {
            list_data.add(new acMarryMainListBean(ints[i], strs[i]));
        }
        adapter = new MyAdapter(list_data, this);
        ac_marry_main_listview.setAdapter(adapter);
    }

    /**
     * Uses res, so it must run after initView has set that field; onCreate calls initView before
     * initData for this reason.
     */
    private void initDataArray() {
        items_blood = new int[]{R.drawable.love_ic_a, R.drawable.love_ic_b, R.drawable.love_ic_ab, R.drawable.love_ic_o};
        // The label text matters: the dialog callback takes the first character, or two for index
        // 2 (AB), as the blood type it sends to Matcher.
        item_more_blood = new String[]{"A型", "B型", "AB型", "O型"};

        items_constellation = new int[]{R.drawable.love_ic_aries, R.drawable.love_ic_taurus, R.drawable.love_ic_gemin, R.drawable.love_ic_cancer, R.drawable.love_ic_leo, R.drawable.love_ic_virgo, R.drawable.love_ic_libra, R.drawable.love_ic_scorpio, R.drawable.love_ic_sagittarius, R.drawable.love_ic_capricornus, R.drawable.love_ic_aquarius, R.drawable.love_ic_pisces};
        item_more_constellation = res.getStringArray(R.array.ac_marry_constellation);

        items_anim = new int[]{R.drawable.love_ic_rat, R.drawable.love_ic_ox, R.drawable.love_ic_tiger, R.drawable.love_ic_rabbit,
                R.drawable.love_ic_dragon, R.drawable.love_ic_snake, R.drawable.love_ic_horse, R.drawable.love_ic_goat, R.drawable.love_ic_monkey,
                R.drawable.love_ic_rooster, R.drawable.love_ic_dog, R.drawable.love_ic_pig};
        item_more_anim = res.getStringArray(R.array.ac_marry_animal);
    }

    /**
     * Last title alpha applied; it starts at -1 so the first setTitleAlpha call always goes
     * through.
     */
    private float alphaOld = -1.0f;

    /**
     * With an immersive window, the title bar is made taller by the status bar height so its
     * content clears the status bar, and it starts fully transparent.
     */
    private void initTitleBar() {
        if (isImmersive) {
            int statusHeight = DisplayUtil.getStatusHeight(this);
            ViewGroup.LayoutParams layoutParams = ac_marry_main_title_layout.getLayoutParams();
            layoutParams.height += statusHeight;
            ac_marry_main_title_layout.setLayoutParams(layoutParams);
            ac_marry_main_text.setColorFilter(getResources().getColor(R.color.colorPrimary));
            setTitleAlpha(0);
        }
    }

    private void initView() {
        res = getResources();
        initTitleBar();
        setScrollview();
    }

    /**
     * Fades the title background in while the header image scrolls under the title bar. Alpha is
     * scroll offset over (image height - title height) and is clamped to 0..1. With a 600 px image
     * and a 150 px bar, y = 225 gives 225 / 450 = 0.5. Past 450 the alpha is fixed at 1.
     */
    private void setScrollview() {
        observableScrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int x, int y) {
                if (y > (ac_marry_main_img.getHeight() - ac_marry_main_title_layout.getHeight())) {
                    setTitleAlpha(1);
                } else {
                    float alpha = Float.valueOf(y) / Float.valueOf(ac_marry_main_img.getHeight() - ac_marry_main_title_layout.getHeight());
                    if (alpha < 0) alpha = 0;
                    if (alpha > 1) alpha = 1;
                    setTitleAlpha(alpha);
                }
            }
        });
    }

    private AlphaAnimation alphaAnimation;

    /**
     * Skips repeats of the same alpha. The back icon turns white once alpha passes 0.4 and uses
     * the primary color below that.
     */
    private void setTitleAlpha(final float alpha) {
        if (alpha == alphaOld) return;
        if (alpha > 0.4) {
            ac_marry_main_text.setColorFilter(getResources().getColor(R.color.white));
        } else {
            ac_marry_main_text.setColorFilter(getResources().getColor(R.color.colorPrimary));
        }
        alphaOld = alpha;
        // The change is posted to bg_view and applied as a zero-length AlphaAnimation with
        // fillAfter. This holds the view at that alpha; any earlier animation is cancelled so two
        // cannot stack.
        bg_view.post(new Runnable() {
            @Override
            public void run() {
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }
                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                bg_view.startAnimation(alphaAnimation);
            }
        });
    }

    /**
     * Called when the option card's exit animation ends: sets the left and right labels for the
     * current mode, hides the option card and reveals the selection card and start button.
     */
    private void setVisiable() {
        switch (TouchType) {
            case 0:
                marry_check_left_text.setText("男血型");
                marry_check_right_text.setText("女血型");
                break;
            case 1:
                marry_check_left_text.setText("星座");
                marry_check_right_text.setText("星座");
                break;
            case 2:
                marry_check_left_text.setText("男生肖");
                marry_check_right_text.setText("女生肖");
                break;
            case 3:
                marry_check_left_text.setText("男姓名");
                marry_check_right_text.setText("女姓名");
                break;
            default:
                break;
        }

        shape_bg_layout.setVisibility(View.GONE);
        // Name mode (3) swaps the image pickers for the two text fields and opens the keyboard;
        // the other modes do the reverse.
        if (TouchType==3){
            marry_check_img_left.setVisibility(View.GONE);
            marry_check_img_right.setVisibility(View.GONE);
            MarryAnimationUtils.showAnimation_view(marry_name_left);
            MarryAnimationUtils.showAnimation_view(marry_name_right);
            InputMethodUtils.showKeyboard(this);
        }else {
            MarryAnimationUtils.showAnimation_view(marry_check_img_left);
            MarryAnimationUtils.showAnimation_view(marry_check_img_right);
            marry_name_left.setVisibility(View.GONE);
            marry_name_right.setVisibility(View.GONE);
        }

        MarryAnimationUtils.showAnimation_view(marry_check_img_love);
        MarryAnimationUtils.showAnimation_view(marry_check_left_text);
        MarryAnimationUtils.showAnimation_view(marry_check_right_text);
        MarryAnimationUtils.showAnimation_view(check_layout);
        MarryAnimationUtils.StartBntshowscaleAnimation(startBtn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before setContentView, or the window feature
        // request fails.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Fade fade = new Fade();
        getWindow().setExitTransition(fade);
        setContentView(R.layout.ac_marry_main);
        ac_marry_main_back = (ImageView) findViewById(R.id.ac_marry_main_back);
        ac_marry_main_text = (ImageView) findViewById(R.id.ac_marry_main_text);
        ac_marry_main_img = (ImageView) findViewById(R.id.ac_marry_main_img);
        marry_check_img_left = (ImageView) findViewById(R.id.marry_check_img_left);
        marry_check_img_right = (ImageView) findViewById(R.id.marry_check_img_right);
        marry_check_left_text = (TextView) findViewById(R.id.marry_check_left_text);
        marry_check_right_text = (TextView) findViewById(R.id.marry_check_right_text);
        ac_marry_main_title_layout = (RelativeLayout) findViewById(R.id.ac_marry_main_title_layout);
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        shape_bg_layout = (CardView) findViewById(R.id.shape_bg_layout);
        result_layout = (RelativeLayout) findViewById(R.id.ac_face_result_layout);
        check_layout = (CardView) findViewById(R.id.check_layout);
        ac_marry_main_listview = (MyListView) findViewById(R.id.ac_marry_main_listview);
        observableScrollView = (ObservableScrollView) findViewById(R.id.observableScrollView);
        bg_view = findViewById(R.id.bg_view);
        marry_ratingbar = (RatingBar) findViewById(R.id.marry_ratingbar);
        marry_check_img_love = (ImageView) findViewById(R.id.marry_check_img_love);
        data_result = (TextView) findViewById(R.id.data_result);
        data_percent = (TextView) findViewById(R.id.data_percent);
        startBtn = (TextView) findViewById(R.id.startBtn);
        marry_name_left = (EditText) findViewById(R.id.marry_name_left);
        marry_name_right = (EditText) findViewById(R.id.marry_name_right);
        ac_marry_main_back.setOnClickListener(new onclick());
        marry_check_img_right.setOnClickListener(new onclick());
        marry_check_img_left.setOnClickListener(new onclick());
        startBtn.setOnClickListener(new onclick());
        // Each listener is a new instance, but onclick keeps no state, so all of them behave the
        // same.
        ac_marry_main_listview.setOnItemClickListener(new onitenClick());
        initView();
        initData();
    }

    public void onItemClick(int position){

    }

    /**
     * Maps list rows to actions: row 0 starts AcMarry, and rows 1 to 4 set TouchType 0 to 3 and
     * start the card switch animation.
     */
    private class onitenClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 0:
                    Intent intent = new Intent(AcMarryMain.this, AcMarry.class);
                    startActivity(intent);
                    break;
                case 1:
                    TouchType = 0;
                    animation();
                    break;
                case 2:
                    TouchType = 1;
                    animation();
                    break;
                case 3:
                    TouchType = 2;
                    animation();
                    break;
                case 4:
                    TouchType = 3;
                    animation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the start button, the two image pickers and the back button, telling them apart by
     * view id.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.startBtn) {
                // For modes 0 to 2 both targets must have been chosen in the dialog. Name mode
                // skips this check because its targets are read from the text fields below.
                if (TouchType!=3&&(target1.equalsIgnoreCase("") || target2.equalsIgnoreCase(""))) {
                    Toast.makeText(AcMarryMain.this, "信息未填写完整!", Toast.LENGTH_SHORT).show();
                    return;
                }
                switch (TouchType) {
                    case 0:
                        bloodInfo = Matcher.GetBloodResult(target1, target2, R.raw.blood_list, AcMarryMain.this);
                        SetDataResult(bloodInfo.attraction, bloodInfo.explain);
                        break;
                    case 1:
                        starInfo = Matcher.GetStarResult(target1, target2, R.raw.star_list, AcMarryMain.this);
                        SetDataResult(starInfo.attraction, starInfo.explain);
                        break;
                    case 2:
                        animalInfo = Matcher.GetAnimalResult(target1, target2, R.raw.animal_list, AcMarryMain.this);
                        SetDataResult(animalInfo.attraction, animalInfo.explain);
                        break;
                    case 3:
                        target1=marry_name_left.getText().toString().trim();
                        target2=marry_name_right.getText().toString().trim();
                        // Names are trimmed, and both need at least two characters, so a
                        // one-character name is rejected with the same toast.
                        if(target1.length()<2||target2.length()<2){
                            Toast.makeText(AcMarryMain.this, "信息未填写完整!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        InputMethodUtils.hintKeyBoard(TouchType,AcMarryMain.this,AcMarryMain.this);
                        // Name matching uses two extra raw tables besides the name list, passed in
                        // the order fan then jian.
                        nameIfo =  Matcher.GetNameResult(target1, target2, R.raw.fan, R.raw.jian, R.raw.name_list,AcMarryMain.this);
                        SetDataResult(nameIfo.attraction, nameIfo.explain);
                        break;
                }
                // The result panel is revealed after every mode that reaches this point; early
                // returns leave it hidden.
                MarryAnimationUtils.showAnimation_view(result_layout);
            } else if (id == R.id.marry_check_img_left) {
                setItemForSwitch(0, marry_check_img_left);
            } else if (id == R.id.marry_check_img_right) {
                setItemForSwitch(1, marry_check_img_right);
            } else if (id == R.id.ac_marry_main_back) {
                // isShown tells the two screen states apart: when the list is visible the activity
                // closes, otherwise the selection card is reset.
                if (ac_marry_main_listview.isShown()) {
                    AcMarryMain.this.finish();
                } else {
                    setGone();
                }
            }
        }

    }

    /**
     * Latest Matcher result for each mode, kept as fields and replaced on each start press.
     */
    private BloodInfo bloodInfo = null;
    private AnimalInfo animalInfo = null;
    private NameInfo nameIfo = null;
    private StarInfo starInfo = null;

    /**
     * Returns to the list state. It clears both targets, text fields, result texts and picker
     * icons, hides the selection card, start button and result panel, then runs animationReView to
     * bring the option card back.
     */
    private void setGone() {
        InputMethodUtils.hintKeyBoard(TouchType,AcMarryMain.this,this);
        target1 = "";
        target2 = "";
        marry_name_left.setText("");
        marry_name_right.setText("");
        data_result.setText("");
        data_percent.setText("");
        marry_check_img_left.setImageResource(R.drawable.love_ic_add);
        marry_check_img_right.setImageResource(R.drawable.love_ic_add);
        marry_ratingbar.setVisibility(View.INVISIBLE);
        MarryAnimationUtils.hiddenAnimation_view_invisiable(check_layout);
        MarryAnimationUtils.StartBnthiddenscaleAnimation(startBtn);
        MarryAnimationUtils.hiddenAnimation_view_gone(result_layout);
        MarryAnimationUtils.showAnimation_view(shape_bg_layout);
        animationReView();
    }

    /**
     * Opens the choice dialog with the icon and label arrays for the current mode. Name mode (3)
     * has no case, so a tap there does nothing.
     */
    private void setItemForSwitch(int which_edit, ImageView view) {
        switch (TouchType) {
            case 0:
                showSingleListDialog(which_edit, view, TouchType, items_blood, item_more_blood);
                break;
            case 1:
                showSingleListDialog(which_edit, view, TouchType, items_constellation, item_more_constellation);
                break;
            case 2:
                showSingleListDialog(which_edit, view, TouchType, items_anim, item_more_anim);
                break;
        }
    }

    /**
     * which_button selects the side (0 left, 1 right). The dialog opens with item 0 preselected,
     * and a tap sets the picker icon, the target string and the label, then dismisses the dialog.
     */
    private void showSingleListDialog(final int which_button, final ImageView img, final int type, final int[] item_img, final String[] item_more) {
        MarryChooseItemDialogUtil.Builder ib = new MarryChooseItemDialogUtil.Builder(context);
        ib.setSingleChoiceItems(type, item_img, item_more, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int which) {
                String temp = "";
                switch (type) {
                    case 0:
                        img.setImageResource(item_img[which]);
                        // Blood targets combine the side prefix with the type letters: picking
                        // index 2 on the left takes two characters and gives a target of "男AB",
                        // shown with the blood suffix appended.
                        temp = which == 2 ? item_more[which].substring(0, 2) : item_more[which].substring(0, 1);
                        if (which_button == 0) {
                            target1 = "男" + temp;
                            marry_check_left_text.setText(target1+"型血");
                        } else {
                            target2 = "女" + temp;
                            marry_check_right_text.setText(target2+"型血");
                        }
                        break;
                    case 1:
                        img.setImageResource(item_img[which]);
                        // Star sign targets are the first three characters of the chosen label,
                        // with no side prefix.
                        temp = item_more[which].substring(0, 3);
                        if (which_button == 0) {
                            target1 = temp;
                            marry_check_left_text.setText(target1);
                        } else {
                            target2 = temp;
                            marry_check_right_text.setText(target2);
                        }
                        break;
                    case 2:
                        // This case reads the items_anim and item_more_anim fields instead of the
                        // passed arrays; setItemForSwitch passes the same arrays for mode 2.
                        img.setImageResource(items_anim[which]);
                        temp = item_more_anim[which].substring(0, 1);
                        if (which_button == 0) {
                            target1 = "男" + temp;
                            marry_check_left_text.setText(target1);
                        } else {
                            target2 = "女" + temp;
                            marry_check_right_text.setText(target2);
                        }
                        break;
                }
                arg0.dismiss();
            }
        });
        ib.show();
    }
    /**
     * Back key mirrors the back button and always consumes the event, so the default back handling
     * runs only through finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ac_marry_main_listview.isShown()){
                AcMarryMain.this.finish();
            }else {
                setGone();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
