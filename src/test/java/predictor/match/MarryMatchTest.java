/*
 * Robolectric tests of Matcher's pairing lookups and SuperLoveMatch's weighted conclusion. Each
 * lookup reads the raw tables named by their R.raw ids through the application context. Blood,
 * star, animal and name results are checked against fixed values. The conclusion test recomputes
 * the weighted mark from the parts SuperLoveMatch exposes after getConclusionInfo.
 */
package predictor.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.calendar.R;

/**
 * The pairing rules behind the marriage match screens, on the app's own data files.
 */
@RunWith(RobolectricTestRunner.class)
public class MarryMatchTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void bloodPairsMatchInEitherOrderAndDependOnBothTypes() {
        BloodInfo ab = Matcher.GetBloodResult("男A", "女B", R.raw.blood_list, ctx);
        // Swapping the two arguments gives the same explanation.
        assertEquals(ab.explain, Matcher.GetBloodResult("女B", "男A", R.raw.blood_list, ctx).explain);
        assertEquals(60, ab.attraction);
        assertEquals(85, Matcher.GetBloodResult("男B", "女O", R.raw.blood_list, ctx).attraction);
        // An empty second blood type gives null instead of a result.
        assertNull(Matcher.GetBloodResult("男A", "", R.raw.blood_list, ctx));
    }

    @Test
    public void starsFollowTheirAspect() {
        StarInfo trine = Matcher.GetStarResult("白羊座", "狮子座", R.raw.star_list, ctx);
        StarInfo square = Matcher.GetStarResult("白羊座", "巨蟹座", R.raw.star_list, ctx);
        assertEquals(92, trine.attraction);
        assertEquals(55, square.attraction);
        // Only the presence of both sign names is checked, not the wording of the explanation.
        assertTrue(trine.explain.contains("白羊座") && trine.explain.contains("狮子座"));
    }

    @Test
    public void animalsHarmonyBeatsClash() {
        // The man's animal stays fixed and only the woman's changes, so the three values depend on
        // the partner alone.
        assertEquals(95, Matcher.GetAnimalResult("男鼠", "女牛", R.raw.animal_list, ctx).attraction);
        assertEquals(90, Matcher.GetAnimalResult("男鼠", "女龙", R.raw.animal_list, ctx).attraction);
        assertEquals(45, Matcher.GetAnimalResult("男鼠", "女马", R.raw.animal_list, ctx).attraction);
    }

    @Test
    public void namesCountTraditionalStrokes() {
        // 張(11)+三(3) against 王(4)+五(4): difference 6; with the simplified 张(7) it would be 2.
        NameInfo info = Matcher.GetNameResult("张三", "王五", R.raw.fan, R.raw.jian, R.raw.name_list, ctx);
        assertEquals(6, info.sub);
        // With the roles reversed, this pair is expected to differ by 2 strokes.
        assertEquals(2, Matcher.GetNameResult("李四", "张三", R.raw.fan, R.raw.jian, R.raw.name_list, ctx).sub);
    }

    @Test
    public void birthDateMatchWeighsEveryPart() throws Exception {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        // The birth dates are parsed to the hour with Locale.US, so the digits parse the same
        // whatever the default locale.
        SuperLoveMatch withBlood = new SuperLoveMatch(df.parse("1990-04-05 10"), df.parse("1991-08-01 20"),
                "张三", "王五", SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.B);
        SuperLoveMatch.ConclusionInfo c = withBlood.getConclusionInfo(R.raw.love_match_conclusion, R.raw.blood_list,
                R.raw.star_list, R.raw.animal_list, R.raw.fan, R.raw.jian, R.raw.name_list, ctx);
        // 1990 horse and 1991 goat: six harmonies; Aries and Leo: trine.
        assertEquals(100, withBlood.getAnimalInfo().attraction);
        assertEquals(97, withBlood.getStarInfo().attraction);
        // The weights 45, 5, 10, 20 and 10 add up to 100, so scaling by 0.01 gives a weighted
        // mean. The cast truncates: for example, 8450 weighted points give 84.5, which becomes 84.
        int expected = (int) (0.01 * (withBlood.getEightInfo().mark * 45 + withBlood.getBloodInfo().attraction * 5
                + 97 * 10 + 100 * 20 + withBlood.getNameInfo().attraction * 10));
        assertEquals(expected, c.mark);
        assertNotNull(c.explain);

        SuperLoveMatch noBlood = new SuperLoveMatch(df.parse("1990-04-05 10"), df.parse("1991-08-01 20"),
                "张三", "王五", SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.UNKNOW);
        noBlood.getConclusionInfo(R.raw.love_match_conclusion, R.raw.blood_list,
                R.raw.star_list, R.raw.animal_list, R.raw.fan, R.raw.jian, R.raw.name_list, ctx);
        assertNull(noBlood.getBloodInfo());
        // With BloodType.UNKNOW no blood info is built, and eightPer is expected to be 50, not the
        // 45 that the eight-character mark is weighted by when blood is known.
        assertEquals(50, noBlood.eightPer);
    }
}
