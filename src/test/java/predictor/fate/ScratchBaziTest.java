package predictor.fate;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchBaziTest {
    @Test
    public void scratch() {
        Context ctx = RuntimeEnvironment.getApplication();
        Utilities.CopyDB(new int[]{R.raw.one}, ctx);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(1990, 4, 17, 9, 30);
        Date solar = c.getTime();
        Date lunar = predictor.LZCalendar.Lunar.class != null ? new predictor.LZCalendar.Lunar(solar).getChineseCalendar() : null;
        System.out.println("lunar " + lunar);
        System.out.println(EightUtils.getChineseMonth(lunar, ctx) + EightUtils.getChineseDay(lunar) + EightUtils.getChineseHour(lunar));
        Calendar l = Calendar.getInstance(); l.setTime(lunar);
        FateWeight fw = new FateWeight(l.get(Calendar.YEAR), l.get(Calendar.MONTH) + 1, l.get(Calendar.DAY_OF_MONTH), l.get(Calendar.HOUR_OF_DAY));
        WeightFateResultInfo r = fw.GetResult(true, R.raw.fate_weight_result_list, ctx);
        System.out.println("weight " + fw.GetWeight() + " " + r.conclusion + " " + r.mark + " top " + r.top);
        GongInfoDetail d = GongUtils.getGongInfoDetail(lunar, R.raw.gong_detail, ctx);
        System.out.println("detail " + (d == null ? null : d.Gong + " " + d.Money));
        GongInfoSimple s = GongUtils.getGongInfoSimple(lunar, R.raw.gong_simple, ctx);
        System.out.println("simple " + (s == null ? null : s.Name + s.Job));
        ParseIllList.IllInfo ill = IllUtils.getIllInfo(solar, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, ctx);
        System.out.println("ill " + ill.detail + " " + ill.top + " " + ill.ill);
        System.out.println(IllUtils.getTopDes(solar, R.raw.ill_list, ctx));
        System.out.println("house " + HouseUtils.getHouseInfo(solar, R.raw.house, R.raw.house_table, ctx).explain);
        System.out.println("big " + BigDataUtils.getGongBigDataExplain(d.MoneyTop, true, R.raw.big_data_conclusion_money, ctx));
        System.out.println("house top " + HouseUtils.getTopDes(d.MoneyTop, R.raw.big_data_conclusion_house, ctx));
        fate.marriage.FutureMateInfo w = fate.marriage.MaleMarriage.GetWifeInfo(lunar, ctx);
        System.out.println("wife " + w.Beauty + " " + w.Skin + " " + w.Gentle + " " + w.Des);
        fate.marriage.FutureMateInfo h = fate.marriage.FemaleMarriage.GetHusbandInfo(lunar, ctx);
        System.out.println("husband " + h.Money + " " + h.Beauty + " " + h.Gentle + " " + h.Des);
        System.out.println("children " + predictor.baby.BabyUtils.getChildren(lunar, null, R.raw.gong12, R.raw.gong12_baby_count, ctx)
                + " first " + predictor.baby.BabyUtils.getFirstBabyGender(lunar, null));
        predictor.times.FateTimeInfo ft = predictor.times.TimeUtils.GetFateTimeInfo(lunar, false, -1, R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money,
                R.raw.time_career, R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, ctx);
        System.out.println("years " + ft.yearInfo.length + " " + ft.yearInfo[30].year + " " + ft.yearInfo[30].desInfo.money.des + " | " + ft.yearInfo[30].desInfo.more);
    }
}
