/*
 * Runs the fortune, calendar, matching, number and user libraries by hand and prints their
 * results, mostly to standard output. Each test builds dates from fixed strings with the pattern
 * "yyyy-MM-dd HH" and Calendar steps, then passes them with resource ids and this Activity as the
 * Context to the library classes. The one shared state is the TextView tv: onCreate assigns it,
 * and Println appends to it. onCreate copies data through Utilities.CopyDB and then runs three
 * tests in order on the main thread. Many tests wrap their whole body in one try/catch, so a
 * failure ends only that test.
 */
package predictor.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import fate.power.ElementType;
import fate.power.FateKeyInfo;
import fate.power.FateStrongWeak;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.XKeyElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import past.love.IdentityUtils;
import past.love.MixCharacter;
import past.love.Relationship;

import predictor.LZCalendar.Lunar;
import predictor.calendar.AnimalUtils;
import predictor.calendar.HourUtils;
import predictor.calendar.JinFuJing;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.Moon;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.PengZu;
import predictor.calendar.RiLu;
import predictor.calendar.ShareCard;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.WuHou72;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.YellowBlack;
import predictor.chooseday.ChooseCommonHour;
import predictor.dream.ParseBaidu;
import predictor.fate.BigDataUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.love.LoveMatch;
import predictor.love.LoveMatchInfo;
import predictor.love.LoveMatchServer;
import predictor.match.AnimalInfo;
import predictor.match.BloodInfo;
import predictor.match.Matcher;
import predictor.match.NameInfo;
import predictor.match.StarInfo;
import predictor.match.SuperLoveMatch;
import predictor.questions.AnswerUtils;
import predictor.questions.XQuestion;
import predictor.supernumber.CultureNumber;
import predictor.supernumber.NumberElement;
import predictor.supernumber.NumberLife;
import predictor.supernumber.NumberMarkUtils;
import predictor.today.MinuteNumbers;
import predictor.today.ModernYiJi;
import predictor.today.TodayColor;
import predictor.today.TodayNumbers;
import predictor.today.ValueType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.utilies.ConstantData;
import predictor.utilies.CryptLib;
import predictor.utilies.Utilities;
import predictor.web.EightCareer;
import predictor.web.EightCharacter;
import predictor.web.EightCharacterGoodBad;
import predictor.web.EightData;
import predictor.web.EightElementAdvice;
import predictor.web.EightFuture;
import predictor.web.EightLove;
import predictor.web.EightMoney;
import predictor.xcalendar.R;

import three.life.CareerInfo;
import three.life.CurrentLifeInfo;
import three.life.FutureLifeInfo;
import three.life.LifeTimeInfo;
import three.life.PastLifeInfo;
import three.life.ThreeLife;
import three.life.ThreeLifeAnimalInfo;

/**
 * 测试功能效果
 */
public class AcTest extends Activity {
    /**
     * Output view that Println appends to. It is null until onCreate runs findViewById, so a
     * Println call made before that throws NullPointerException.
     */
    private TextView tv;

    /*
    生肖配对测试
     */
    public void AnimalMatchTest() {
        // Gives Matcher.GetAnimalResult two labels, each a gender followed by an animal, plus one
        // resource id and this Context. It then prints both targets, the attraction value and the
        // explanation on one line, separated by spaces.
        AnimalInfo info = Matcher.GetAnimalResult("男羊", "女猪", R.attr.HorizontalProgresTextOffset, this);
        System.out.println(info.target1 + " " + info.target2 + "  " + info.attraction + "  " + info.explain);
    }

    /*
    测试八字总接口
     */
    public void EightAllTest() {
        try {
            // The pattern reads a 24-hour clock (HH) with no minutes field, so "1960-02-04 07"
            // parses to 07:00 on that day in the default time zone. Locale.US pins the digit
            // parsing, and every other test in this class uses the same pattern.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date solar = df.parse("1960-02-04 07");
            // The Calendar only wraps the parsed Date, so solarCa.getTime() hands each builder
            // below the same instant as solar.
            Calendar solarCa = Calendar.getInstance();
            solarCa.setTime(solar);
            // EightData gets the birth instant, a true flag, two resource ids and the Context. All
            // later prints read its public fields directly.
            EightData data = new EightData(solarCa.getTime(), true, R.attr.appBarLayoutStyle, R.attr.actionMenuTextColor, this);
            System.out.println("农历：" + data.lunar.getYear() + "年" + data.lunar.getMonth() + (data.lunar.isLeapMonth() ? "闰" : "") + "月" + data.lunar.getDay() + "日" + data.lunar.getHour() + "时");
            System.out.println("------年份------");
            // Each pillar array is read at fixed indexes 0 to 6, in the labelled order 十神, 天干, 地支,
            // 藏干, 支神, 纳音, 地势. All four arrays (years, months, days, hours) must hold at least
            // seven entries, or the access throws and the catch at the end prints the trace.
            System.out.println("十神：" + data.years[0]);
            System.out.println("天干：" + data.years[1]);
            System.out.println("地支：" + data.years[2]);
            System.out.println("藏干：" + data.years[3]);
            System.out.println("支神：" + data.years[4]);
            System.out.println("纳音：" + data.years[5]);
            System.out.println("地势：" + data.years[6]);

            System.out.println("------月份------");
            System.out.println("十神：" + data.months[0]);
            System.out.println("天干：" + data.months[1]);
            System.out.println("地支：" + data.months[2]);
            System.out.println("藏干：" + data.months[3]);
            System.out.println("支神：" + data.months[4]);
            System.out.println("纳音：" + data.months[5]);
            System.out.println("地势：" + data.months[6]);

            System.out.println("------日------");
            System.out.println("十神：" + data.days[0]);
            System.out.println("天干：" + data.days[1]);
            System.out.println("地支：" + data.days[2]);
            System.out.println("藏干：" + data.days[3]);
            System.out.println("支神：" + data.days[4]);
            System.out.println("纳音：" + data.days[5]);
            System.out.println("地势：" + data.days[6]);

            System.out.println("------时------");
            System.out.println("十神：" + data.hours[0]);
            System.out.println("天干：" + data.hours[1]);
            System.out.println("地支：" + data.hours[2]);
            System.out.println("藏干：" + data.hours[3]);
            System.out.println("支神：" + data.hours[4]);
            System.out.println("纳音：" + data.hours[5]);
            System.out.println("地势：" + data.hours[6]);

            System.out.println("喜用神：" + data.keyElement);

            // startTime is read as three ints printed as years, months and days after birth, so it
            // must hold at least three entries. simpleStartTime is the whole-year age printed
            // beside it.
            int[] solarTime = data.startTime;
            int age = data.simpleStartTime;
            System.out.println("命主从出生后" + solarTime[0] + "年" + solarTime[1] + "月" + solarTime[2] + "日开始起大运,即" + age + "岁开始走大运");

            EightData.DecadeInfo decade = data.decadeInfo;

            // The loop bound comes from decadeAges alone. decadeNames and decadeYears are read
            // with the same index, so they are used as parallel arrays at least as long as
            // decadeAges.
            for (int i = 0; i < decade.decadeAges.length; i++) {
                System.out.println("年龄：" + decade.decadeAges[i] + ",大运名字：" + decade.decadeNames[i] + ",年份（农历）：" + decade.decadeYears[i]);
            }
            /*
                性格测试
             */
            EightCharacter c = new EightCharacter(solarCa.getTime(), this);
            // The character section builds a new EightCharacter from the same instant. It prints
            // the main character text, then the good and bad traits from getGoodBadCharacter, each
            // call with its own resource id.
            System.out.println(c.getMainCharacter(R.attr.actionModeCloseButtonStyle, this));
            EightCharacterGoodBad.CharacterGoodBadInfo info = c.getGoodBadCharacter(R.attr.actionModeBackground, this);
            System.out.println("优点：" + info.good);
            System.out.println("缺点：" + info.bad);

            /*
                财运测试
             */
            EightMoney m = new EightMoney(solarCa.getTime(), this);
            // The money section reads two resource-driven results from one EightMoney, the concept
            // and the current text, then the advice, which takes no resource id.
            System.out.println(m.getAnimalMoneyConceptInfo(R.attr.animateRelativeTo).concept);
            System.out.println(m.getAnimalMoneyCurrentInfo(R.attr.animationBitmapFormat).current);
            System.out.println(m.getMoneyAdvice());

            /*
                爱情测试
             */
            EightLove love = new EightLove(solarCa.getTime(), true, this);
            // EightLove takes the same true flag as EightData above. Its concept and current texts
            // each take a resource id, and the advice takes none.
            System.out.println(love.getLoveConcetp(R.attr.alphabeticModifiers));
            System.out.println(love.getLoveCurrent(R.attr.altSrc));
            System.out.println(love.getLoveAdvice());

            /*
                事业：生肖事业、建议从事行业、工作方向、贵人等
             */
            EightCareer career = new EightCareer(solarCa.getTime(), this);
            // EightCareer gives the animal career text through a resource id, then three
            // resource-free strings for good jobs, work direction and helpers.
            System.out.println("今年事业运分析:" + career.getAnimalCareerInfo(R.attr.actionMenuTextAppearance).career);
            System.out.println("建议从事行业:" + career.getGoodJob());
            System.out.println("建议从事行业:" + career.getWorkDirection());
            System.out.println("建议从事行业:" + career.getHelper());

            /*
                生肖职业问答
             */
            List<EightCareer.CareerQuestionInfo> careerInfos = career.getCareerQuestionInfo(solarCa.getTime(), true, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, R.attr.actionModePopupWindowStyle, this);
            // getCareerQuestionInfo takes the birth time, a flag, nine resource ids and the
            // Context. It returns question and answer pairs, which are printed with an arrow
            // between them.
            for (int i = 0; i < careerInfos.size(); i++) {
                System.out.println(careerInfos.get(i).question + "---->" + careerInfos.get(i).answer);
            }


            /*
                五行重要性和补五行的建议
             */
            EightElementAdvice elmenet = new EightElementAdvice(solarCa.getTime(), this);
            // EightElementAdvice prints the general importance text and then the advice for the
            // lacking elements. Only the advice call takes a resource id.
            System.out.println("命理中五行重要性" + elmenet.getElementImportance());
            System.out.println("补其所缺五行的方法:" + elmenet.getAdvice(R.attr.actionModeSelectAllDrawable));

            /**
             * 未来流年运
             */
            EightFuture p = new EightFuture(solarCa.getTime(), this);
            // Each AnimalFutureInfo gives a month label and a description, printed as "month:des"
            // in list order.
            List<EightFuture.AnimalFutureInfo> futureInfos = p.getAnimalFutureInfo(R.attr.HorizontalProgresTextColor);
            for (int i = 0; i < futureInfos.size(); i++) {
                System.out.println(futureInfos.get(i).month + ":" + futureInfos.get(i).des);
            }
        } catch (Exception e) {
            // The whole test shares one catch, so an exception in any section skips every section
            // after it.
            e.printStackTrace();

        }
    }

    /**
     * 测试生辰时间
     */
    public void MinuteTest() {
        try {
            //真实时间
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // now is the starting instant for the daily values. birth is the fixed birth hour
            // shared by every pass.
            Date now = new Date();

            //出生时间
            Date birth = df.parse("1987-12-15 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(now);

            for (int i = 0; i < 1000; i++) {
                // Each pass builds a fresh MinuteNumbers from the same birth and a false flag,
                // then asks for money, career and love values at cTime.
                MinuteNumbers m = new MinuteNumbers(birth, false, this);
                System.out.println("--------" + ca.getTime() + "-----------");

                Date cTime = ca.getTime();
                System.out.println("财运：" + m.getNowValue(cTime, ValueType.money));
                System.out.println("事业：" + m.getNowValue(cTime, ValueType.career));
                System.out.println("桃花：" + m.getNowValue(cTime, ValueType.love));

                //宜忌
                ModernYiJi.YiJiInfo yiji = ModernYiJi.getYiJi(birth, false, cTime, R.attr.animateNavigationIcon, this);

                // The yi and ji lists are printed on one line each, with "、" after every item
                // including the last, and a newline after each list.
                System.out.println("----宜----");
                for (int j = 0; j < yiji.yi.size(); j++) {
                    System.out.print(yiji.yi.get(j) + "、");
                }
                System.out.println();
                System.out.println("----忌----");
                for (int j = 0; j < yiji.ji.size(); j++) {
                    System.out.print(yiji.ji.get(j) + "、");
                }
                System.out.println();
                // The Calendar moves one minute only after printing, so the first pass uses
                // exactly now. The 1000 passes cover 1000 consecutive minutes, about 16.7 hours.
                ca.add(Calendar.MINUTE, 1);
            }
        } catch (Exception e) {
            // Only the message is printed, not the stack trace, and the loop stops at the first
            // failure.
            System.out.println(e.getMessage());
        }
    }

    /**
     * 测试八字五行统计
     */
    public void NameEightTest() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Runs three consecutive days from 1988-04-04 10:00 with a false flag. Each day prints
            // the EightData pillars and then an element count built from the four pillar strings.
            Date solar = df.parse("1988-04-04 10");
            Calendar solarCa = Calendar.getInstance();
            solarCa.setTime(solar);
            for (int i = 0; i < 3; i++) {
                EightData data = new EightData(solarCa.getTime(), false, R.attr.appBarLayoutStyle, R.attr.actionMenuTextColor, this);
                System.out.println("农历：" + data.lunar.getYear() + "年" + data.lunar.getMonth() + (data.lunar.isLeapMonth() ? "闰" : "") + "月" + data.lunar.getDay() + "日" + data.lunar.getHour() + "时");
                System.out.println("------年份------");
                System.out.println("十神：" + data.years[0]);
                System.out.println("天干：" + data.years[1]);
                System.out.println("地支：" + data.years[2]);
                System.out.println("藏干：" + data.years[3]);
                System.out.println("支神：" + data.years[4]);
                System.out.println("纳音：" + data.years[5]);
                System.out.println("地势：" + data.years[6]);

                System.out.println("------月份------");
                System.out.println("十神：" + data.months[0]);
                System.out.println("天干：" + data.months[1]);
                System.out.println("地支：" + data.months[2]);
                System.out.println("藏干：" + data.months[3]);
                System.out.println("支神：" + data.months[4]);
                System.out.println("纳音：" + data.months[5]);
                System.out.println("地势：" + data.months[6]);

                System.out.println("------日------");
                System.out.println("十神：" + data.days[0]);
                System.out.println("天干：" + data.days[1]);
                System.out.println("地支：" + data.days[2]);
                System.out.println("藏干：" + data.days[3]);
                System.out.println("支神：" + data.days[4]);
                System.out.println("纳音：" + data.days[5]);
                System.out.println("地势：" + data.days[6]);

                System.out.println("------时------");
                System.out.println("十神：" + data.hours[0]);
                System.out.println("天干：" + data.hours[1]);
                System.out.println("地支：" + data.hours[2]);
                System.out.println("藏干：" + data.hours[3]);
                System.out.println("支神：" + data.hours[4]);
                System.out.println("纳音：" + data.hours[5]);
                System.out.println("地势：" + data.hours[6]);
                System.out.println("喜用神：" + data.keyElement);

                // The pillars are rebuilt with XEightUtils from the same instant. Year and month
                // need the Context, while day and hour need only the XDate. The four strings are
                // joined into zhu with no separator.
                XDate d = new XDate(solarCa.getTime());
                String yearZhu = XEightUtils.getChineseYear(d, this);//八字四柱
                String monthZhu = XEightUtils.getChineseMonth(d, this);//八字四柱
                String dayZhu = XEightUtils.getChineseDay(d);//八字四柱
                String hourZhu = XEightUtils.getChineseHour(d);//八字四柱
                String zhu = yearZhu + monthZhu + dayZhu + hourZhu;
                // Each of the five element counts is a separate pass over every character of zhu,
                // done by NameGetElementCount.
                int gold = NameGetElementCount(zhu, ElementType.GOLDEN);
                int wood = NameGetElementCount(zhu, ElementType.WOOD);
                int water = NameGetElementCount(zhu, ElementType.WATER);
                int fire = NameGetElementCount(zhu, ElementType.FIRE);
                int earth = NameGetElementCount(zhu, ElementType.EARTH);
                // The gold share divides by 8.0 so the result is floating point. With gold = 2 it
                // prints 2 / 8.0 * 100 = 25.0%.
                System.out.println("金所占比例：" + (gold / 8.0 * 100) + "%");
                System.out.println(String.format("五行统计：%s金，%s木,%s水,%s火,%s土", gold, wood, water, fire, earth));

                boolean isBodyStrong;

                // A Level of zero or above is treated as strong, so Level 0 counts as strong and
                // only negative levels count as weak.
                FateKeyInfo k = KeyElement.GetFateKeyInfo(yearZhu, monthZhu, dayZhu, hourZhu);
                if (k.Level >= 0) isBodyStrong = true;
                else isBodyStrong = false;

                //需要补充的五行
                List<ElementType> need = NameGetNeedElement(isBodyStrong, k.VitalElement);
                // The needed elements are joined by toString with no separator. An empty list
                // leaves des as "", so the printed message ends right after 缺少.
                String des = "";
                for (int j = 0; j < need.size(); j++) {
                    des += need.get(j).toString();
                }

                // The same message format is used in both branches, with 强 or 弱 placed after the
                // vital element.
                if (isBodyStrong) {
                    System.out.println(String.format("此命五行%s强，缺少%s", k.VitalElement.toString(), des));
                } else {
                    System.out.println(String.format("此命五行%s弱，缺少%s", k.VitalElement.toString(), des));
                }

                // The date moves one day only after all prints, so the first pass uses the parsed
                // date itself.
                solarCa.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    在名字八字中将一个元素出现的次数
     */
    public int NameGetElementCount(String zhu, ElementType type) {
        // Each character of zhu becomes a one-character string and is mapped by
        // ReUtils.GetElementType. It is counted when the result equals type, compared by reference
        // as an enum. An empty zhu returns 0, and eight characters of which two map to type return
        // 2.
        char[] chars = zhu.toCharArray();
        int num = 0;
        for (int i = 0; i < chars.length; i++) {
            String c = String.valueOf(chars[i]);

            ElementType currentType = ReUtils.GetElementType(c);
            if (currentType == type) {
                num++;
            }
        }
        return num;
    }

    /*
    获取需要补充的元素
     */
    public List<ElementType> NameGetNeedElement(boolean isStrong, ElementType self) {
        // The five elements are checked in this fixed order, so the returned list keeps it:
        // GOLDEN, WOOD, WATER, FIRE, EARTH, with elements that do not match left out.
        ElementType[] types = new ElementType[5];
        types[0] = ElementType.GOLDEN;
        types[1] = ElementType.WOOD;
        types[2] = ElementType.WATER;
        types[3] = ElementType.FIRE;
        types[4] = ElementType.EARTH;

        //返回集合，标注最需要的五行
        List<ElementType> details = new ArrayList<ElementType>();

        for (int i = 0; i < 5; i++) {
            //计算五行之间的十神
            ShiShengType shiSheng = ReUtils.GetShiSheng(self, types[i]);
            // A strong chart collects the elements whose relation is SHI_SHANG, GUAN_SHA or
            // CAI_XING, and a weak one collects YIN_XING or BI_JIE. Each element is visited once,
            // so none appears twice, and the list is empty when no relation matches.
            if (isStrong) {
                if (shiSheng == ShiShengType.SHI_SHANG
                        || shiSheng == ShiShengType.GUAN_SHA
                        || shiSheng == ShiShengType.CAI_XING) {
                    details.add(types[i]);
                }
            } else {
                if (shiSheng == ShiShengType.YIN_XING || shiSheng == ShiShengType.BI_JIE) {
                    details.add(types[i]);
                }
            }
        }
        return details;
    }

    /*
        数字测试-五行
     */
    public void NumberElementTest() {
        // Fifteen fixed codes, some mixing letters with digits, run through NumberElement. Each
        // code prints its per-element counts, the explanation and the mark.
        String[] all = new String[15];
        all[0] = "13800000000";
        all[1] = "1111111111";
        all[2] = "999999999999999";
        all[3] = "88888888";
        all[4] = "A686EJ";
        all[5] = "B74110";
        all[6] = "L88999";
        all[7] = "ETF521";
        all[8] = "88";
        all[9] = "6690868";
        all[10] = "41";
        all[11] = "81234";
        all[12] = "8123";
        all[13] = "612345678";
        all[14] = "13900000000";

        for (int j = 0; j < all.length; j++) {
            String codes = all[j];
            // A new Date is taken per code, so the reference time can differ slightly between
            // codes.
            NumberElement element = new NumberElement(new Date(), codes, R.attr.arrowHeadLength, this);
            List<NumberElement.ElementInfo> elementInfos = element.getElementList();

            System.out.println("------" + codes + "-------");

            for (int k = 0; k < elementInfos.size(); k++) {
                NumberElement.ElementInfo info = elementInfos.get(k);
                System.out.println(info.type.toString() + "--->" + info.count);
            }
            System.out.println("五行的解释：" + element.getExplain());
            System.out.println("总分：" + element.getCodesMark());
        }
    }

    /*
        数字测试-人生影响
     */
    public void NumberLifeTest() {
        // The same fifteen codes run through NumberLife. Each code prints the mark, the conclusion
        // and every LifeInfo entry with its life type, share and explanation.
        String[] all = new String[15];
        all[0] = "13800000000";
        all[1] = "1111111111";
        all[2] = "999999999999999";
        all[3] = "88888888";
        all[4] = "A686EJ";
        all[5] = "B74110";
        all[6] = "L88999";
        all[7] = "ETF521";
        all[8] = "88";
        all[9] = "6690868";
        all[10] = "41";
        all[11] = "81234";
        all[12] = "8123";
        all[13] = "612345678";
        all[14] = "13900000000";

        for (int j = 0; j < all.length; j++) {
            String codes = all[j];
            // NumberLife gets the current time, one resource id and the Context for each code.
            NumberLife life = new NumberLife(new Date(), codes, R.attr.aspectRatioX, this);
            System.out.println("------" + codes + "-------");

            System.out.println("得分：" + life.getCodesMark());
            System.out.println("结论：" + life.getConclusion());

            List<NumberLife.LifeInfo> lifes = life.getLifeInfoList();

            for (int k = 0; k < lifes.size(); k++) {
                NumberLife.LifeInfo info = lifes.get(k);
                System.out.println(info.life + "-->" + info.per + "--->" + info.explain);
            }
        }
    }

    /*
    数字测试-民俗寓意
     */
    public void NumberTest() {
        // Ten codes are scored for folk meaning. The loop below uses the literal 10, which matches
        // the array length, so changing one needs the other changed too.
        String[] all = new String[10];
        all[0] = "88888888";
        all[1] = "13800000000";
        all[2] = "11111";
        all[3] = "88";
        all[4] = "6690868";
        all[5] = "41";
        all[6] = "81234";
        all[7] = "8123";
        all[8] = "612345678";
        all[9] = "13900000000";

        for (int j = 0; j < 10; j++) {
            String codes = all[j];
            CultureNumber num = new CultureNumber(codes);
            // The mark comes from the static CultureNumber.getCodesMark, while the explanations
            // come from the instance getExplainList. Both get the same resource id and Context.
            System.out.println(codes + "  总分：" + CultureNumber.getCodesMark(codes, R.attr.arrowShaftLength, this));
            List<CultureNumber.NumberInfo> numList = num.getExplainList(R.attr.arrowShaftLength, this);
            for (int k = 0; k < numList.size(); k++) {
                CultureNumber.NumberInfo info = numList.get(k);
                System.out.println(info.code + "-->次数：" + info.count + " 解释：" + info.explain);
            }
        }


    }

    /**
     * 综合测试
     * <p>
     * 民俗寓意
     * 五行分析
     * 人生影响
     */
    public void NumberTestAll() {
        // Runs the three number analyses on each code and combines their marks. The culture,
        // element and life marks are kept in locals so they can be passed to getTotalMark after
        // printing.
        String[] all = new String[15];
        all[0] = "13800000000";
        all[1] = "1111111111";
        all[2] = "999999999999999";
        all[3] = "88888888";
        all[4] = "A686EJ";
        all[5] = "B74110";
        all[6] = "L88999";
        all[7] = "ETF521";
        all[8] = "88";
        all[9] = "6690868";
        all[10] = "41";
        all[11] = "81234";
        all[12] = "8123";
        all[13] = "612345678";
        all[14] = "13900000000";

        // now is captured once, so every NumberElement in the loop shares one reference time.
        // NumberLife below still gets a new Date on each pass.
        Date now = new Date();

        for (int j = 0; j < all.length; j++) {
            String code = all[j];
            System.out.println("------------以下为" + code + "的详细分析--------------");

            System.out.println("--------民俗寓意-------");
            CultureNumber num = new CultureNumber(code);
            // cultureMark is kept because the total at the end needs it.
            int cultureMark = CultureNumber.getCodesMark(code, R.attr.arrowShaftLength, this);
            System.out.println("得分：" + cultureMark);
            List<CultureNumber.NumberInfo> numList = num.getExplainList(R.attr.arrowShaftLength, this);
            for (int i = 0; i < numList.size(); i++) {
                CultureNumber.NumberInfo info = numList.get(i);
                System.out.println(info.code + "-->次数：" + info.count + " 解释：" + info.explain);
            }


            System.out.println("--------五行分析-------");
            // The element section also prints the yang and yin counts before the explanation and
            // the mark.
            NumberElement element = new NumberElement(now, code, R.attr.arrowHeadLength, this);
            List<NumberElement.ElementInfo> elementInfos = element.getElementList();
            int elementMark = element.getCodesMark();
            for (int i = 0; i < elementInfos.size(); i++) {
                NumberElement.ElementInfo info = elementInfos.get(i);
                System.out.println(info.type.toString() + "个数：" + info.count);
            }
            System.out.println("阳的个数：" + element.getYangCount());
            System.out.println("阴的个数：" + element.getYinCount());
            System.out.println("五行的解释：" + element.getExplain());
            System.out.println("得分：" + elementMark);

            System.out.println("--------人生影响-------");
            // lifeMark is stored for the total, and the same NumberLife also supplies the closing
            // conclusion.
            NumberLife life = new NumberLife(new Date(), code, R.attr.aspectRatioX, this);
            int lifeMark = life.getCodesMark();
            System.out.println("得分：" + lifeMark);
            List<NumberLife.LifeInfo> lifes = life.getLifeInfoList();
            for (int i = 0; i < lifes.size(); i++) {
                NumberLife.LifeInfo info = lifes.get(i);
                System.out.println("类型:" + info.life.toString() + "-->得分：" + info.per + "分--->解释：" + info.explain);
            }

            // The three marks are passed to NumberMarkUtils.getTotalMark in the order culture,
            // element, life. The combining rule lives there.
            int mark = NumberMarkUtils.getTotalMark(cultureMark, elementMark, lifeMark);
            System.out.println(code + "总的得分为：" + mark);

            String conclusion = life.getConclusion();
            System.out.println(code + "这个号码的一句点评是：" + conclusion);
        }
    }

    /*
    打印用户信息
     */
    public void PrintUserInfo(UserInfo info) {
        // The password is never read and always printed as asterisks. Gender 0 prints 女 and any
        // other value 男. Marriage 1 prints 单身 and any other value 非单身. Birthday is labelled lunar
        // and solarBirthday solar, and both are formatted with the hour pattern, for example
        // "1987-08-08 00".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        System.out.println("用户名：" + info.User);
        System.out.println("密码：" + "******");
        System.out.println("真名：" + info.RealName);
        System.out.println("性别：" + ((info.Gender == 0) ? "女" : "男"));
        System.out.println("农历生日：" + df.format(info.Birthday));
        System.out.println("阳历生日：" + df.format(info.solarBirthday));
        System.out.println("感情：" + ((info.Marriage == 1) ? "单身" : "非单身"));
        System.out.println("QQ:" + info.QQ);
        System.out.println("邮箱：" + info.Email);
        System.out.println("地址：" + info.Address);
        System.out.println("手机：" + info.Mobile);

    }

    /*
    输出到界面并打印
     */
    public void Println(String s) {
        // A null text is treated as "". A newline always goes before s, so the first call on an
        // empty view gives "\na". The same line also goes to standard output. Because it calls
        // setText, this must run on the thread that owns the view.
        String old = tv.getText() != null ? tv.getText().toString() : "";
        tv.setText(old + "\n" + s);
        System.out.println(s);
    }

    /*
    五行建议测试
     */
    public void TestAdvice() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Ten birth dates one year apart, starting 1990-01-13 10:00. Only the resource-driven
            // advice text is printed for each.
            Date time = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 10; i++) {
                EightElementAdvice advice = new EightElementAdvice(ca.getTime(), this);
                System.out.println(advice.getAdvice(R.attr.actionModeSelectAllDrawable));
                ca.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    测试用户登录模块
     */
    public void TestUser() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        // GetUserInfo logs in with the account and password and returns a LoginUserInfo whose
        // userInfo is edited below.
        UserUtils.LoginUserInfo info = UserUtils.GetUserInfo("10000", "YOUR_PASSWORD", this);

        try {
            // A parse failure is ignored and leaves solarBirthday as fetched, so the rest of the
            // test still runs.
            info.userInfo.solarBirthday = df.parse("1987-08-08 00");
        } catch (Exception e2) {
        }

        // Address and mobile are changed only on the local object. ModifyUser then sends that
        // object, with null as its first argument.
        info.userInfo.Address = "某市某区";
        info.userInfo.Mobile = "13800000000";
        UserUtils.ModifyUser(null, info.userInfo, this);

        // The user is fetched again so the printout shows the values as returned after the change,
        // not the local edits.
        info = UserUtils.GetUserInfo("10000", "YOUR_PASSWORD", this);
        PrintUserInfo(info.userInfo);

        //保存本地
        UserLocal.WriteUser(info.userInfo, this);
        // The fetched user is written to local storage, read back and printed, so the two
        // printouts can be compared field by field.
        UserInfo user = UserLocal.ReadUser(this);
        PrintUserInfo(user);
    }

    /*
    昵称修改测试
     */
    public void TestUserNickName() {
        // Prints account and nickname before and after the nickname change, using the same fetch,
        // modify and fetch-again order as TestUser.
        UserUtils.LoginUserInfo info = UserUtils.GetUserInfo("10000", "YOUR_PASSWORD", this);
        UserInfo user = info.userInfo;
        System.out.println(user.User + " | " + user.NickName);
        user.NickName = "张三";
        UserUtils.ModifyUser(null, user, this);

        info = UserUtils.GetUserInfo("10000", "YOUR_PASSWORD", this);
        user = info.userInfo;
        System.out.println(user.User + " | " + user.NickName);

        //保存本地
        UserLocal.WriteUser(user, this);
        // The nickname read back from local storage is printed on its own line to check that the
        // write kept it.
        UserInfo myuser = UserLocal.ReadUser(this);

        System.out.println("写入的昵称：" + myuser.NickName);
    }

    /*
    情感配对测算
     */
    public void TestAllLoveMatch() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Scores 120 couples, starting from these two birth hours. Names and blood types stay
            // fixed: male A, female UNKNOW.
            Date male = df.parse("1990-12-27 10");
            Date female = df.parse("1989-01-22 20");

            Calendar maleCa = Calendar.getInstance();
            maleCa.setTime(male);

            Calendar femaleCa = Calendar.getInstance();
            femaleCa.setTime(female);

            for (int i = 0; i < 120; i++) {
                Date maleTime = maleCa.getTime();
                Date femaleTime = femaleCa.getTime();


                SuperLoveMatch mac = new SuperLoveMatch(maleTime, femaleTime, "王大明", "赵小丽", SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.UNKNOW);
                // getConclusionInfo takes seven resource ids and the Context and gives the overall
                // mark and explanation. The per-part results come from the getters below.
                SuperLoveMatch.ConclusionInfo c = mac.getConclusionInfo(R.attr.animateCircleAngleTo, R.attr.actionBarTabTextStyle, R.attr.behavior_expandedOffset, R.attr.HorizontalProgresTextOffset, R.attr.actionModeSplitBackground, R.attr.addElevationShadow, R.attr.applyMotionScene, this);
                LoveMatch.ResultInfo eight = mac.getEightInfo();
                AnimalInfo animal = mac.getAnimalInfo();
                NameInfo name = mac.getNameInfo();
                StarInfo star = mac.getStarInfo();
                BloodInfo blood = mac.getBloodInfo();

                System.out.println("-------综合得分：" + c.mark + "--------\n" + c.explain);
                // eightPer, animalPer, namePer and starPer are printed as each part's weight in
                // the overall score, beside that part's own mark.
                System.out.println("-------八字得分：" + eight.mark + "(占综合分数比重" + mac.eightPer + "%)--------\n" + eight.des);
                System.out.println("-------生肖得分：" + animal.attraction + "(占综合分数比重" + mac.animalPer + "%)--------\n" + animal.explain);
                System.out.println("-------名字得分：" + name.attraction + "(占综合分数比重" + mac.namePer + "%)--------\n" + name.explain);
                System.out.println("-------星座得分：" + star.attraction + "(占综合分数比重" + mac.starPer + "%)--------\n" + star.explain);
                // The blood section prints only when the public field bloodInfo is non-null, but
                // the printed values come from the local taken through getBloodInfo.
                if (mac.bloodInfo != null) {
                    System.out.println("-------血型得分：" + blood.attraction + "(比重" + mac.bloodPer + "%)--------\n" + blood.explain);
                } else {
                    System.out.println("没有血型检测这一项");
                }
                // Each date moves forward by its own nextInt(1000), a value from 0 to 999 days.
                // The pairs therefore drift apart by chance, and a new unseeded Random each pass
                // makes runs differ.
                Random r = new Random();
                maleCa.add(Calendar.DAY_OF_MONTH, r.nextInt(1000));
                femaleCa.add(Calendar.DAY_OF_MONTH, r.nextInt(1000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    爱情观测试
     */
    public void TestLoveConcept() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One hundred birth years from 1990-01-13 10:00, with EightLove given a false flag.
            // Each year prints the love concept and the current-year text.
            Date target = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(target);
            for (int i = 0; i < 100; i++) {
                EightLove love = new EightLove(ca.getTime(), false, this);
                System.out.println("主要爱情观：" + love.getLoveConcetp(R.attr.alphabeticModifiers));
                System.out.println("今年爱情运势：" + love.getLoveCurrent(R.attr.altSrc));
                ca.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 今日生肖的合冲害
     */
    public void TestAnimal() {
        // The day pillar of the current date is read at index 1, its second character, which is
        // used as the 地支 key to look up today's animal. The pillar must have at least two
        // characters.
        Date now = new Date();
        XDate d = new XDate(now);
        String zhu = XEightUtils.getChineseDay(d);
        String dz = String.valueOf(zhu.charAt(1));
        //今日生肖
        String animal = AnimalUtils.getAnimal(dz);
        System.out.println("今日生肖：" + animal);

        //三合生肖
        List<String> animals = AnimalUtils.getSanHe(animal);
        // Only the first two triple-harmony animals are printed, so getSanHe must return at least
        // two.
        System.out.println("三合生肖:" + animal + "VS" + animals.get(0) + animals.get(1));

        //六合生肖
        System.out.println("六合生肖:" + animal + "VS" + AnimalUtils.getLiuHe(animal));

        //相冲
        System.out.println("生肖相冲:" + animal + "VS" + AnimalUtils.getCong(animal));

        //相害
        System.out.println("生肖相害:" + animal + "VS" + AnimalUtils.getHai(animal));

        // Each Integer[] is printed as its [0] and [1] with two spaces between them. Pairs run
        // together on one line, and the empty println then ends the line.
        List<Integer[]> ages = AnimalUtils.getAges(animal);
        System.out.println("属" + animal + "的生肖岁数（周岁）：");
        for (int i = 0; i < ages.size(); i++) {
            System.out.print(ages.get(i)[0] + "  " + ages.get(i)[1]);
        }
        System.out.println("");
    }

    /**
     * 八字四柱
     */
    public void TestEight() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // The loop runs once, and the one-day step comes after the print, so it does not
            // change the output. Raising the bound prints consecutive days.
            Date solar = df.parse("2016-12-29 00");
            Calendar solarCa = Calendar.getInstance();
            solarCa.setTime(solar);
            for (int i = 0; i < 1; i++) {

                XDate date = new XDate(solarCa.getTime());
                String yearZhu = XEightUtils.getChineseYear(date, this);//八字四柱
                String monthZhu = XEightUtils.getChineseMonth(date, this);//八字四柱
                String dayZhu = XEightUtils.getChineseDay(date);//八字四柱
                String hourZhu = XEightUtils.getChineseHour(date);//八字四柱
                System.out.println(yearZhu + "  " + monthZhu + "  " + dayZhu + "  " + hourZhu);
                solarCa.add(Calendar.DATE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("出错啦");
        }
    }

    /*
        解梦
         */
    public void TestDream() {
        String dream = "梦见杨幂";
        ParseBaidu.getExplain(dream, this);
    }

    /**
     * 八字数据测试
     */
    public void TestEightData() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date solar = df.parse("2016-03-02 03");
            XDate dx = new XDate(solar);
            // The lunar line here is built from the XDate dx, not from data.lunar as in
            // EightAllTest. The pillar, start and decade output match EightAllTest.
            EightData data = new EightData(solar, true, R.attr.appBarLayoutStyle, R.attr.actionMenuTextColor, this);
            System.out.println("农历：" + dx.getYear() + "年" + dx.getMonth() + (dx.isLeapMonth() ? "闰" : "") + "月" + dx.getDay() + "日" + dx.getHour() + "时");
            System.out.println("------年份------");
            System.out.println("十神：" + data.years[0]);
            System.out.println("天干：" + data.years[1]);
            System.out.println("地支：" + data.years[2]);
            System.out.println("藏干：" + data.years[3]);
            System.out.println("支神：" + data.years[4]);
            System.out.println("纳音：" + data.years[5]);
            System.out.println("地势：" + data.years[6]);

            System.out.println("------月份------");
            System.out.println("十神：" + data.months[0]);
            System.out.println("天干：" + data.months[1]);
            System.out.println("地支：" + data.months[2]);
            System.out.println("藏干：" + data.months[3]);
            System.out.println("支神：" + data.months[4]);
            System.out.println("纳音：" + data.months[5]);
            System.out.println("地势：" + data.months[6]);

            System.out.println("------日------");
            System.out.println("十神：" + data.days[0]);
            System.out.println("天干：" + data.days[1]);
            System.out.println("地支：" + data.days[2]);
            System.out.println("藏干：" + data.days[3]);
            System.out.println("支神：" + data.days[4]);
            System.out.println("纳音：" + data.days[5]);
            System.out.println("地势：" + data.days[6]);

            System.out.println("------时------");
            System.out.println("十神：" + data.hours[0]);
            System.out.println("天干：" + data.hours[1]);
            System.out.println("地支：" + data.hours[2]);
            System.out.println("藏干：" + data.hours[3]);
            System.out.println("支神：" + data.hours[4]);
            System.out.println("纳音：" + data.hours[5]);
            System.out.println("地势：" + data.hours[6]);
            System.out.println("喜用神：" + data.keyElement);

            // startTime must hold three entries and the decade arrays are read in parallel, as in
            // EightAllTest.
            int[] solarTime = data.startTime;
            int age = data.simpleStartTime;
            System.out.println("命主从出生后" + solarTime[0] + "年" + solarTime[1] + "月" + solarTime[2] + "日开始起大运,即" + age + "岁开始走大运");

            EightData.DecadeInfo decade = data.decadeInfo;

            for (int i = 0; i < decade.decadeAges.length; i++) {
                System.out.println("年龄：" + decade.decadeAges[i] + ",大运名字：" + decade.decadeNames[i] + ",年份（农历）：" + decade.decadeYears[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密测试
     */
    public void TestEncrypt() {
        // account starts empty and is printed once inside the try and once after it. If encrypt
        // throws, the assignment never happens and the second print shows the starting value.
        String account = "";
        try {
            CryptLib c = new CryptLib();
            account = c.encrypt("世界和平", "YOUR_SECRET_KEY_", "YOUR_INIT_VECTOR");
            System.out.println(account);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("出错：" + e.getMessage());
        }
        System.out.println(account);
    }

    /**
     * 面相年龄测试
     */
    public void TestFaceAge() {
        // Ages 1 to 100 inclusive, all with a true flag. Each prints the age FaceAgeInfo reports
        // and its explanation.
        for (int i = 1; i <= 100; i++) {
            FaceAge.FaceAgeInfo info = FaceAge.getFaceAgeInfo(true, i, R.attr.actionModeShareDrawable, this);
            System.out.println(info.age + "-->" + info.explain);
        }
    }

    /**
     * 命主流年运势
     * <p>
     * 生肖流年未来运势
     */
    public void TestFuture() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One hundred birth years one year apart. Each year prints the animal, month and
            // description of every AnimalFutureInfo entry.
            Date solar = df.parse("1990-01-13 10");
            Calendar solarCa = Calendar.getInstance();
            solarCa.setTime(solar);
            for (int i = 0; i < 100; i++) {
                EightFuture p = new EightFuture(solarCa.getTime(), this);
                List<EightFuture.AnimalFutureInfo> futureInfos = p.getAnimalFutureInfo(R.attr.HorizontalProgresTextColor);
                for (int j = 0; j < futureInfos.size(); j++) {
                    System.out.println("生肖：" + futureInfos.get(j).animal);
                    System.out.println("月份：" + futureInfos.get(j).month);
                    System.out.println("描述：" + futureInfos.get(j).des);
                }
                solarCa.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 紫微斗数宫位
     */
    public void TestGong() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date cur = df.parse("1987-08-18" + " 10");
            // Concatenation yields "1987-08-18 10", which matches the pattern. Any failure prints
            // its stack trace.
            GongInfoDetail GongInfo = GongUtils.getGongInfoDetail(cur, R.attr.activityChooserViewStyle, this);
            System.out.println("宫度：" + GongInfo.Gong);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        农历月份信息
         */
    public void TestChineseMonth() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Forty consecutive days from 2018-02-01 00:00. Each day prints XDate's traditional
            // description, the formatted date and the four pillars separated by two spaces.
            Date time = df.parse("2018-02-01 00");

            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            for (int i = 0; i < 40; i++) {
                Date target = ca.getTime();
                XDate d = new XDate(target);
                String zhu = XEightUtils.getChineseYear(d, this) + "  " + XEightUtils.getChineseMonth(d, this) + "  " + XEightUtils.getChineseDay(d) + "  " + XEightUtils.getChineseHour(d);
                String temp = d.getTraditionalDes();
                System.out.println(temp + "(" + df.format(ca.getTime()) + ")" + "--->" + zhu);
                ca.add(Calendar.DAY_OF_MONTH, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    姓名配对
     */
    public void TestNameMatch() {
        // Matcher.GetNameResult takes two names, three resource ids and the Context. It prints
        // attraction, conclustion and explain, each on its own line.
        NameInfo info = Matcher.GetNameResult("周明", "测试", R.attr.actionModeSplitBackground, R.attr.addElevationShadow, R.attr.applyMotionScene, this);
        System.out.println(info.attraction);
        System.out.println(info.conclustion);
        System.out.println(info.explain);
    }

    /**
     * 择时测试
     */
    public void TestHour() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // The birth list holds one date. curDate sets the day to pick hours on, and "剪发" is
            // the activity label given to ChooseCommonHour.
            Date now = df.parse("1987-10-01 00");

            List<Date> dates = new ArrayList<Date>();
            dates.add(now);

            Date sample = df.parse("2016-05-12 00");
            Date curDate = df.parse("2016-05-12 00");

            ChooseCommonHour c = new ChooseCommonHour(curDate, dates, "剪发", R.attr.actionModeCloseDrawable, R.attr.boxCornerRadiusBottomStart, R.attr.appBarLayoutStyle, R.attr.behavior_autoShrink, R.attr.adSizes, this);

            Calendar ca = Calendar.getInstance();
            ca.setTime(sample);
            // Each hour prints its hour value, then every standareList entry with its type, mark
            // and explanation.
            List<ChooseCommonHour.ChooseHourInfo> hours = c.getAllHours(this);
            for (int i = 0; i < hours.size(); i++) {
                ChooseCommonHour.ChooseHourInfo hour = hours.get(i);
                System.out.println(hour.hour);
                for (int j = 0; j < hour.standareList.size(); j++) {
                    System.out.println(hour.standareList.get(j).type + "  " + hour.standareList.get(j).mark + "  " + hour.standareList.get(j).explain);
                }
            }
            ca.add(Calendar.DAY_OF_MONTH, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TestIOS() {
        try {
            // Same lookup as TestGong, but the catch is empty, so a parse or lookup failure prints
            // nothing.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date cur = df.parse("1987-08-18" + " 10");
            GongInfoDetail GongInfo = GongUtils.getGongInfoDetail(cur, R.attr.activityChooserViewStyle, this);
            System.out.println("宫度：" + GongInfo.Gong);
        } catch (Exception e) {
        }
    }

    /*
        测试大数据
         */
    public void ShowBigData(String title, int per, String explain, boolean isFemale, int fate, Context cx) {
        // per is printed twice, once through BigDataUtils.getFriendlyTop and once raw in brackets.
        // getGongBigDataExplain then gets per, the gender flag, fate and the Context.
        System.out.println("-------------------" + title + "----------------");
        System.out.println("高于全国：" + BigDataUtils.getFriendlyTop(per) + "%(真实数据是" + per + "%)");
        System.out.println("大数据分析：" + BigDataUtils.getGongBigDataExplain(per, isFemale, fate, cx));
        System.out.println(explain);
    }

    /**
     * 生辰大数据测试
     */
    public void TestBigData() {
        try {
            // InitFateData runs once, before the loop. FateWeight.GetResult below receives the
            // same resource id.
            ConstantData.InitFateData(R.attr.actionModeTheme, this);

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date cur = df.parse("1910-10-10 10");

            //生辰
            Calendar curCa = Calendar.getInstance();
            curCa.setTime(cur);

            for (int i = 0; i < 120; i++) {
                Date curDate = curCa.getTime();
                // getGongInfoDetail receives the Lunar's getChineseCalendar() value here, where
                // TestGong passes a plain Date.
                Lunar c = new Lunar(curDate);

                GongInfoDetail GongInfo = GongUtils.getGongInfoDetail(c.getChineseCalendar(), R.attr.activityChooserViewStyle, this);

                XDate d = new XDate(curDate);

                // FateWeight is built from the XDate's year, month, day and hour, and GetResult is
                // called with a false flag and the Context.
                FateWeight w = new FateWeight(d.getYear(), d.getMonth(), d.getDay(), d.getHour());
                w.GetResult(false, R.attr.actionModeTheme, this);

/*
    疾病测算
 */

                ParseIllList.IllInfo ill = IllUtils.getIllInfo(curDate, R.attr.addButtonColorPressed, R.attr.HorizontalProgresReachColor, R.attr.HorizontalProgresReachHeight, this);
                // The health section prints ill.top with a percent sign, the ill text and the
                // detail. getTopDes then reuses the first resource id passed to getIllInfo.
                System.out.println("-------------------健康----------------");
                System.out.println("发病概率：" + ill.top + "%");
                System.out.println(ill.ill);
                System.out.println("具体疾病：" + ill.detail);
                System.out.println("大数据分析：" + IllUtils.getTopDes(curDate, R.attr.addButtonColorPressed, this));

/*
    房屋测算
 */
                System.out.println("-------------------房屋----------------");
                // The house section takes its explanation from getHouseInfo, while both the rank
                // text and the rank value come from GongInfo.MoneyTop.
                HouseUtils.HouseInfo house = HouseUtils.getHouseInfo(curDate, R.attr.adUnitId, R.attr.addButtonColorNormal, this);
                String des = HouseUtils.getTopDes(GongInfo.MoneyTop, R.attr.actionBarSplitStyle, this);
                System.out.println("高于全国：" + HouseUtils.getTop(GongInfo.MoneyTop));
                System.out.println("大数据分析：" + des);
                System.out.println("内容描述：" + house.explain);

                // The counter is 1-based, so the first pass prints 1.
                System.out.println("运行到第" + (i + 1) + "条");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 当日正冲
     */
    public void TestCongAge() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One hundred years from 1950-01-01 00:00. Each year builds a SuperDay with fourteen
            // resource ids and reads the clashing ages.
            Date date = df.parse("1950-01-01 00");
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(date);
            for (int i = 0; i < 100; i++) {
                Date tempDate = ca1.getTime();
                SuperDay f = new SuperDay(tempDate, R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.TipStr, R.attr.actionBarDivider, R.attr.addButtonPlusIconColor, R.attr.appBarLayoutStyle, R.attr.boxCornerRadiusBottomEnd, R.attr.actionProviderClass, R.attr.behavior_draggable, R.attr.adSizes, R.attr.boxCollapsedPaddingTop, R.attr.animationMode, R.attr.actionViewClass, R.attr.alertDialogCenterButtons, this);
                int[] ages = f.getShaAge();

                // Each age is followed by "虚岁与", and substring drops the last character, the final
                // 与. Ages [20, 80] give "20虚岁与80虚岁与", which becomes "20虚岁与80虚岁". An empty array
                // makes substring(0, -1) throw, and the catch below prints that.
                String age = "";
                for (int j = 0; j < ages.length; j++) {
                    age += (ages[j] + "虚岁与");
                }
                age = age.substring(0, age.length() - 1);

                // Println puts each year's line on screen as well as on standard output.
                Println(df.format(tempDate) + "今日正冲：" + f.getZhenCong() + age);
                ca1.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    婚嫁分享卡
     */
    public void TestCard() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // df2 prints dates such as 2016-12-29 as "2016年12月29日". M and d carry no padding, and
            // the Chinese characters are literal text.
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy年M月d日", Locale.US);
            Date male = df.parse("1990-12-03 22");
            Date female = df.parse("1989-03-09 12");
            Date cur = df.parse("2016-12-29 00");

            Calendar ca = Calendar.getInstance();
            ca.setTime(cur);

            ArrayList<ChooseCommonHour.ChooseHourInfo> datas = new ArrayList<ChooseCommonHour.ChooseHourInfo>();

            // ShareCard gets both birth hours, the reference day, an empty list of chosen hours,
            // eleven resource ids and the Context.
            ShareCard card = new ShareCard(male, female, cur, datas, R.attr.actionModeCloseContentDescription, R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.actionProviderClass, R.attr.boxCornerRadiusBottomEnd, R.attr.actionModeCloseDrawable, R.attr.boxCornerRadiusBottomStart, R.attr.appBarLayoutStyle, R.attr.behavior_autoShrink, R.attr.adSizes, R.attr.addButtonPlusIconColor, this);

            List<Date> demo = new ArrayList<Date>();
            for (int i = 0; i < 10; i++) {
                Date marryDate = ca.getTime();
                demo.add(marryDate);
                ca.add(Calendar.DAY_OF_MONTH, i);
            }
            // The card gives three events: ask, gift and marry. Each has a date formatted with df2
            // and an hour, plus the animal to avoid; the marry event also has a car direction.
            ShareCard.MarryCardInfo marry = card.getMarryCardInfo();

            System.out.println("纳采时间(订婚)：" + df2.format(marry.askDate) + marry.askHour + "时，属相" + marry.askAnimal + "回避");
            System.out.println("纳征时间(送聘)：" + df2.format(marry.giftDate) + marry.giftHour + "时，属相" + marry.giftAnimal + "回避");
            System.out.println("亲迎时间(迎亲)：" + df2.format(marry.marryDate) + marry.marryHour + "时，车轿方向:" + marry.carDirection + ",生肖" + marry.marryAnimal + "勿挡轿前。");
            ca.add(Calendar.DAY_OF_MONTH, new Random().nextInt(100));

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }

    }

    /*
    成就问答测试
     */
    public void TestSuccess() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One hundred days from 1991-03-13 10:00. Each day asks question ids
            // question_success_001 to 006 with the same flag, the same 8 and the same ten resource
            // ids.
            Date time = df.parse("1991-03-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 100; i++) {
                String identity = "    " + AnswerUtils.getAnswer(ca.getTime(), true, "question_success_001", 8, R.attr.actionViewClass, R.attr.activeIndicatorLabelPadding, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, this);

                String situation = "    " + AnswerUtils.getAnswer(ca.getTime(), true, "question_success_002", 8, R.attr.actionViewClass, R.attr.activeIndicatorLabelPadding, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, this);

                String money = "    " + AnswerUtils.getAnswer(ca.getTime(), true, "question_success_003", 8, R.attr.actionViewClass, R.attr.activeIndicatorLabelPadding, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, this);

                String chance = "    " + AnswerUtils.getAnswer(ca.getTime(), true, "question_success_004", 8, R.attr.actionViewClass, R.attr.activeIndicatorLabelPadding, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, this);

                String future = "    " + AnswerUtils.getAnswer(ca.getTime(), true, "question_success_005", 8, R.attr.actionViewClass, R.attr.activeIndicatorLabelPadding, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, this);

                String study = "    " + AnswerUtils.getAnswer(ca.getTime(), true, "question_success_006", 8, R.attr.actionViewClass, R.attr.activeIndicatorLabelPadding, R.attr.actionModeStyle, R.attr.bottomAppBarStyle, R.attr.bottomSheetDialogTheme, R.attr.borderlessButtonStyle, R.attr.bottomSheetDragHandleStyle, R.attr.bottomInsetScrimEnabled, R.attr.bottomNavigationStyle, R.attr.behavior_fitToContents, this);

                // Each answer was prefixed with four spaces when built, so the printed lines come
                // out indented.
                System.out.println(identity);
                System.out.println(situation);
                System.out.println(money);
                System.out.println(chance);
                System.out.println(future);
                System.out.println(study);

                ca.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 六曜
     */
    public void TestLiuYao() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Ten dates one year apart, starting 2017-01-01. Each date prints its 六曜 through
            // Println.
            Date time = df.parse("2017-01-01 00");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 10; i++) {
                Date cur = ca.getTime();
                SuperDay f = new SuperDay(cur, R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.TipStr, R.attr.actionBarDivider, R.attr.addButtonPlusIconColor, R.attr.appBarLayoutStyle, R.attr.boxCornerRadiusBottomEnd, R.attr.actionProviderClass, R.attr.behavior_draggable, R.attr.adSizes, R.attr.boxCollapsedPaddingTop, R.attr.animationMode, R.attr.actionViewClass, R.attr.alertDialogCenterButtons, this);
                String liuYao = f.getLiuYao();

                Println(df.format(cur) + "今日六曜：" + liuYao);
                ca.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    月相
     */
    public void TestMoon() {
        for (int i = 1; i <= 30; i++) {
            // Days 1 to 30 inclusive go to Moon.getMoon with one resource id, and each result is
            // printed.
            String moon = Moon.getMoon(i, R.attr.animationMode, this);

            System.out.println(moon);
        }
    }

    /**
     * 用户前世
     * <p>
     * 今生缘份
     * <p>
     * 未来缘份
     */
    public void TestPastLove() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Both birth hours are fixed. The past section passes true as the last flag to the
            // identity and relation calls, and the future section passes false. The male gender
            // flag is false and the female one true.
            Date time = df.parse("1990-08-01 00");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            System.out.println("-----------前世---------------");
            Date cur = ca.getTime();
            Date male = df.parse("1990-01-10 10");
            Date female = df.parse("1990-11-10 10");

            String maleIndentity = IdentityUtils.getIdentityType(male, false, true, this);
            String maleDes = IdentityUtils.getIdentityDes(male, false, true, R.attr.badgeWithTextRadius, this);
            System.out.println("男身份：" + maleIndentity);
            System.out.println("男身份介绍：" + maleDes);

            String femaleIndentity = IdentityUtils.getIdentityType(female, true, true, this);
            String cur_femaleDes = IdentityUtils.getIdentityDes(female, true, true, R.attr.badgeWithTextRadius, this);
            System.out.println("女身份：" + femaleIndentity);
            System.out.println("女身份介绍：" + cur_femaleDes);

            String pastRelation = Relationship.getRelationshipType(male, female, true, this);
            System.out.println("关系：" + pastRelation);

            // The past description takes the female identity first, then the male one, then the
            // relation type.
            String pastRelationDes = Relationship.getPastRelationshipDes(femaleIndentity, maleIndentity, pastRelation, R.attr.badgeWithTextShapeAppearance, true, this);
            System.out.println("前世姻缘描述：" + pastRelationDes);

            System.out.println("-----------今生---------------");
            // The present section is one call to MixCharacter, with the female date before the
            // male one.
            String name = MixCharacter.getMixCharacter(female, male, R.attr.badgeWidth, this);
            System.out.println("今生缘份：" + name);

            System.out.println("-----------来世---------------");
            String identity = IdentityUtils.getIdentityType(male, false, false, this);
            System.out.println("男身份：" + identity);

            String maleDes_feature = IdentityUtils.getIdentityDes(male, false, false, R.attr.badgeWithTextRadius, this);
            System.out.println("男身份介绍：" + maleDes_feature);

            String femaleIdentity = IdentityUtils.getIdentityType(female, true, false, this);
            System.out.println("女身份：" + femaleIdentity);

            String femaleDes = IdentityUtils.getIdentityDes(female, true, false, R.attr.badgeWithTextRadius, this);
            System.out.println("女身份介绍：" + femaleDes);

            String relation = Relationship.getRelationshipType(male, female, false, this);
            System.out.println("关系：" + relation);

            // The future description needs only the relation type and a resource id, not the
            // identities.
            String relationDes = Relationship.getFutureRelationshipDes(relation, R.attr.badgeWithTextHeight, this);
            System.out.println("来世姻缘描述：" + relationDes);
            ca.add(Calendar.MONTH, 1);
            ca.add(Calendar.YEAR, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前命主的今日运势
     * <p>
     * 数据整合
     */
    public void TestToday() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // The TodayNumbers is built once from the birth string "1980-02-05 17" with a false
            // flag. It is then reused for ten days starting 2019-01-10 13:00.
            Date cur = df.parse("2019-01-10 13");
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(cur);

            //出生时间
            TodayNumbers u = new TodayNumbers("1980-02-05 17", false, this);

            // The timer starts after construction, so the elapsed time measures only the ten daily
            // passes.
            long time = (new Date()).getTime();

            for (int i = 0; i < 10; i++) {
                // vals holds money, career, health, love, safe, sex and study at indexes 0 to 6.
                // getConlusion receives them in that order, so reordering changes which value it
                // sees at each index.
                int[] vals = new int[7];
                Date today = ca1.getTime();
                System.out.println("-------------" + df.format(today) + "------------");
                int money = u.getTodayValue(today, ValueType.money);
                int career = u.getTodayValue(today, ValueType.career);
                int health = u.getTodayValue(today, ValueType.health);
                int love = u.getTodayValue(today, ValueType.love);
                int safe = u.getTodayValue(today, ValueType.safe);
                int sex = u.getTodayValue(today, ValueType.sex);
                int study = u.getTodayValue(today, ValueType.study);

                vals[0] = money;
                vals[1] = career;
                vals[2] = health;
                vals[3] = love;
                vals[4] = safe;
                vals[5] = sex;
                vals[6] = study;

                System.out.println("综合：" + u.getConlusion(vals));
                System.out.println("财运：" + money);
                // Except for money, the printed values come from fresh getTodayValue calls rather
                // than the stored locals.
                System.out.println("事业：" + u.getTodayValue(today, ValueType.career));
                System.out.println("健康：" + u.getTodayValue(today, ValueType.health));
                System.out.println("桃花：" + u.getTodayValue(today, ValueType.love));
                System.out.println("安全：" + u.getTodayValue(today, ValueType.safe));
                System.out.println("情欲：" + u.getTodayValue(today, ValueType.sex));
                System.out.println("学业：" + u.getTodayValue(today, ValueType.study));
                System.out.println("速配星座：" + u.getLover(today));

                // The color info takes a resource id and gives both the color and the clothes
                // text.
                TodayColor.ColorInfo info = u.getColorInfo(today, R.attr.bottomSheetStyle);

                System.out.println("幸运颜色：" + info.color);
                System.out.println("幸运衣着：" + info.clothes);

                System.out.println("幸运数字：" + u.getLuckyNumber(today));
                System.out.println("财运方位：" + u.getLocation(today));

                String explain = u.getExplain(today);
                System.out.println(df.format(today) + "每日运势分析：" + explain);

                ca1.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Elapsed milliseconds divided by 1000.0 print as seconds, so 2500 ms prints 2.5.
            long time2 = (new Date()).getTime() - time;
            System.out.println("总共花费时间：" + time2 / 1000.0 + "秒");

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * 逐个变换出生时间，检查每日运势分析是否为空
     */
    public void TestToday2() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date cur = df.parse("2019-01-10 13");
            // The birth string moves forward by one day, one hour and one month per pass.
            // "1990-01-01 00" becomes "1990-01-02 01" and then "1990-02-02 01".
            String birth = "1990-01-01 00";
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(cur);

            long time = (new Date()).getTime();

            for (int i = 0; i < 500; i++) {
                //出生时间
                TodayNumbers u = new TodayNumbers(birth, false, this);

                Calendar tempCa = Calendar.getInstance();
                tempCa.setTime(df.parse(birth));

                tempCa.add(Calendar.DATE, 1);
                tempCa.add(Calendar.HOUR_OF_DAY, 1);
                tempCa.add(Calendar.MONTH, 1);
                // usedBirth keeps the string that u was built from, because birth is replaced
                // before the header prints.
                String usedBirth = birth;
                birth = df.format(tempCa.getTime());

                Date today = ca1.getTime();
                System.out.println("-------------" + usedBirth + "--->" + df.format(today) + "------------");
                int money = u.getTodayValue(today, ValueType.money);
                int career = u.getTodayValue(today, ValueType.career);
                int health = u.getTodayValue(today, ValueType.health);
                int love = u.getTodayValue(today, ValueType.love);
                int safe = u.getTodayValue(today, ValueType.safe);
                int sex = u.getTodayValue(today, ValueType.sex);
                int study = u.getTodayValue(today, ValueType.study);

                String explain = u.getExplain(today);
                // A day's analysis is printed only when it is null or empty, so passes with text
                // show only their header line.
                if (explain == null || explain.equals("")) {
                    System.out.println(df.format(today) + "每日运势分析：" + explain);
                }

                ca1.add(Calendar.DAY_OF_MONTH, 1);
            }
            long time2 = (new Date()).getTime() - time;
            System.out.println("总共花费时间：" + time2 / 1000.0 + "秒");

        } catch (Exception e) {
            System.out.println("出错" + e.getMessage());
        }
    }

    /**
     * 日禄
     */
    public void TestRiLu() {
        try {
            // Twenty consecutive days from 2017-09-24. Each day's pillar goes to RiLu.getRiLuInfo,
            // and every entry goes through Println.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);

            Date time = df.parse("2017-09-24 00");
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(time);


            for (int i = 0; i < 20; i++) {
                Date cur = ca1.getTime();
                XDate d = new XDate(cur);
                String chineseDay = XEightUtils.getChineseDay(d);
                List<RiLu.RiLuInfo> list = RiLu.getRiLuInfo(chineseDay, R.attr.actionViewClass, this);
                Println("=====" + df.format(cur) + "======");
                for (int j = 0; j < list.size(); j++) {
                    Println(list.get(j).name + "--->" + list.get(j).explain);
                }
                ca1.add(Calendar.DAY_OF_MONTH, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 七十二物候
     */
    public void TestWuHou72() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Ten dates five days apart, from 2017-08-07 through 2017-09-21. Each prints its solar
            // term and index, then the 候 name with its explanation.
            Date time = df.parse("2017-08-07 00");
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(time);

            for (int i = 0; i < 10; i++) {
                Date cur = ca1.getTime();

                WuHou72.WuHouInfo info = WuHou72.getWuHou72(cur, R.attr.boxCollapsedPaddingTop, this);
                System.out.println(df.format(cur) + ":" + info.solarTerm + "--->" + info.index);
                System.out.println(info.hou + "--->" + NameExplainUtils.getTermExplain(info.hou, this).explain);

                ca1.add(Calendar.DAY_OF_MONTH, 5);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 金符经
     */
    public void TestJinFuJing() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Each pass adds one day and then one month, so the dates run 2017-10-14, 2017-11-15,
            // 2017-12-16 and so on.
            Date time = df.parse("2017-10-14 00");
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(time);

            for (int i = 0; i < 20; i++) {
                Date cur = ca1.getTime();

                XDate d = new XDate(cur);

                String ganZhi = XEightUtils.getChineseDay(d);
                // The XDate month and the day pillar go together to JinFuJing.getJinFuJing with a
                // resource id.
                int month = d.getMonth();

                String tian = JinFuJing.getJinFuJing(month, ganZhi, R.attr.alertDialogCenterButtons, this);
                Println(month + "-->" + ganZhi + "--->" + tian);

                ca1.add(Calendar.DAY_OF_MONTH, 1);
                ca1.add(Calendar.MONTH, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void TestMoney() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Ten birth years one year apart. Only EightMoney's current-year text is printed for
            // each.
            Date time = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 10; i++) {
                EightMoney love = new EightMoney(ca.getTime(), this);
                System.out.println(love.getAnimalMoneyCurrentInfo(R.attr.animationBitmapFormat).current);
                ca.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 彭祖百忌
     */
    public void TestPengZu() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One thousand consecutive days. Each builds a SuperDay and looks up PengZu three
            // times with the same resource id.
            Date time = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 1000; i++) {

                SuperDay f = new SuperDay(ca.getTime(), R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.TipStr, R.attr.actionBarDivider, R.attr.addButtonPlusIconColor, R.attr.appBarLayoutStyle, R.attr.boxCornerRadiusBottomEnd, R.attr.actionProviderClass, R.attr.behavior_draggable, R.attr.adSizes, R.attr.boxCollapsedPaddingTop, R.attr.animationMode, R.attr.actionViewClass, R.attr.alertDialogCenterButtons, this);

                //当日十二神
                System.out.println("建除十二神中的彭祖百忌：" + PengZu.getPengZu(f.getGod12(this), R.attr.badgeWithTextShapeAppearanceOverlay, this));
                // The day lookup uses character 0 of the day pillar, and the hour lookup uses
                // character 1 of the hour pillar. Both pillars must have at least two characters.
                System.out.println("日天干中的彭祖百忌：" + PengZu.getPengZu(String.valueOf(f.getChineseDay().charAt(0)), R.attr.badgeWithTextShapeAppearanceOverlay, this));
                System.out.println("时地支中的彭祖百忌：" + PengZu.getPengZu(String.valueOf(f.getChineseHour().charAt(1)), R.attr.badgeWithTextShapeAppearanceOverlay, this));

                ca.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("出错啦");
        }
    }

    public void TestQuestions() {
        Date cur = new Date();
        // getQuestionNumber is called twice and both results are printed on one line, so the two
        // calls can be compared.
        int n = XQuestion.getQuestionNumber();
        int n2 = XQuestion.getQuestionNumber();
        System.out.println("N=" + n + "," + n2);
    }

    public void TestServerLoveMatch() {
        // One account id, two nicknames and two ids go to getMatchListPower with 5. Only the size
        // of the returned list is printed.
        String userId = "10000";
        List<String> names = new ArrayList<String>();
        names.add("测试昵称甲");
        names.add("测试昵称乙");

        String needId = "340";
        String needId2 = "257";

        List<String> ids = new ArrayList<String>();
        ids.add(needId);
        ids.add(needId2);
        List<LoveMatchInfo> l = LoveMatchServer.getMatchListPower(userId, 5, names, ids, this);
        System.out.println(l.size());
    }

    /**
     * 测试强弱
     */
    public void TestStrongWeak() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // DateFormat.parse reads from the start of the string and stops once the pattern is
            // matched, so the trailing " 00" is ignored and the result is 02:00 on 2019-01-21.
            Date male = df.parse("2019-01-21 02 00");

            Calendar maleCa = Calendar.getInstance();
            maleCa.setTime(male);

            Date maleTime = maleCa.getTime();
            System.out.println("-----" + df.format(maleTime) + "------");

            XDate d = new XDate(maleTime);
            String yearDes = XEightUtils.getChineseYear(d, this);//八字四柱
            String monthDes = XEightUtils.getChineseMonth(d, this);//八字四柱
            String dayDes = XEightUtils.getChineseDay(d);//八字四柱
            String hourDes = XEightUtils.getChineseHour(d);//八字四柱

            System.out.println("年：" + yearDes);
            System.out.println("月：" + monthDes);
            System.out.println("日：" + dayDes);
            System.out.println("时：" + hourDes);
            // FateStrongWeak takes the four pillar strings in year, month, day, hour order, and
            // its int result is printed as is.
            FateStrongWeak w = new FateStrongWeak(yearDes, monthDes, dayDes, hourDes);
            int val = w.getStrongWeak();
            System.out.println(val);

            maleCa.add(Calendar.HOUR_OF_DAY, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 喜用神测算组
     */
    public void TestXkeyElement() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Same parsed hour and four pillars as TestStrongWeak, here run through XKeyElement.
            Date male = df.parse("2019-01-21 02 00");

            Calendar maleCa = Calendar.getInstance();
            maleCa.setTime(male);

            Date maleTime = maleCa.getTime();
            System.out.println("-----" + df.format(maleTime) + "------");

            XDate d = new XDate(maleTime);
            String yearDes = XEightUtils.getChineseYear(d, this);//八字四柱
            String monthDes = XEightUtils.getChineseMonth(d, this);//八字四柱
            String dayDes = XEightUtils.getChineseDay(d);//八字四柱
            String hourDes = XEightUtils.getChineseHour(d);//八字四柱

            System.out.println("年：" + yearDes);
            System.out.println("月：" + monthDes);
            System.out.println("日：" + dayDes);
            System.out.println("时：" + hourDes);
            // The FateKeyInfo feeds both getAllGoodElements and getAllBadElements. Its own
            // VitalElement and PositiveElements are then printed.
            FateKeyInfo info = XKeyElement.GetFateKeyInfo(yearDes, monthDes, dayDes, hourDes);

            List<ElementType> goods = XKeyElement.getAllGoodElements(info);
            for (int i = 0; i < goods.size(); i++) {
                System.out.println("全部好：" + goods.get(i));
            }
            List<ElementType> bads = XKeyElement.getAllBadElements(info);
            for (int i = 0; i < bads.size(); i++) {
                System.out.println("全部坏：" + bads.get(i));
            }

            System.out.println("用神：" + info.VitalElement.toString());
            for (int i = 0; i < info.PositiveElements.size(); i++) {
                System.out.println("喜神：" + info.PositiveElements.get(i));
            }

            maleCa.add(Calendar.HOUR_OF_DAY, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    事业贵人测试
     */
    public void TestCareer() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // Ten birth years one year apart. Only EightCareer's helper text is printed for each.
            Date time = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 10; i++) {
                EightCareer love = new EightCareer(ca.getTime(), this);
                System.out.println(love.getHelper());
                ca.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 八字性格测试
     */
    public void TestCharacter() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One thousand consecutive days from 1990-01-13 10:00. Each prints the main character
            // and then the good and bad traits.
            Date time = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);

            for (int i = 0; i < 1000; i++) {
                XDate d = new XDate(ca.getTime());

                EightCharacter love = new EightCharacter(ca.getTime(), this);
                System.out.println("主要性格：" + love.getMainCharacter(R.attr.actionModeCloseButtonStyle, this));
                // A null ShiShengType skips the traits and prints 不正常 with the date, so those days
                // can be found in the output.
                ShiShengType type = love.getShiShengType();

                if (type != null) {
                    // The static form takes the type, then the Context, then the resource id. This
                    // order differs from getGoodBadCharacter in EightAllTest.
                    EightCharacterGoodBad.CharacterGoodBadInfo info = EightCharacterGoodBad.getCharacterGoodBadInfo(type, this, R.attr.actionModeBackground);
                    System.out.println("优点：" + info.good);
                    System.out.println("缺点：" + info.bad);
                } else {
                    System.out.println("不正常" + ca.getTime());
                }


                ca.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 农历信息
     */
    public void TestSuperDay() {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            // One hundred consecutive days from 2017-12-13. The overload catches its own
            // exceptions, so a failing day prints its error and the loop continues.
            Date time = df.parse("2017-12-13 00");
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(time);

            for (int i = 0; i < 100; i++) {
                Date cur = ca1.getTime();
                TestSuperDay(cur);
                ca1.add(Calendar.DAY_OF_MONTH, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
            农历信息
             */
    public void TestSuperDay(Date time) {
        try {

            //农历2014-09-7 转阳历
            Date r7 = XDate.getSolarDate(2014, 9, 7, 0, true);
            // The same lunar date, year 2014, month 9, day 7, is converted with the last flag true
            // and then false. Day 31 is tried and reported when the result is null. These calls
            // ignore time, so every day repeats them.
            Date r7_false = XDate.getSolarDate(2014, 9, 7, 0, false);
            System.out.println("有闰月转换后阳历：" + r7.toLocaleString());
            System.out.println("没闰月转换后阳历：" + r7_false.toLocaleString());
            Date r31 = XDate.getSolarDate(2014, 9, 31, 0, false);
            if (r31 == null) {
                System.out.println("这一天的农历不存在");
            }
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            System.out.println("#================" + df.format(time) + "===============");

            XDate solar = new XDate(time);
            // The solar date is printed with toGMTString, so it shows in GMT rather than the
            // default zone.
            System.out.println("阳历：" + solar.getSolarCalendar().toGMTString());
            System.out.println("农历：" + solar.getYear() + "年" + (solar.isLeapMonth() ? "闰" : "") + solar.getMonth() + "月" + solar.getDay() + "日" + solar.getHour() + "时");

            // The month-length query is fixed at 2015, month 6, false, and does not depend on
            // time.
            System.out.println("是否农历大月份(月份30天算大，其他算小)：" + XDate.isLunarMonth30(2015, 6, false));


            // SuperDay gets the day, fourteen resource ids and the Context. Every later line on
            // this day reads from this single instance.
            SuperDay f = new SuperDay(time, R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.TipStr, R.attr.actionBarDivider, R.attr.addButtonPlusIconColor, R.attr.appBarLayoutStyle, R.attr.boxCornerRadiusBottomEnd, R.attr.actionProviderClass, R.attr.behavior_draggable, R.attr.adSizes, R.attr.boxCollapsedPaddingTop, R.attr.animationMode, R.attr.actionViewClass, R.attr.alertDialogCenterButtons, this);

            // The putExtra call compiles only if SuperDay is Serializable or Parcelable.
            Intent myIntent = new Intent();
            myIntent.putExtra("superDay", f);

            // A result of 0 prints 无, and any other value prints the leap month number.
            int runYue = XDate.getLeapMonth(solar.getYear());
            System.out.println(solar.getYear() + "闰月：" + ((runYue == 0) ? "无" : runYue));


            //-----------------------------------
            System.out.println("今日幸运生肖:" + f.getLuckyAnimal6() + "(六合)," + f.getLuckyAnimal3()[0] + f.getLuckyAnimal3()[1] + "(后两个是三合)");

            // Index 0 and index 1 of getLuckyAnimal3 are printed on the line above. The current
            // hour and the four pillars follow, separated by single spaces.
            System.out.println("当前时辰：" + f.getCurrentHour());
            System.out.println("今日八字：" + f.getChineseYear() + " " + f.getChineseMonth() + " " + f.getChineseDay() + " " + f.getChineseHour());
            //-----------------------------------
            int[] ages = f.getShaAge();

            // Same age string as in TestCongAge: the last character 与 is removed, and an empty
            // array throws into the catch.
            String age = "";
            for (int i = 0; i < ages.length; i++) {
                age += (ages[i] + "虚岁与");
            }
            age = age.substring(0, age.length() - 1);

            System.out.println("今日正冲：" + f.getZhenCong() + age);
            System.out.println("今日煞方向：" + f.getShaDirection());
            System.out.println("今日：" + f.getCongAnimal1() + "冲" + f.getCongAnimal2());
            // 今日建除十二神
            System.out.println("今日建除十二神：" + f.getGod12(this));
            //今日廿八宿
            System.out.println("廿八宿：" + f.getAnimal28());
            //今日黄道黑道
            String yellowBlack = f.getDayYellowBlack(this);
            // The star-god name gets 吉 when IsGoodYellowBlack accepts it, and 凶 otherwise.
            System.out.println("今日黄黑道(今日星神)：" + yellowBlack + "(" + (YellowBlack.IsGoodYellowBlack(yellowBlack) ? "吉" : "凶") + ")");
            //胎神位置
            System.out.println("今日胎神位置：" + f.getBabyGodLocation(this));
            System.out.println("今日胎神方向：" + f.getBabyGodDirection(this));
            System.out.println("今日胎神描述：" + f.getBabyGodDes(R.attr.actionBarDivider, this));
            //今日纳音五行
            System.out.println("今日纳音五行：" + f.getNaYin(this));
            //九星图


            System.out.println("九宫飞星图如下：");
            // The grid is printed row by row. Each cell shows its name, value and 吉 or 凶, followed
            // by a comma.
            Star9.StarInfo[][] ss = f.getStar9(this);
            for (int i = 0; i < ss.length; i++) {
                for (int j = 0; j < ss[i].length; j++) {
                    System.out.print(ss[i][j].name + "(" + ss[i][j].value + ")【" + (ss[i][j].isGood ? "吉" : "凶") + "】，");
                }
                System.out.println();
            }

            //吉神方位
            System.out.println("今日吉神方位:");
            // Each lucky god is printed with its direction, one per line.
            LuckyGodDirection.GoodGodExplainInfo[] gods = f.getLuckyGodInfo(this);
            for (int i = 0; i < gods.length; i++) {
                System.out.println(gods[i].name + ":" + gods[i].direction);
            }
            //时辰
            List<HourUtils.HourInfo> hours = HourUtils.getHours(time, R.attr.boxCornerRadiusBottomStart, R.attr.appBarLayoutStyle, R.attr.adSizes, this);
            // For each hour, the yi, ji, good-god and bad-god lists are printed. Each list starts
            // with "\n" and a header, and its items are separated by spaces.
            for (int h = 0; h < hours.size(); h++) {
                HourUtils.HourInfo hour = hours.get(h);
                System.out.println("***" + hour.chineseHour + ":" + (hour.isGoodTime ? "吉" : "凶") + "***");

                //时辰宜忌与吉凶神
                System.out.println("\n时辰吉如下：");
                for (int j = 0; j < hour.yiList.size(); j++) {
                    System.out.print(hour.yiList.get(j) + " ");
                }

                System.out.println("\n时辰忌如下：");
                for (int j = 0; j < hour.jiList.size(); j++) {
                    System.out.print(hour.jiList.get(j) + " ");
                }

                System.out.println("\n时辰吉神如下：");
                for (int j = 0; j < hour.goodGodList.size(); j++) {
                    System.out.print(hour.goodGodList.get(j) + " ");
                }

                System.out.println("\n时辰凶神如下：");
                for (int j = 0; j < hour.badGodList.size(); j++) {
                    System.out.print(hour.badGodList.get(j) + " ");
                }

                System.out.println();
            }
            //-----------------------------------
            System.out.println();
            System.out.println("今日宜：");
            // getYiList is called again on every pass, and the same holds for the ji, good-god and
            // bad-god lists below.
            for (int i = 0; i < f.getYiList().size(); i++) {
                System.out.print(f.getYiList().get(i) + "  ");
            }
            System.out.println();
            System.out.println("今日忌：");
            for (int i = 0; i < f.getJiList().size(); i++) {
                System.out.print(f.getJiList().get(i) + "  ");
            }
            System.out.println();
            System.out.println("吉神：");
            for (int i = 0; i < f.getGoodGodList().size(); i++) {
                System.out.print(f.getGoodGodList().get(i) + "  ");
            }
            System.out.println();
            System.out.println("凶神：");
            for (int i = 0; i < f.getBadGodList().size(); i++) {
                System.out.print(f.getBadGodList().get(i) + "  ");
            }
            System.out.println();

            //-----------------------------------
            //月相、物候、金符经与日禄
            System.out.println("#月相：" + f.getMoon() + "-->" + NameExplainUtils.getTermExplain(f.getMoon(), this).explain);

            // The 物候 and 金符经 names, like the moon above, are each explained through
            // NameExplainUtils.getTermExplain.
            System.out.println("#72物候：" + f.getWuHou72() + "-->" + NameExplainUtils.getTermExplain(f.getWuHou72(), this).explain);

            System.out.println("#金符经：" + f.getJinFuJing() + "-->" + NameExplainUtils.getTermExplain(f.getJinFuJing(), this).explain);

            // Each RiLu entry prints its name and explanation, each under the same "#日禄1" label.
            List<RiLu.RiLuInfo> riluList = f.getRiLuList();
            for (int i = 0; i < riluList.size(); i++) {
                System.out.println("#日禄1：" + riluList.get(i).name + "-->" + riluList.get(i).explain);
            }

        } catch (Exception e) {
            // Both the message and the stack trace are printed. Because this catch is inside the
            // method, the caller's loop is not stopped.
            System.out.println("出错了：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /*
    多线程的测试
     */
    class MySuperDayThread extends Thread {
        /**
         * The id set by the constructor, which TestSuperDayDB prints to tell threads apart.
         */
        public int x = 0;

        public MySuperDayThread(int i) {
            x = i;
        }

        @Override
        public void run() {
            // The inner class keeps a reference to the enclosing Activity, so each thread calls
            // TestSuperDayDB on it and passes it as the Context.
            TestSuperDayDB(x);
        }
    }

    /*
    多线程同时获取宜忌
     */
    public void TestSuperDayDB(int threadID) {
        // Each call has its own Calendar starting now and covers ten days. The try sits inside the
        // loop, so one day's failure does not stop the following days.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        for (int i = 0; i < 10; i++) {
            try {
                Date cur = today.getTime();

                SuperDay f = new SuperDay(cur, R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.TipStr, R.attr.actionBarDivider, R.attr.addButtonPlusIconColor, R.attr.appBarLayoutStyle, R.attr.boxCornerRadiusBottomEnd, R.attr.actionProviderClass, R.attr.behavior_draggable, R.attr.adSizes, R.attr.boxCollapsedPaddingTop, R.attr.animationMode, R.attr.actionViewClass, R.attr.alertDialogCenterButtons, this);

                List<String> yi = f.getYiList();
                System.out.println(threadID + "-------------今日宜" + yi.size() + "----------------");
            } catch (Exception e) {
                e.printStackTrace();
            }
            today.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /*
    多线程同时获取宜忌
     */
    public void TestSuperDayDBThread() {
        // Four threads are started and none is joined. The method returns at once, and the
        // threads' output lines can interleave in any order.
        for (int i = 0; i < 4; i++) {
            System.out.println("线程" + i + "开始了……");
            MySuperDayThread t = new MySuperDayThread(i);
            t.start();
        }
    }

    /**
     * 测试生成一天的时候时间是多少
     */
    public void TestSuperDayTime() {
        try {
            // Times three SuperDay builds for consecutive days from 1990-01-13, each followed by
            // getHours, using wall-clock milliseconds.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date time = df.parse("1990-01-13 10");
            Calendar ca = Calendar.getInstance();
            ca.setTime(time);
            List<Long> list = new ArrayList<Long>();
            for (int i = 0; i < 3; i++) {
                Date cur = new Date();
                long startTime = cur.getTime();
                SuperDay f = new SuperDay(ca.getTime(), R.attr.boxCornerRadiusTopEnd, R.attr.arcMode, R.attr.TipStr, R.attr.actionBarDivider, R.attr.addButtonPlusIconColor, R.attr.appBarLayoutStyle, R.attr.boxCornerRadiusBottomEnd, R.attr.actionProviderClass, R.attr.behavior_draggable, R.attr.adSizes, R.attr.boxCollapsedPaddingTop, R.attr.animationMode, R.attr.actionViewClass, R.attr.alertDialogCenterButtons, this);
                f.getHours(this);
                Date cur2 = new Date();
                long endTime = cur2.getTime();
                long slot = endTime - startTime;
                list.add(slot);
                Println("单个时间： " + slot);
                ca.add(Calendar.DAY_OF_MONTH, 1);
            }

            long total = 0;
            for (int i = 0; i < list.size(); i++) {
                total += list.get(i);
            }
            // The average divides the sum by 3.0. Slots of 120, 150 and 180 give 450 / 3.0 =
            // 150.0. The 3 matches the loop bound.
            Println("平均每个初始化消耗时间:" + (total / (3 * 1.0)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    三世模块——前世，今生，来世
     */
    public void TestThreeLifeGong() {
        try {
            // Each pass adds one month and one year, so the dates are 1988-08-01, 1989-09-01 and
            // 1990-10-01.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            Date male = df.parse("1988-08-01 00");
            Calendar ca = Calendar.getInstance();
            ca.setTime(male);

            for (int i = 0; i < 3; i++) {
                ThreeLife life = new ThreeLife(ca.getTime(), this);
                System.out.println("------------前世------------");
                PastLifeInfo p = life.getPastLife(R.attr.border_inside_color, R.attr.border_outside_color);
                System.out.println("诗：" + p.poem + "\n解释：" + p.explain);

                System.out.println("------------今生------------");
                CurrentLifeInfo c = life.getCurrentLife(R.attr.behavior_skipCollapsed, R.attr.behavior_significantVelocityThreshold);
                System.out.println("诗：" + c.poem + "\n解释：" + c.explain);

                System.out.println("------------来世------------");
                FutureLifeInfo f = life.getFutureLife(R.attr.blendSrc, R.attr.blurOverlayColor);
                System.out.println("诗：" + f.poem + "\n解释：" + f.explain);

                System.out.println("------------前世职业------------");
                CareerInfo c2 = life.getCareer(R.attr.behavior_peekHeight, R.attr.behavior_saveFlags);
                System.out.println("前世职业：" + c2.pastPoem + "\n解释：" + c2.pastExplain);

                System.out.println("------------今生职业------------");
                System.out.println("今生职业：" + c2.currentPoem + "\n解释：" + c2.currentExplain);

                System.out.println("------------前世寿命------------");
                LifeTimeInfo l2 = life.getLifeTimeInfo(R.attr.borderWidth, R.attr.borderRoundPercent);
                // isYang picks pastYang, otherwise pastYin. The current lifetime is printed
                // separately below.
                System.out.println("前世寿命：" + (l2.isYang ? l2.pastYang : l2.pastYin));

                System.out.println("------------前世寿命------------");
                System.out.println("今生寿命：" + l2.current);

                System.out.println("------------生肖托化------------");
                ThreeLifeAnimalInfo a = life.getAnimalInfo(R.attr.behavior_overlapTop);
                System.out.println("诗：" + a.poem + "\n解释：" + a.explain);
                ca.add(Calendar.MONTH, 1);
                ca.add(Calendar.YEAR, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and tv is found before any test runs, so Println has its view.
        super.onCreate(savedInstanceState);
        setContentView(R.array.ac_marry_animal);
        tv = (TextView) findViewById(R.bool.abc_action_bar_embed_tabs);

        // Fifteen resource ids are passed to Utilities.CopyDB with the Context, before any test is
        // called.
        int[] assArray = {R.attr.backgroundSplit, R.attr.badgeShapeAppearance, R.attr.badgeShapeAppearanceOverlay, R.attr.badgeStyle, R.attr.badgeText, R.attr.badgeTextAppearance, R.attr.badgeTextColor, R.attr.badgeVerticalPadding, R.attr.badgeWidePadding, R.attr.backgroundStacked, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.badgeGravity, R.attr.badgeHeight, R.attr.badgeRadius};
        Utilities.CopyDB(assArray, this);
        /*
        测试八字
         */
        EightAllTest();
        // EightAllTest, TestSuperDay and TestPastLove run one after another on the main thread, so
        // onCreate returns only after all three finish.
        TestSuperDay();
        TestPastLove();
    }

}
