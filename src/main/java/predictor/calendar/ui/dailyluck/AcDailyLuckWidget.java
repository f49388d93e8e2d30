/*
 * Configuration screen for one daily-luck home screen widget. onCreate loads that widget's stored
 * settings from DailyLuckWidget, keyed by the widget id in the launching intent: background alpha,
 * text colour, circle or bar layout, and which member is shown. Each control changes only fields
 * of the activity and then calls updateViewStyle, which redraws the whole preview from those
 * fields. Settings are written back only when OK is pressed; any other exit leaves the
 * RESULT_CANCELED set at the start of onCreate. Preview data comes from the member's cached luck
 * for today, with a background load and a redraw when the cache is empty.
 */
package predictor.calendar.ui.dailyluck;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.ListViewDialog;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcDailyLuckWidget extends BaseActivity {

    private Button btn_ok, btn_cancel;
    private TextView tv_alpha;
    private SeekBar sb_alpha;
    /**
     * Read from the launching intent, or -1 when the extra is missing; every DailyLuckWidget
     * getter and setter here is keyed by it.
     */
    private int widgetid;
    /**
     * Background alpha on the 0–255 scale; the seek bar shows it as a 0–100 percentage.
     */
    private int alpha;
    /**
     * Set to Color.BLACK or Color.WHITE by the two colour buttons; white text also turns on a
     * black shadow in updateViewStyle.
     */
    private int textColor;
    private ImageView iv_background;
    private ImageView iv_select_member_arrows;
    private TextView tv_black, tv_white;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For the colour buttons, a disabled view means "selected", and updateColorButton
            // styles them by that state. For OK and Cancel it blocks a second tap while the
            // activity closes.
            v.setEnabled(false);
            switch (v.getId()) {
                case R.id.btn_ok:
                    // Persists all four pending values under widgetid before success is reported;
                    // until here, changes exist only in this activity's fields.
                    DailyLuckWidget.setBackgroundAlpha(AcDailyLuckWidget.this, alpha, widgetid);
                    DailyLuckWidget.setTextColor(AcDailyLuckWidget.this, textColor, widgetid);
                    DailyLuckWidget.setShowType(AcDailyLuckWidget.this, isShowCircle, widgetid);
                    DailyLuckWidget.setMember(AcDailyLuckWidget.this, curMemberID, widgetid);
                    AcDailyLuckWidget.this.setResult(RESULT_OK, getIntent());
                    finish();
                    // finish() only schedules closing, so this refresh still runs with the
                    // activity as its context.
                    DailyLuckWidget.update(AcDailyLuckWidget.this);
                    break;
                case R.id.btn_cancel:
                    finish();
                    break;
                case R.id.tv_black:
                    textColor = Color.BLACK;
                    tv_black.setEnabled(false);
                    tv_white.setEnabled(true);
                    updateColorButton();
                    updateViewStyle();
                    break;
                case R.id.tv_white:
                    textColor = Color.WHITE;
                    tv_black.setEnabled(true);
                    tv_white.setEnabled(false);
                    updateColorButton();
                    updateViewStyle();
                    break;
            }
        }
    };

    /**
     * ImageView.setAlpha(int) takes 0–255, matching the stored alpha.
     */
    private void setBackgroundAlpha() {
        iv_background.setAlpha(alpha);
    }

    /**
     * Circle progress
     */
    private ImageView iv_head, cp_conclusion, cp_money, cp_study, cp_career, cp_love, cp_sex, cp_safe, cp_health;
    private LinearLayout ll_progress_type, ll_circleprogress_group, ll_lineprogress_group, ll_select_member;
    private TextView tv_username, tv_progress_type, tv_conclusion, tv_conclusion_title, tv_subscript;
    private TextView tv_constellation, tv_direction, tv_luck_num, tv_luck_color;
    private TextView tv_constellation_title, tv_direction_title, tv_luck_num_title, tv_luck_color_title;
    private ImageView cb_progress;

    /**
     * line progress
     */
    private ImageView lp_money, lp_study, lp_career, lp_love, lp_sex, lp_safe, lp_health;

    /**
     * True shows the ring group and false shows the bar group; this is toggled locally and saved
     * only on OK.
     */
    private boolean isShowCircle;
    /**
     * The info for the member currently previewed. It may be null while a load is pending, and
     * every renderer then falls back to zero or placeholder text.
     */
    private DailyLuckData.DailyLuckInfo dailyLuckInfo;
    private List<DailyLuckData.Member> members;
    /**
     * When this id matches no member, updateViewStyle falls back to the first member.
     */
    private String curMemberID;

    /**
     * Draws one ring icon from the grade stored in gradeMap under the attribute's enum name, or 0
     * with no info. The ring also gets the background alpha, unlike the bar icons.
     */
    private void setCircleImageView(ImageView imageView, AcDailyLuck.attribute atti, DailyLuckData.DailyLuckInfo dailyLuckInfo, int color, boolean isShadow, int alpha) {
        Bitmap bm = DailyLuckNotification.getCircleIcon(this, atti.text, atti.color, dailyLuckInfo == null ? 0 : dailyLuckInfo.gradeMap.get(atti.name()), 80, 0, color, alpha, isShadow);
        imageView.setImageBitmap(bm);
    }

    /**
     * Bar counterpart of setCircleImageView; the grade is converted to float, and no alpha
     * argument is passed.
     */
    private void setLineImageView(ImageView imageView, AcDailyLuck.attribute atti, DailyLuckData.DailyLuckInfo dailyLuckInfo, int color, boolean isShadow) {
        Bitmap bm = DailyLuckNotification.getLineIcon(this, atti.text, atti.color, dailyLuckInfo == null ? 0 : dailyLuckInfo.gradeMap.get(atti.name()) * 1f, 304, 14, 0, color, isShadow);
        imageView.setImageBitmap(bm);
    }

    /**
     * A zero-radius shadow layer removes any shadow set before, so switching back to black text
     * clears it.
     */
    private void setShadow(TextView view, boolean isShadow) {
        if (isShadow)
            view.setShadowLayer(1, 1, 1, Color.BLACK);
        else
            view.setShadowLayer(0, 0, 0, 0);
    }

    /**
     * An enabled button is unselected and gets the _0 background with black text; the disabled
     * (selected) one gets _1 with white text.
     */
    private void updateColorButton() {
        tv_black.setBackgroundResource(tv_black.isEnabled() ? R.drawable.dailyluck_widget_button_group_left_0 : R.drawable.dailyluck_widget_button_group_left_1);
        tv_white.setBackgroundResource(tv_white.isEnabled() ? R.drawable.dailyluck_widget_button_group_right_0 : R.drawable.dailyluck_widget_button_group_right_1);
        tv_black.setTextColor(tv_black.isEnabled() ? Color.BLACK : Color.WHITE);
        tv_white.setTextColor(tv_white.isEnabled() ? Color.BLACK : Color.WHITE);
    }

    /**
     * Rebuilds every preview element from the fields. It is called from onCreate, from every
     * control, and again after a background load succeeds, so it must tolerate a null
     * dailyLuckInfo.
     */
    private void updateViewStyle() {
        boolean isShadow = textColor == Color.WHITE;
        DailyLuckData.Member member;
        // Starts from the first member, and the loop keeps the last id match. For example, with
        // [A, B] and curMemberID equal to B's id, B is shown; with an unknown id, A is shown.
        if (members.size() > 0) {
            member = members.get(0);
            for (DailyLuckData.Member m : members) {
                if (m.id.equals(curMemberID)) {
                    member = m;
                }
            }

            // On a cache miss the preview is drawn now with null info, so placeholders appear. A
            // task then loads today's data off the main thread, and on success this method runs
            // again and rereads the cache.
            if ((dailyLuckInfo = member.getCacheTodayDailyLuck(this)) == null) {
                new AsyncTask<DailyLuckData.Member, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(DailyLuckData.Member... params) {
                        return params[0].getTodayDailyLuck(AcDailyLuckWidget.this) != null;
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        // A false result leaves the placeholder preview as it is; no retry is
                        // made.
                        if (aBoolean)
                            updateViewStyle();
                    }
                }.execute(member);
            }
        } else {
            // With no members, a default member and the first default data entry are used so the
            // preview still shows values.
            member = DailyLuckData.getDefaultMember();
            dailyLuckInfo = DailyLuckData.getDefaultData(this).get(0);
        }
        setBackgroundAlpha();
        // The gender icon is set first so it stays visible when no portrait is set or loading the
        // portrait throws; gender 1 selects the man icon, anything else the woman icon.
        int img_head = member.gender == 1 ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
        iv_head.setImageBitmap(ImageUtil.toRoundBitmap(BitmapFactory
                .decodeResource(getResources(), img_head)));
        // Any exception while loading the portrait is only logged, and the gender icon already set
        // stays in place.
        try {
            if (member.portraitUrl != null && !member.portraitUrl.equals("")) {
                // For a value starting with "http", the image is read from the local file named by
                // UserLocal.GetUserPortraitFileName for the member's name, not from the network.
                // Any other value is decoded as a file path.
                if (member.portraitUrl.startsWith("http"))
                    // http
                    iv_head.setImageBitmap(ImageUtil.toRoundBitmap(BitmapFactory
                            .decodeFile(UserLocal.GetUserPortraitFileName(member.name))));
                else
                    // local file path
                    iv_head.setImageBitmap(ImageUtil.toRoundBitmap(BitmapFactory
                            .decodeFile(member.portraitUrl)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every label gets the same colour and shadow so the preview matches the chosen text
        // style.
        tv_username.setText(member.name);
        tv_username.setTextColor(textColor);
        setShadow(tv_username, isShadow);
        tv_constellation.setTextColor(textColor);
        setShadow(tv_constellation, isShadow);
        tv_constellation_title.setTextColor(textColor);
        setShadow(tv_constellation_title, isShadow);
        tv_direction.setTextColor(textColor);
        setShadow(tv_direction, isShadow);
        tv_direction_title.setTextColor(textColor);
        setShadow(tv_direction_title, isShadow);
        tv_luck_num.setTextColor(textColor);
        setShadow(tv_luck_num, isShadow);
        tv_luck_num_title.setTextColor(textColor);
        setShadow(tv_luck_num_title, isShadow);
        tv_luck_color.setTextColor(textColor);
        setShadow(tv_luck_color, isShadow);
        tv_luck_color_title.setTextColor(textColor);
        setShadow(tv_luck_color_title, isShadow);
        // Without info, each field shows the same fixed placeholder string; number and color are
        // concatenated with "" to turn them into text.
        tv_constellation.setText(dailyLuckInfo == null ? "无" : dailyLuckInfo.lover);
        tv_direction.setText(dailyLuckInfo == null ? "无" : dailyLuckInfo.location);
        tv_luck_num.setText(dailyLuckInfo == null ? "无" : dailyLuckInfo.number + "");
        tv_luck_color.setText(dailyLuckInfo == null ? "无" : dailyLuckInfo.color + "");

        // Exactly one of the two progress groups is visible at a time.
        ll_circleprogress_group.setVisibility(isShowCircle ? View.VISIBLE : View.GONE);
        ll_lineprogress_group.setVisibility(isShowCircle ? View.GONE : View.VISIBLE);
        // The label text depends on the current layout and is passed through MyUtil.TranslateChar
        // before display.
        tv_progress_type.setText(MyUtil.TranslateChar(isShowCircle ? "切换条形图" : "切换圆环图", this));
        setShadow(tv_progress_type, isShadow);
        tv_progress_type.setTextColor(textColor);
        cb_progress.setImageResource(isShowCircle ? R.drawable.ic_show_2 : R.drawable.ic_show_1);
        // The colour filter tints the toggle icon and the member arrow to the text colour.
        cb_progress.setColorFilter(textColor);
        iv_select_member_arrows.setColorFilter(textColor);

        // The ring view has eight icons including conclusion; the bar view below has seven and no
        // conclusion entry.
        setCircleImageView(cp_conclusion, AcDailyLuck.attribute.conclusion, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_money, AcDailyLuck.attribute.money, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_study, AcDailyLuck.attribute.study, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_career, AcDailyLuck.attribute.career, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_love, AcDailyLuck.attribute.love, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_sex, AcDailyLuck.attribute.sex, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_safe, AcDailyLuck.attribute.safe, dailyLuckInfo, textColor, isShadow, alpha);
        setCircleImageView(cp_health, AcDailyLuck.attribute.health, dailyLuckInfo, textColor, isShadow, alpha);
        tv_conclusion.setTextColor(textColor);
        setShadow(tv_conclusion, isShadow);
        tv_conclusion_title.setTextColor(textColor);
        setShadow(tv_conclusion_title, isShadow);
        tv_subscript.setTextColor(textColor);
        setShadow(tv_subscript, isShadow);
        // The conclusion grade is converted to float and then cast to int, which cuts toward zero:
        // 87.9 shows as "87". Without info it shows "0".
        tv_conclusion.setText(dailyLuckInfo == null ? "0" : String.valueOf((int) (dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.conclusion.name()) * 1f)));
        setShadow(tv_conclusion, isShadow);

        setLineImageView(lp_money, AcDailyLuck.attribute.money, dailyLuckInfo, textColor, isShadow);
        setLineImageView(lp_study, AcDailyLuck.attribute.study, dailyLuckInfo, textColor, isShadow);
        setLineImageView(lp_career, AcDailyLuck.attribute.career, dailyLuckInfo, textColor, isShadow);
        setLineImageView(lp_love, AcDailyLuck.attribute.love, dailyLuckInfo, textColor, isShadow);
        setLineImageView(lp_sex, AcDailyLuck.attribute.sex, dailyLuckInfo, textColor, isShadow);
        setLineImageView(lp_safe, AcDailyLuck.attribute.safe, dailyLuckInfo, textColor, isShadow);
        setLineImageView(lp_health, AcDailyLuck.attribute.health, dailyLuckInfo, textColor, isShadow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that Back, Cancel or an early exit all report cancellation
        // to the widget host.
        this.setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.ac_dailyluck_widget);
        widgetid = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Members and stored settings must be loaded before any view update, because
        // updateViewStyle reads all of them.
        members = DailyLuckData.getDefaultUserAll(this);
        curMemberID = DailyLuckWidget.getMember(this, widgetid);
        isShowCircle = DailyLuckWidget.getShowType(this, widgetid);
        alpha = DailyLuckWidget.getBackgroundAlpha(this, widgetid);
        textColor = DailyLuckWidget.getTextColor(this, widgetid);
        findViewById(R.id.ll_setting).setVisibility(View.GONE);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);
        tv_alpha = (TextView) findViewById(R.id.tv_alpha);
        sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
        iv_background = (ImageView) findViewById(R.id.iv_background);
        // iv_background was just found, so the loaded alpha can be applied before the rest of the
        // preview exists.
        setBackgroundAlpha();
        // Converts 0–255 to a percentage: alpha 128 gives 128/255*100 = 50.19, shown as 50. This
        // runs before the listener is attached, so no callback fires while the preview views are
        // still unset.
        sb_alpha.setProgress((int) (alpha * 1f / 255f * 100));
        tv_alpha.setText(sb_alpha.getProgress() + "%");
        sb_alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts back to 0–255 with truncation: 50% gives 127.5, stored as 127. A round
                // trip without moving the bar can therefore lower alpha by one.
                alpha = (int) (sb_alpha.getProgress() / 100f * 255f);
                tv_alpha.setText(sb_alpha.getProgress() + "%");
                // Each step of the drag redraws the full preview, including every ring and bar
                // icon.
                updateViewStyle();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tv_black = (TextView) findViewById(R.id.tv_black);
        tv_white = (TextView) findViewById(R.id.tv_white);
        tv_black.setOnClickListener(onClickListener);
        tv_white.setOnClickListener(onClickListener);
        // The button for the current colour starts disabled, meaning selected. If the loaded
        // colour is neither black nor white, both buttons stay enabled.
        tv_black.setEnabled(textColor != Color.BLACK);
        tv_white.setEnabled(textColor != Color.WHITE);
        updateColorButton();

        iv_head = (ImageView) findViewById(R.id.iv_head);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_constellation = (TextView) findViewById(R.id.tv_constellation);
        tv_constellation_title = (TextView) findViewById(R.id.tv_constellation_title);
        tv_direction = (TextView) findViewById(R.id.tv_direction);
        tv_direction_title = (TextView) findViewById(R.id.tv_direction_title);
        tv_luck_num = (TextView) findViewById(R.id.tv_luck_num);
        tv_luck_num_title = (TextView) findViewById(R.id.tv_luck_num_title);
        tv_luck_color = (TextView) findViewById(R.id.tv_luck_color);
        tv_luck_color_title = (TextView) findViewById(R.id.tv_luck_color_title);
        ll_circleprogress_group = (LinearLayout) findViewById(R.id.ll_circleprogress_group);
        ll_lineprogress_group = (LinearLayout) findViewById(R.id.ll_lineprogress_group);
        tv_progress_type = (TextView) findViewById(R.id.tv_progress_type);
        cb_progress = (ImageView) findViewById(R.id.cb_progress);
        cp_conclusion = (ImageView) findViewById(R.id.cp_conclusion);
        cp_money = (ImageView) findViewById(R.id.cp_money);
        cp_study = (ImageView) findViewById(R.id.cp_study);
        cp_career = (ImageView) findViewById(R.id.cp_career);
        cp_love = (ImageView) findViewById(R.id.cp_love);
        cp_sex = (ImageView) findViewById(R.id.cp_sex);
        cp_safe = (ImageView) findViewById(R.id.cp_safe);
        cp_health = (ImageView) findViewById(R.id.cp_health);

        ll_progress_type = (LinearLayout) findViewById(R.id.ll_progress_type);
        ll_progress_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the layout and redraws; nothing is saved until OK.
                isShowCircle = !isShowCircle;
                updateViewStyle();
            }
        });

        tv_conclusion = (TextView) findViewById(R.id.tv_conclusion);
        tv_conclusion_title = (TextView) findViewById(R.id.tv_conclusion_title);
        tv_subscript = (TextView) findViewById(R.id.tv_subscript);

        lp_money = (ImageView) findViewById(R.id.lp_money);
        lp_study = (ImageView) findViewById(R.id.lp_study);
        lp_career = (ImageView) findViewById(R.id.lp_career);
        lp_love = (ImageView) findViewById(R.id.lp_love);
        lp_sex = (ImageView) findViewById(R.id.lp_sex);
        lp_safe = (ImageView) findViewById(R.id.lp_safe);
        lp_health = (ImageView) findViewById(R.id.lp_health);

        iv_select_member_arrows = (ImageView) findViewById(R.id.iv_select_member_arrows);
        ll_select_member = (LinearLayout) findViewById(R.id.ll_select_member);
        ll_select_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows member names in the order of members, 250dp wide, so a tapped position
                // indexes straight into members.
                ListViewDialog dialog = new ListViewDialog(AcDailyLuckWidget.this, DisplayUtil.dip2px(AcDailyLuckWidget.this, 250), LinearLayout.LayoutParams.WRAP_CONTENT);
                List<String> d = new ArrayList<String>();
                for (DailyLuckData.Member uc : members) {
                    d.add(uc.name);
                }
                dialog.setData(d);
                dialog.show();
                dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the id is stored; updateViewStyle looks the member up again and
                        // loads that member's data.
                        curMemberID = members.get(position).id;
                        updateViewStyle();
                    }
                });
            }
        });
        // With one member or none there is nothing to pick, so the arrow is hidden and the row
        // ignores taps.
        if (members.size() <= 1) {
            iv_select_member_arrows.setVisibility(View.GONE);
            ll_select_member.setEnabled(false);
        }
        // First full render; it runs only after every view field is found, since updateViewStyle
        // writes to all of them.
        updateViewStyle();
    }
}
