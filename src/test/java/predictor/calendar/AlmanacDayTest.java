package predictor.calendar;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlmanacDayTest {
    static Date day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, 10, 0, 0);
        return c.getTime();
    }

    static SuperDay superDay(Date date) {
        Context c = RuntimeEnvironment.getApplication();
        return new SuperDay(date, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction, R.raw.baby_god_location,
                R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji,
                R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, c);
    }

    @Test
    public void dayValues() {
        SuperDay sd = superDay(day(2024, 5, 1));
        System.out.println(sd.getChineseDay() + " " + sd.getChineseMonth() + " yi=" + sd.getYiList() + " ji=" + sd.getJiList()
                + " good=" + sd.getGoodGodList() + " bad=" + sd.getBadGodList() + " god12=" + sd.getGod12(null)
                + " tai=" + sd.getBabyGodLocation(null) + sd.getBabyGodDirection(null) + " yb=" + sd.getDayYellowBlack(null)
                + " star=" + sd.getStar9(null)[1][1].value + " nayin=" + sd.getNaYin(null) + " cong=" + sd.getCongAnimal1() + sd.getCongAnimal2()
                + " sha=" + sd.getShaDirection() + " 28=" + sd.getAnimal28() + " moon=" + sd.getMoon() + " hours=" + sd.getHours(null).size()
                + " h0=" + sd.getHours(null).get(0).chineseHour + sd.getHours(null).get(0).isGoodTime + sd.getHours(null).get(0).yiList + sd.getHours(null).get(0).yellowBlack
                + " des=" + sd.getBabyGodDes(R.raw.baby_god_location, RuntimeEnvironment.getApplication()));
        assertEquals("乙丑", sd.getChineseDay());
    }
}
