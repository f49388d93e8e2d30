/*
 * Supplies one page per day to a flipping list, mapping positions 0 through the count computed
 * from 1905-01-01 to 2045-12-31 onto dates. getView inflates a page once per recycled view and
 * adds the code-built JGFX, main-date and center views to it. On each bind it colours the page red
 * or green and fills every panel from a SuperDay. SuperDay objects are built lazily and cached in
 * the caller-supplied map under the position as a string. Each bind attaches one CalClick that
 * opens a popup or activity for the tapped panel. The static isShowBig flag must be set before
 * construction, since it picks the layout.
 */
package predictor.calendar.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcTimeLuck;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalCenterView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalJGFXView;
import predictor.myview.CalJiShenDirectionView;
import predictor.myview.CalLunalView;
import predictor.myview.CalMainDateView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;
import predictor.myview.PopAstro;
import predictor.myview.PopBasic;
import predictor.myview.PopJGFX;
import predictor.myview.PopTimeLuck;
import predictor.util.DisplayUtil;

public class FlipAdapter extends BaseAdapter {

    private Activity activity;

    /**
     * Cache of computed days keyed by "" + position; it is the map the caller passed in, entries
     * are only added here and never removed.
     */
    private Map<String, SuperDay> map;

    /**
     * Display width in pixels, read once at construction and used to size the code-built views.
     */
    private int width;

    /**
     * Display height in pixels, used only to size the main date view.
     */
    private int heigth;

    /**
     * Chosen once in the constructor from isShowBig; later changes to the flag do not re-pick the
     * layout.
     */
    private int layoutView;

    /**
     * Created with the no-argument Handler constructor, so it delivers on the Looper of the thread
     * that builds the adapter; InitData posts to it.
     */
    private InitDataHandler initDataHandler;

    /**
     * Holds the views of one inflated page so a recycled convertView is refilled without new
     * lookups; calJGFX, calMainDate and calCenterView are created in code, the rest come from
     * findView.
     */
    static class ViewHolder {
        LinearLayout llContent;

        CalJGFXView calJGFX;

        CalMainDateView calMainDate;

        CalTimeLuckView calTime;

        CalLunalView calLunal;

        CalBasicView calJiShen, calXiongShen, calBazi, calTaishen, calHuangheidao, calShengxiao;

        CalChongShaView calChongSha;

        CalYiJiView calYi, calJi;

        CalAstroView calAstro;

        CalJiShenDirectionView calJishenDirection;

        CalCenterView calCenterView;
    }

    public FlipAdapter(Activity activity, Map<String, SuperDay> map) {
        this.activity = activity;
        this.map = map;
        DisplayUtil.Size displaySize = DisplayUtil.getDisplaySize(activity);
        width = displaySize.width;
        heigth = displaySize.height;
        initDataHandler = new InitDataHandler();
        layoutView =isShowBig? R.layout.app_index_content_big:R.layout.app_index_content;
    }


    /**
     * Fills only the views declared in the layout XML; the three code-built views are assigned in
     * getView before this runs.
     */
    private void findView(ViewHolder holder, View view) {
        holder.llContent = (LinearLayout) view.findViewById(R.id.llContent);
        holder.calTime = (CalTimeLuckView) view.findViewById(R.id.calTime);
        holder.calLunal = (CalLunalView) view.findViewById(R.id.calLunal);
        holder.calXiongShen = (CalBasicView) view.findViewById(R.id.calXiongShen);
        holder.calJiShen = (CalBasicView) view.findViewById(R.id.calJiShen);
        holder.calBazi = (CalBasicView) view.findViewById(R.id.calBazi);
        holder.calChongSha = (CalChongShaView) view.findViewById(R.id.calChongSha);
        holder.calTaishen = (CalBasicView) view.findViewById(R.id.calTaiShen);
        holder.calHuangheidao = (CalBasicView) view.findViewById(R.id.calHuangheidao);
        holder.calShengxiao = (CalBasicView) view.findViewById(R.id.calShengxiao);
        holder.calYi = (CalYiJiView) view.findViewById(R.id.calYi);
        holder.calJi = (CalYiJiView) view.findViewById(R.id.calJi);
        holder.calAstro = (CalAstroView) view.findViewById(R.id.calAstro);
        holder.calJishenDirection = (CalJiShenDirectionView) view.findViewById(R.id.calJishenDirection);
    }


    /**
     * Builds a SuperDay for the date from a fixed list of raw resources; InitDataHandler passes
     * the same list inline, so both places must change together.
     */
    private SuperDay getSuperDay(Date date) {
        SuperDay superDay = new SuperDay(date, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
                R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, activity);
        return superDay;
    }


    /**
     * Decides the page colour and applies it to every panel. A day is red when Calendar reports
     * Sunday (1) or Saturday (7), or when any festival for that date has a non-empty image; a null
     * festival list leaves only the weekend test. It also sets the main date, astro view and lunar
     * day, which need only the date, so these are filled even when no SuperDay exists. Returns the
     * flag so initView can hand it to the click listener.
     */
    private boolean initColorTheme(ViewHolder holder, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        boolean isRed = calendar.get(Calendar.DAY_OF_WEEK) == 1 || calendar.get(Calendar.DAY_OF_WEEK) == 7;
        List<MyFestival> myFestivals = AppGetData.getFestivalByDate(date, new XDate(date), activity, false);
        if (myFestivals != null) {
            for (MyFestival myFestival : myFestivals) {
                if (myFestival.image != null && !"".equals(myFestival.image)) {
                    isRed = true;
                }
            }
        }
        if (isRed)
            holder.llContent.setBackgroundColor(activity.getResources().getColor(R.color.layout_stroke_red));
        else
            holder.llContent.setBackgroundColor(activity.getResources().getColor(R.color.layout_stroke_green));
        holder.calMainDate.setData(date, myFestivals, isRed);
        holder.calTime.setTipColor(isRed);
        holder.calLunal.setTipColor(isRed);
        holder.calJiShen.setTipColor(isRed);
        holder.calChongSha.setColorTheme(isRed);
        holder.calXiongShen.setTipColor(isRed);
        holder.calYi.setTipColor(isRed);
        holder.calJi.setTipColor(isRed);
        holder.calJGFX.setColorTheme(isRed);
        holder.calTaishen.setTipColor(isRed);
        holder.calBazi.setTipColor(isRed);
        holder.calHuangheidao.setTipColor(isRed);
        holder.calShengxiao.setTipColor(isRed);
        holder.calAstro.setAstroView(date, isRed);
        holder.calJishenDirection.setTipColor(isRed);
        holder.calCenterView.setColorTheme(isRed);
        XDate xDate = new XDate(date);
        holder.calLunal.setLunarDay(xDate.getLunarDay());
        return isRed;
    }

    /**
     * Fills every SuperDay-driven panel and installs one shared CalClick on each; the listener
     * captures this SuperDay and colour, so it must be reinstalled on every bind or a recycled
     * page would open details for an earlier day.
     */
    private void initView(ViewHolder holder, SuperDay superDay, boolean isRed) {
        CalClick calClick = new CalClick(superDay, isRed);
        holder.calAstro.setOnClickListener(calClick);
        holder.calTime.setDataStr(superDay.getHours(activity), superDay.getCurrentHour());
        holder.calTime.setOnClickListener(calClick);
        XDate xDate = superDay.getXdate();
        // Example: animal year X and lunar month Y in a 30-day month give "农历X年", a line break,
        // then "Y月大"; otherwise the suffix is "小".
        holder.calLunal.setLunarDate("农历" + superDay.getAnimalYear() + "年\n" + xDate.getLunarMonth() + "月"
                + (superDay.isMonth30() ? "大" : "小"));
        holder.calLunal.setOnClickListener(calClick);
        holder.calJiShen.setItemStr(superDay.getGoodGodList());
        holder.calJiShen.setOnClickListener(calClick);
        holder.calXiongShen.setItemStr(superDay.getBadGodList());
        holder.calXiongShen.setOnClickListener(calClick);
        holder.calYi.setYiJiStr(superDay.getYiList());
        holder.calYi.setOnClickListener(calClick);
        holder.calJi.setYiJiStr(superDay.getJiList());
        holder.calJi.setOnClickListener(calClick);
        holder.calJGFX.setData(superDay.getStar9(activity));
        holder.calJGFX.setOnClickListener(calClick);
        holder.calTaishen.setItemStr(superDay.getBabyGodLocation(activity) + superDay.getBabyGodDirection(activity));
        holder.calTaishen.setOnClickListener(calClick);
        holder.calBazi.setItemStr(superDay.getChineseYear() + "\n" + superDay.getChineseMonth() + "\n" + superDay.getChineseDay() + "\n" + superDay.getChineseHour());
        holder.calBazi.setOnClickListener(calClick);
        holder.calHuangheidao.setItemStr(superDay.getDayYellowBlack(activity));
        holder.calHuangheidao.setOnClickListener(calClick);
        // Only the first two entries of getLuckyAnimal3 are shown, so that array must hold at
        // least two.
        holder.calShengxiao.setItemStr(superDay.getLuckyAnimal3()[0] + " " + superDay.getLuckyAnimal3()[1]);
        holder.calShengxiao.setOnClickListener(calClick);
        holder.calChongSha.setAnimal(superDay.getCongAnimal1(), superDay.getCongAnimal2());
        holder.calChongSha.setDirectionAndAge(superDay.getShaDirection(), 45);
        holder.calChongSha.setOnClickListener(calClick);
        LuckyGodDirection.GoodGodExplainInfo[] info = superDay.getLuckyGodInfo(activity);
        holder.calJishenDirection.setItemStr(info);
        holder.calJishenDirection.setOnClickListener(calClick);
        holder.calCenterView.setData(superDay);
        holder.calCenterView.setOnClickListener(calClick);

    }

    @Override
    public int getCount() {
        // Both end dates are counted, hence the +1; the bounds must agree with the base date used
        // in getItem and getView.
        return FlipViewData.daysBetween("1905-01-01", "2045-12-31") + 1;
    }

    @Override
    public Object getItem(int position) {
        // Maps a position to a date by passing it as the offset to FlipViewData.addDays from the
        // same base string used in getCount and getView.
        return FlipViewData.addDays("1905-01-01", position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * View id given to the code-built JGFX view so CalClick can tell it apart from panels found by
     * XML id.
     */
    private int calJgfx = 10000;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and the code-built views happen only for a fresh page; a recycled page reuses
        // the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(layoutView, null);
            RelativeLayout rlJgfx = (RelativeLayout) convertView.findViewById(R.id.rlJGFX);
            if(isShowBig){
                // Example: if dip2px(126) yields 378 on a 1080-px-wide screen, the JGFX view is
                // (1080 - 378) / 2 = 351 px wide.
                int calWidth = (width - DisplayUtil.dip2px(activity, 126)) / 2;
                int calHeigth = DisplayUtil.dip2px(activity, 110);
                holder.calJGFX = new CalJGFXView(activity, calWidth, calHeigth);
            }else{
                // The compact layout gives the view what remains after 244 dp plus 12 px of width,
                // and 114 dp less 8 px of height.
                int calWidth = width - DisplayUtil.dip2px(activity, 244) - 12;
                int calHeigth = DisplayUtil.dip2px(activity, 114) - 8;
                holder.calJGFX = new CalJGFXView(activity, calWidth, calHeigth);
            }
            holder.calJGFX.setId(calJgfx);
            holder.calJGFX.setClickable(true);
            holder.calJGFX.setBackgroundResource(R.drawable.btn_white_selector);
            rlJgfx.addView(holder.calJGFX);

            RelativeLayout rlCalMain = (RelativeLayout) convertView.findViewById(R.id.rlCalMain);
            // The main date view takes the screen height less 280 dp and the status bar height.
            holder.calMainDate = new CalMainDateView(activity, width, heigth - DisplayUtil.dip2px(activity, 280) - DisplayUtil.getStatusHeight(activity));
            rlCalMain.addView(holder.calMainDate);

            LinearLayout llCenter = (LinearLayout) convertView.findViewById(R.id.llCenter);
            holder.calCenterView = new CalCenterView(activity);
            // A click on this view falls through to the last branch of CalClick and opens PopBasic
            // with this id.
            holder.calCenterView.setId(111111);
            llCenter.addView(holder.calCenterView);
            findView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Date date = FlipViewData.addDays("1905-01-01", position);

        // Colour and date-only views are applied on every bind before the SuperDay lookup, so they
        // update even at positions 0 and 1.
        boolean isRed = initColorTheme(holder, date);

        // A cache hit reuses the stored SuperDay; a miss builds, stores and shows one, except at
        // positions 0 and 1, where nothing is built or cached and the SuperDay-driven panels keep
        // their previous contents.
        SuperDay superDay = map.get("" + position);
        if (superDay == null) {
            if (position != 1 && position != 0) {
                superDay = getSuperDay(date);
                map.put("" + position, superDay);
                initView(holder, superDay, isRed);
            }
        } else {
            initView(holder, superDay, isRed);
        }


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        System.out.println(format.format(date));

        return convertView;
    }

    /**
     * Only forwards to BaseAdapter; the cache map is not cleared, so already computed days remain.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Per-bind click handler shared by all panels of one page, dispatching on the clicked view's
     * id. Popup fields live only as long as this listener, so dismissing before reopening applies
     * within one page.
     */
    class CalClick implements View.OnClickListener {

        private PopJGFX popJGFX;
        private PopBasic popBasic;
        private PopAstro popAstro;

        private SuperDay superDay;
        private boolean isRed;

        private PopTimeLuck popTimeLuck;

        public CalClick(SuperDay superDay, boolean isRed) {
            this.superDay = superDay;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View view) {
            // Dismissing the previous popup first keeps at most one JGFX popup from this listener
            // open; the astro and basic branches do the same.
            if (view.getId() == calJgfx) {
                if (popJGFX != null)
                    popJGFX.DismisPop();
                popJGFX = new PopJGFX(activity, superDay, isRed);
                popJGFX.ShowPop();
            } else if (view.getId() == R.id.calTime) {
                // Each target activity gets its own extras: AcTimeLuck gets the SuperDay under its
                // class name plus an isRed flag, AcJiShenDirection gets it under the literal key
                // "SuperDay", and AcChongSha gets only the XDate and isRed.
                Intent intent = new Intent();
                intent.setClass(activity, AcTimeLuck.class);
                intent.putExtra(SuperDay.class.getName(), superDay);
                intent.putExtra(AcTimeLuck.class.getName() + ".isRed", isRed);
                activity.startActivity(intent);
            } else if (view.getId() == R.id.calAstro) {
                if (popAstro != null)
                    popAstro.DismisPop();
                popAstro = new PopAstro(superDay.getDate(), activity, isRed);
                popAstro.ShowPop();
            } else if (view.getId() == R.id.calJishenDirection) {
                Intent intent = new Intent(activity, AcJiShenDirection.class);
                intent.putExtra("SuperDay", superDay);
                activity.startActivity(intent);
            } else if (view.getId() == R.id.calChongSha) {
                Intent intent = new Intent(activity, AcChongSha.class);
                intent.putExtra(AcChongSha.class.getName() + ".isRed", isRed);
                intent.putExtra(XDate.class.getName(), superDay.getXdate());
                activity.startActivity(intent);
            } else {
                // Any other id, including the XML panels and the center view, is handed to
                // PopBasic as the clicked id.
                if (popBasic != null)
                    popBasic.DismisPop();
                popBasic = new PopBasic(view.getId(), activity, superDay, isRed);
                popBasic.ShowPop();
            }

        }
    }

    /**
     * Packs a position, a holder and the colour flag into a Message for initDataHandler, so
     * initView runs on the handler's thread rather than on the thread calling run.
     */
    class InitData implements Runnable {
        private int position;
        private ViewHolder viewHoldr;
        private boolean isRed;

        public InitData(int position, ViewHolder viewHoldr, boolean isRed) {
            this.position = position;
            this.viewHoldr = viewHoldr;
            this.isRed = isRed;
        }

        @Override
        public void run() {
            Message message = new Message();
            message.arg1 = position;
            // Message args are ints, so the flag travels as 1 or 0 and is decoded by comparing
            // with 1.
            message.arg2 = isRed ? 1 : 0;
            message.obj = viewHoldr;
            initDataHandler.sendMessage(message);
        }
    }



    /**
     * On each message, builds a new SuperDay for the position from the same raw resources as
     * getSuperDay, without reading or filling the cache, and refills the holder.
     */
    class InitDataHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The super call runs first, so any handleMessage or callback handling precedes the
            // refill.
            super.dispatchMessage(msg);
            int position = msg.arg1;
            initView((ViewHolder) msg.obj, new SuperDay(FlipViewData.addDays("1905-01-01", position), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                    R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
                    R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, activity), msg.arg2 == 1);
        }
    }

    /**
     * Read by the constructor to pick the layout and by getView to size the JGFX view; set it
     * before creating the adapter.
     */
    public static boolean isShowBig = true;

}
