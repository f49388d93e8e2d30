/*
 * Shows a dialog describing the astro entry picked for a date's month and day. The constructor
 * builds the dialog's content at once: it inflates a layout, wires the tap handlers, and fills in
 * texts and an icon in a red or green theme. It also sizes the dialog from the screen width.
 * ShowPop and DismisPop then only show or hide that built dialog.
 */
package predictor.myview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.ParseAstroList;
import predictor.calendar.ui.AstroInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class PopAstro {
    private Activity ac;
    private MyDialog mPop;
    /**
     * Chooses red or green drawables and text colours, and the icon suffix, in initView.
     */
    private boolean isRed;

    public PopAstro(Date time, Activity pop, boolean isRed) {
        this.ac = pop;
        this.isRed = isRed;
        // Everything is built here, so the Activity must already be usable when the constructor
        // runs.
        InitMenuPop(time);
    }

    private void InitMenuPop(Date time) {
        if (mPop == null) {
            Click mclick = new Click();
            RelativeLayout view = (RelativeLayout) ac.getLayoutInflater()
                    .inflate(R.layout.pop_astro, null);
            // The fixed id 1000 lets Click tell the root apart from its children and close the
            // dialog on taps outside the content.
            view.setId(1000);
            LinearLayout llcontent = (LinearLayout) view
                    .findViewById(R.id.llContent);
            ImageButton btClose = (ImageButton) view
                    .findViewById(R.id.btnClose);

            view.setOnClickListener(mclick);
            // The no-op listener makes the content clickable, so taps inside it are handled there
            // instead of reaching the root, which would close the dialog.
            llcontent.setOnClickListener(mclick);
            btClose.setOnClickListener(mclick);
            initView(view, time);
            mPop = new MyDialog(ac);
            // Width is the screen width minus 60 dip; height is a fixed 500 dip.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ShotScreen.getScreenWidth(ac) - DisplayUtil.dip2px(ac, 60),
                    DisplayUtil.dip2px(ac, 500));
            mPop.setContentView(view, lp);
        }
    }

    /**
     * month is 1-based. The index moves one step on once the day reaches CalAstroView.arr for that
     * month: month 3 gives index 2, or 3 from day arr[2] on. December can yield 12, so the arrays
     * indexed with the result are read up to index 12.
     */
    private static int getAstro(int month, int date) { // 获得当前日期星座
        int ipos = month - 1;
        if (date >= CalAstroView.arr[ipos])
            ipos += 1;
        return ipos;
    }

    private void initView(View convertView, Date time) {
        // Parses the raw resource on every call; the map is looked up by the names in
        // CalAstroView.astro.
        Map<String, AstroInfo> mMap = new ParseAstroList(ac.getResources()
                .openRawResource(R.raw.astro)).GetAstroMap();
        TextView tvTip = (TextView) convertView.findViewById(R.id.tvTip);
        TextView tvIntroduce = (TextView) convertView
                .findViewById(R.id.tvIntroduce);
        ImageView astroIcon = (ImageView) convertView
                .findViewById(R.id.imgAstro);
        TextView astroName = (TextView) convertView.findViewById(R.id.tvAstro);
        TextView astroTime = (TextView) convertView
                .findViewById(R.id.tvAstroTime);
        TextView girlname = (TextView) convertView.findViewById(R.id.tvGilr);
        TextView boyname = (TextView) convertView.findViewById(R.id.tvBoy);
        TextView tvgirlTrait = (TextView) convertView
                .findViewById(R.id.tvGirlTrait);
        TextView tvgirlFoible = (TextView) convertView
                .findViewById(R.id.tvGirlFoible);
        TextView tvgirlLove = (TextView) convertView
                .findViewById(R.id.tvGirlLove);
        TextView tvboyTrait = (TextView) convertView
                .findViewById(R.id.tvBoyTrait);
        TextView tvboyFoible = (TextView) convertView
                .findViewById(R.id.tvBoyFoible);
        TextView tvboyLove = (TextView) convertView.findViewById(R.id.tvBoyLove);
        ImageView topPoint = (ImageView) convertView.findViewById(R.id.tipPoint);
        if (isRed) {
            topPoint.setBackgroundResource(R.drawable.red_circle_bg_shape);
            astroName.setTextColor(ac.getResources().getColor(R.color.red_txt));
            astroTime.setTextColor(ac.getResources().getColor(R.color.red_txt));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            topPoint.setBackgroundResource(R.drawable.green_circle_bg_shape);
            astroName.setTextColor(ac.getResources().getColor(R.color.green_txt));
            astroTime.setTextColor(ac.getResources().getColor(R.color.green_txt));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(R.string.astro);
        Calendar br = Calendar.getInstance();
        br.setTime(time);
        // Calendar.MONTH is 0-based, hence the +1 before getAstro.
        int astroindex = getAstro(br.get(Calendar.MONTH) + 1,
                br.get(Calendar.DAY_OF_MONTH));
        int id;
        // The icon drawable is found by name, the sign image name plus "_re" or "_gr" for the
        // theme; getIdentifier returns 0 when no drawable has that name.
        if (isRed) {
            id = ac.getResources().getIdentifier(
                    CalAstroView.astroimg[astroindex] + "_re", "drawable",
                    ac.getPackageName());
        } else {
            id = ac.getResources().getIdentifier(
                    CalAstroView.astroimg[astroindex] + "_gr", "drawable",
                    ac.getPackageName());
        }

        astroIcon.setImageResource(id);

        astroName
                .setText(MyUtil.TranslateChar(CalAstroView.astro[astroindex], ac));
        // Looked up with the untranslated name; TranslateChar is applied only to displayed text.
        AstroInfo info = mMap.get(CalAstroView.astro[astroindex]);
        tvIntroduce.setText(MyUtil.TranslateChar(info.introduce, ac));
        tvgirlTrait.setText(MyUtil.TranslateChar("特点：" + info.girl.trait, ac));
        tvgirlFoible.setText(MyUtil.TranslateChar("弱点：" + info.girl.foible, ac));
        tvgirlLove.setText(MyUtil.TranslateChar("爱情：" + info.girl.love, ac));
        tvboyTrait.setText(MyUtil.TranslateChar("特点：" + info.boy.trait, ac));
        tvboyFoible.setText(MyUtil.TranslateChar("弱点：" + info.boy.foible, ac));
        tvboyLove.setText(MyUtil.TranslateChar("爱情：" + info.boy.love, ac));
        astroTime
                .setText(MyUtil.TranslateChar(CalAstroView.starDesDate[astroindex],
                        ac));
        // The sign name fills the format argument of both the boy and girl title strings.
        boyname.setText(String.format(ac.getString(R.string.astro_boy),
                MyUtil.TranslateChar(CalAstroView.astro[astroindex], ac)));
        girlname.setText(String.format(ac.getString(R.string.astro_girl),
                MyUtil.TranslateChar(CalAstroView.astro[astroindex], ac)));
    }

    /**
     * mPop is set in the constructor, so these can be called at any time after construction.
     */
    public void DismisPop() {
        mPop.dismiss();

    }


    public void ShowPop() {
        mPop.show();
    }

    class Click implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                // 1000 is the root id set in InitMenuPop.
                case 1000:
                    DismisPop();
                    break;
                case R.id.llContent:
                    // 点击内容区域不关闭
                    break;
                case R.id.btnClose:
                    DismisPop();
                    break;
                default:
                    break;
            }
        }
    }

}
