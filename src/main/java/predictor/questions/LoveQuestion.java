/*
 * Builds Chinese-language answers to love questions from the birth data passed to the constructor
 * and the state this class inherits, such as fateTimeInfo, yearStart, lunar and isFemale. Yearly
 * answers look up the love LuckyLevelType for the year of yearStart and choose a text by level.
 * Monthly and daily answers convert each date with Lunar, take its month or day pillar from
 * EightUtils, and compare each pillar character against the first character of d with
 * ReUtils.GetShiSheng. A month or day counts as favourable when the result is GUAN_SHA for women
 * or CAI_XING for men. Most answer methods also print their text to standard output before
 * returning it.
 */
package predictor.questions;

import android.content.Context;

import fate.power.ElementType;
import fate.power.KeyElement;
import fate.power.LuckyLevelType;
import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.LZCalendar.Lunar;
import predictor.fate.CalUtils;
import predictor.fate.EightUtils;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;

//恋爱问题
public class LoveQuestion extends QuestionBase
{
    /**
     * Forwards every argument unchanged to QuestionBase; this class declares no fields of its own,
     * so all later methods read inherited state.
     */
    public LoveQuestion(Date birthday, boolean female, int birthYear, int birthMonth, int birthDay,
                        int birthHour, int birthMinute, int birthSecond, int checkYear, int checkMonth, Context context)
    {
        super(birthday, female, birthYear, birthMonth, birthDay,
                birthHour, birthMinute, birthSecond, checkYear, checkMonth, context);
    }

    //您的桃花运想要转好，这两步建议必须要先做到
    public String ChageLoveLevelDes()
    {
        // Returns the same fixed advice for every chart; no inherited state is read.
        String des = "";
        des = "对于提升桃花运，从个人角度来看，一者是在感情方面多主动一些，二者是对待他人多一份宽容，从开运角度来看，则可以考虑佩戴灵占饰阁中的水晶，或者是使用桃花符，这两样都能快速提升桃花运";
        return des;
    }

    //你一生的第1次会在哪一年发生
    public String FirstTimeDes()
    {
        String des = "";
        // tmp starts at yearStart and moves forward one year per pass, so the search covers at
        // most ten consecutive years.
        Calendar tmp = Calendar.getInstance();
        tmp.setTime(yearStart);
        int year = -1;
        for (int i = 0; i < 10 && year == -1; i++)
        {
            // The fate info is not taken from the inherited fateTimeInfo; every pass calls
            // TimeUtils.GetFateTimeInfo again with the candidate year.
            FateTimeInfo fateTimeInfo = TimeUtils.GetFateTimeInfo(lunar, isFemale, CalUtils.getYear(tmp.getTime()), fate_star_explain, time_character, time_money,
                    time_career, time_position, time_female_love, time_male_love, c);
            for (int j = 0; j < fateTimeInfo.yearInfo.length; j++)
            {
                // Only the yearInfo entry whose year equals the candidate year is tested; other
                // entries returned for that call are ignored.
                if (fateTimeInfo.yearInfo[j].year == CalUtils.getYear(tmp.getTime()))
                {
                    if (fateTimeInfo.yearInfo[j].desInfo.love.level == LuckyLevelType.Lucky_5 || fateTimeInfo.yearInfo[j].desInfo.love.level == LuckyLevelType.Lucky_1)
                    {
                        year = fateTimeInfo.yearInfo[j].year;
                        // This break leaves the inner loop, and the outer loop then stops, so
                        // year holds the earliest year in the ten-year window whose love level
                        // is Lucky_5 or Lucky_1.
                        break;
                    }

                }
            }
            tmp.add(Calendar.YEAR, 1);
        }
        //1.找到的年份距出生年不少于18年，则给出年份
        if (year - CalUtils.getYear(lunar) >= 18)
        {
            if (year == -1) year = 1;
            // This branch needs the found year to be at least 18 past CalUtils.getYear(lunar); for
            // example, birth year B and first match B+21 give 21, which passes.
            if (isFemale)
            {
                des = "关于人生第一次，将会在未来" + year + "年发生，所以其实不必太担心，一切顺其自然最好";
            } else
            {
                des = "关于人生第一次，将会在" + year + "年发生，而在这期间，许多事情能否发生的主动权也主要在于你，所以多加努力";
            }
        } else//2.否则说明年纪尚小
        {
            // Also chosen when no year in the window matched: year stays -1, so the difference
            // from the birth year is negative.
            des = "你年经尚小，关于这方面时间会比较长久，所以多一点耐心，顺其自然";
        }
        System.out.println(des);
        return des;
    }

    //今年是否会成为第三者
    public String IsThirdDes()
    {
        String des = "";
        // Lucky_5 is the default when yearInfo has no entry for yearStart's year, so a missing
        // entry skips the month scan and gives the reassuring text.
        LuckyLevelType type = LuckyLevelType.Lucky_5;
        for (int i = 0; i < fateTimeInfo.yearInfo.length; i++)
        {
            if (fateTimeInfo.yearInfo[i].year == CalUtils.getYear(yearStart))
            {
                type = fateTimeInfo.yearInfo[i].desInfo.love.level;
                break;
            }
        }

        // Only Lucky_1 and Lucky_2 trigger the monthly check; every other level goes straight to
        // the text after the loop.
        if (type == LuckyLevelType.Lucky_1 || type == LuckyLevelType.Lucky_2)
        {
            Calendar tmp = Calendar.getInstance();
            tmp.setTime(yearStart);
            // Walks eleven consecutive months starting at yearStart; the first month that passes
            // every test returns the warning at once, so later months are not examined.
            for (int i = 0; i < 11; i++)
            {
                //计算当月是否有第三者介入
                Date tmpLunar = new Lunar(tmp.getTime()).getChineseCalendar();
                String shenPan = EightUtils.getChineseMonth(tmpLunar, c);
                // Compares the first character of d with the first and the second character of the
                // month pillar; both results must equal the sex-specific target type for the month
                // to count.
                ShiShengType kind = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(shenPan.charAt(0)), true);
                ShiShengType kindKongWang = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(shenPan.charAt(1)), true);
                ShiShengType loveTypeDirect = isFemale ? ShiShengType.GUAN_SHA : ShiShengType.CAI_XING;
                //若流月是爱情流月,则给出建议
                ElementType gan = ReUtils.GetElementType(String.valueOf(d.charAt(0)));
                ElementType zhi = ReUtils.GetElementType(String.valueOf(d.charAt(1)));
                // KeyElement.GetEffect must also return 2 for both elements, so the warning needs
                // the two pillar matches and the two effect values together.
                int ganEffect = KeyElement.GetEffect(gan, y, m, d, h);
                int zhiEffect = KeyElement.GetEffect(zhi, y, m, d, h);
                if (kind == loveTypeDirect && kindKongWang == loveTypeDirect)
                {
                    if (ganEffect == 2 && zhiEffect == 2)
                    {
                        if (isFemale)
                        {
                            des = "今年的感情上需要多加防范，如果有认识新的男朋友，需要多加考察注意，防止对方已经有对象，而自己不小心成为第三者";
                        } else
                        {
                            des = "今年的感情上需要多加防范，如果有认识新的女朋友，需要多加考察注意确认对方是否单身，避免自己卷入感情纠纷成为第三者，添惹麻烦";
                        }
                        System.out.println(des);
                        return des;
                    }
                }
                //下一个月
                tmp.add(Calendar.MONTH, 1);
            }
        }

        // Both branches hold identical text, so this fallback does not depend on isFemale.
        if (isFemale)
        {
            des = "今年一般不会成为第三者，因此遇到合适的感情，大胆勇敢地去爱，当然凡事无绝对，对对方也需要略加考察确认其单身为佳";
        } else
        {
            des = "今年一般不会成为第三者，因此遇到合适的感情，大胆勇敢地去爱，当然凡事无绝对，对对方也需要略加考察确认其单身为佳";
        }

        System.out.println(des);
        return des;
    }

    //今年是否容易失恋
    public String IsLovelornDes()
    {
        String des = "";
        // As in the other yearly answers, a year missing from yearInfo falls back to Lucky_5,
        // which here selects the first reassuring text.
        LuckyLevelType type = LuckyLevelType.Lucky_5;
        for (int i = 0; i < fateTimeInfo.yearInfo.length; i++)
        {
            if (fateTimeInfo.yearInfo[i].year == CalUtils.getYear(yearStart))
            {
                type = fateTimeInfo.yearInfo[i].desInfo.love.level;
                break;
            }
        }

        if (type == LuckyLevelType.Lucky_4 || type == LuckyLevelType.Lucky_5)
        {
            des = "今年一般不会出现失恋的情况，所以完全不必要担心，但是也不能因此就疏忽大意，对于爱情，彼此的维护还是很重要的";
        } else if (type == LuckyLevelType.Lucky_3)
        {
            des = "今年一般不会出现失恋的情况，尽管如此，也不能疏忽大意，在爱情的世界里还是要多给彼此一点爱和空间";
        } else
        {
            // Lucky_1, Lucky_2 and any level not named above reach this branch and list the months
            // returned by GetLovelorMonth.
            String monthDes = "";
            List<Integer> months = GetLovelorMonth();
            for (int i = 0; i < months.size(); i++)
            {
                monthDes += months.get(i) + "月，";
            }
            // Each month is appended as its number plus 月，, so the substring drops only the final
            // comma; for example 3月，7月， becomes 3月，7月. An empty list leaves monthDes empty and the
            // sentence names no month.
            des = "今年的运势走向对恋爱而言并不利，因此失恋的情况也是可能出现，所以需要多花一点时间在这份感情上面，不能大意地认为感情万无一失。" +
                    "容易出现失恋的月份为：" + (monthDes.length() > 2 ? monthDes.substring(0, monthDes.length() - 1) : monthDes) + ",遇到这些月份需要特别注意";
        }
        System.out.println(des);
        return des;
    }

    //今年出现失恋的月份
    public List<Integer> GetLovelorMonth()
    {
        List<Integer> months = new ArrayList<Integer>();

        Calendar tmp = Calendar.getInstance();
        tmp.setTime(yearStart);
        // Same eleven-month walk from yearStart as LoveStrongMonth. A month is kept only when
        // neither pillar character gives the target type, so a month where only the second
        // character matches appears neither here nor in LoveStrongMonth(false).
        for (int i = 0; i < 11; i++)
        {
            Date tmpLunar = new Lunar(tmp.getTime()).getChineseCalendar();
            //流月的天干地支都不是官杀(女)或财星(男)时容易失恋
            String liuMonth = EightUtils.getChineseMonth(tmpLunar, c);
            ShiShengType kind = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(liuMonth.charAt(0)), true);
            ShiShengType kindKongWang = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(liuMonth.charAt(1)), true);
            ShiShengType loveTypeDirect = isFemale ? ShiShengType.GUAN_SHA : ShiShengType.CAI_XING;
            if (kind != loveTypeDirect && kindKongWang != loveTypeDirect)
            {
                // Stores the month number CalUtils.getMonth reads from the converted date, not the
                // loop index.
                months.add(CalUtils.getMonth(tmpLunar));
            }
            //下一个月
            tmp.add(Calendar.MONTH, 1);
        }
        return months;
    }

    //今年是否是你的烂桃花年
    public String IsBadLoveDes()
    {
        String des = "";
        LuckyLevelType type = LuckyLevelType.Lucky_5;
        for (int i = 0; i < fateTimeInfo.yearInfo.length; i++)
        {
            if (fateTimeInfo.yearInfo[i].year == CalUtils.getYear(yearStart))
            {
                type = fateTimeInfo.yearInfo[i].desInfo.love.level;
                break;
            }
        }

        // A missing year defaults to Lucky_5 and so lands in the else text; only Lucky_1 and
        // Lucky_2 give the warning, worded by sex.
        if (type == LuckyLevelType.Lucky_1 || type == LuckyLevelType.Lucky_2)
        {
            if (isFemale)
            {
                des = "今年容易遇上烂桃花，追求的人可能不少但是合适的人实在少，所以决定要与他在一起的时候，请多三思而后行";
            } else
            {
                des = "今年容易碰上烂桃花，不过不必担心，对于不合适的人，你只要拒绝就可避免遇上烂桃花了";
            }
        } else
        {
            des = "今年一般不会碰上烂桃花的，所以不必担心，爱情到来的时候，勇敢地去拥抱它吧";
        }
        System.out.println(des);
        return des;
    }

    //今年能否结束单身
    public String IsEndSingleDes()
    {
        String des = "";
        // Uses LoveStrongMonth(false), so a month counts when the first pillar character alone
        // matches.
        List<Integer> months = LoveStrongMonth(false);
        LuckyLevelType type = LuckyLevelType.Lucky_5;
        for (int i = 0; i < fateTimeInfo.yearInfo.length; i++)
        {
            if (fateTimeInfo.yearInfo[i].year == CalUtils.getYear(yearStart))
            {
                type = fateTimeInfo.yearInfo[i].desInfo.love.level;
                break;
            }
        }

        if (type == LuckyLevelType.Lucky_4 || type == LuckyLevelType.Lucky_5)
        {
            // A single entry gives a one-month sentence; otherwise the first and last entries
            // frame an early and a late chance, and any months between them are not named.
            if (months.size() == 1)
            {
                des = "今年总体上看，你的桃花运非常不错，在" + months.get(0) + "月左右便有很大的机会结束单身,记得抓住机会";
            } else
            {
                // The list follows walk order from yearStart, so a last month smaller than the
                // first means the walk crossed into the next year; for example [11, 12, 2] puts 明年
                // before 2, while [3, 5, 8] adds nothing.
                String a = months.get(months.size() - 1) >= months.get(0) ? "" : "明年";

                des = "今年总体上看，你的桃花运非常不错，你早一点的话在" + months.get(0) + "月左右便可以摆脱单身，晚一点的话在" + a + months.get(months.size() - 1) + "月,所以时间其实不少，多一点耐心";
            }
        } else if (type == LuckyLevelType.Lucky_3)
        {
            // Same month framing as the branch above; only the opening sentence changes with the
            // level.
            if (months.size() == 1)
            {
                des = "今年总体上看，你的桃花运不错，在" + months.get(0) + "月左右便有很大的机会结束单身,记得抓住机会";
            } else
            {
                String a = months.get(months.size() - 1) >= months.get(0) ? "" : "明年";
                des = "今年总体上看，你的桃花运不错，你早一点的话在" + months.get(0) + "月左右便可以摆脱单身，晚一点的话在" + a + months.get(months.size() - 1) + "月,所以时间其实不少，多一点耐心";
            }
        } else
        {
            // Lucky_1, Lucky_2 and any level not named above get the weakest wording, with the
            // same first and last month framing.
            if (months.size() == 1)
            {
                des = "今年总体上看，你的桃花运不是很强，尽管如此，在" + months.get(0) + "月左右还是有机会结束单身的，因此记得多把握好机会";
            } else
            {
                String a = months.get(months.size() - 1) >= months.get(0) ? "" : "明年";
                des = "今年总体上看，你的桃花运不是很强，尽管如此，你在" + months.get(0) + "月有机会结束单身，晚一点的话在" + a + months.get(months.size() - 1) + "月,所以时间其实不少，一定要多一点耐心，多一份主动";
            }

        }
        System.out.println(des);
        return des;

    }

    //能否复合
    public String TogetherAgain()
    {
        String des = "";
        LuckyLevelType type = LuckyLevelType.Lucky_5;
        for (int i = 0; i < fateTimeInfo.yearInfo.length; i++)
        {
            if (fateTimeInfo.yearInfo[i].year == CalUtils.getYear(yearStart))
            {
                type = fateTimeInfo.yearInfo[i].desInfo.love.level;
                break;
            }
        }

        // Only Lucky_4 and Lucky_5, including the Lucky_5 default for a missing year, give the
        // hopeful text; the other text is the same for both sexes.
        if (type == LuckyLevelType.Lucky_4 || type == LuckyLevelType.Lucky_5)
        {
            if (isFemale)
            {
                des = "旧情复燃往往是比较困难的，好在今年运势不错，倘若想复合，则多加联系前男友还是有机会，态度上亦要谦虚，也可考虑用灵占符阁中的《回心转意符》挽回感情";
            } else
            {
                des = "旧情复燃往往是比较困难的，好在今年运势不错，倘若想复合，则多加联系前女友还是有机会，但是要有足够的耐心，不应轻易言弃，也可考虑用灵占符阁中的《回心转意符》挽回感情";
            }
        } else
        {
            des = "其实感情过去了某种程度上说明了他不适合你，重新找回旧日的感情是比较困难，因此不建议你对复合抱有太大的希望";
        }
        System.out.println(des);
        return des;
    }

    //今日は告白するにいい日か？
    public String IsTodaySpeakingOutDes()
    {
        String des = "";
        String[] data = new String[10];
        data[0] = "今天桃花运不错，适合表白或者求婚，千万别错过好时机";
        data[1] = "今天是个好日子，因为你在今天表白或者求婚的话，十有八九能成功哦，把握好机会";
        data[2] = "如果你是要在今天表白或者求婚的话，那么恭喜你，今天，便是表白求婚的最佳日子，赶紧行动吧";
        data[3] = "在今天表白或者求婚，成功机会很大，不要错失良机，就在今天行动吧";
        data[4] = "如果你是要选择在今天表白或者求婚的话，那么恭喜你，你选择了一个非常好的日子，在今天有很大的机会能成功哦";
        data[5] = "今天你旺桃花，求婚、表白都易成功";
        data[6] = "今天你撞到了一个好日子，有心仪对象可以表白；正在谈着的可以求婚，因为今天你犯桃花了";
        data[7] = "当你看到这个答案的时候，你可以立马向你的对象表达你的心意了，今天你的桃花运可以打满星星";
        data[8] = "你今天的桃花开得非常灿烂，表白能觅得良缘，不要错过了";
        data[9] = "今天你是不是特别想和对象表明心意，有种怦然心动的感觉？没错，今天就是天赐良机，勇敢表白吧";

        //%s 处填入下一个桃花旺的日子
        String[] wrong = new String[10];
        wrong[0] = "今天的桃花运并没有那么理想，也就是说如果想在今天表白或者求婚的话，那么得改一下日子啦，在%s的桃花运会更好一点，这一天表白成功的概率很大哦";
        wrong[1] = "如果是打算在今天表白或者求婚的话，那么今天可能难以如你所意，可以选择在%s表白求婚，这一天成功的机会很大。不要急，要多一点耐心，那一天会到来的";
        wrong[2] = "今天表白或者求婚并非是一个好的主意，因为整天桃花运走低，强行表白或者求婚的话，可能会得到失望的答案，其实在%s这一天你的桃花运会强一些，因此，建议你在这一天表白求婚，这样成功的机会很大";
        wrong[3] = "今天并非表白或者求婚的好时机，真正好的时间是在%s，这一天你的桃花运势会走强，成功的机会非常大，不要错失良机哦";
        wrong[4] = "如果想要让求婚或者表白的成功机会更好的话，建议选择%s这一天，因为在这一天成功的机会非常大，远远比今天贸然求婚或者表白强哦";
        wrong[5] = "%s是近几天中比较适合表白的日子，因为这天你会犯桃花";
        wrong[6] = "今天你犯烂桃花不适合表白、求婚，易受到阻碍，%s桃花才好，这天再表白吧";
        wrong[7] = "今天你的桃花不强，不适合表白，耐心等待%s这一天吧，这天比较合适";
        wrong[8] = "表白求婚是大事要选好日子，%s这天你桃花旺盛，乃天赐良机";
        wrong[9] = "今天你再冲动也要按耐住，今天表白不利于你们的长久，耐心等待%s，你的桃花既旺盛，又是表白的好日子";
        // bKind starts as the current moment; if the scan finds no strong day it keeps that value,
        // and the message then names today's date.
        Date bKind = new Date();
        Calendar tmpCal = Calendar.getInstance();
        tmpCal.setTime(new Date());
        // The pattern gives month and day without a year, for example 3月5日, unlike the blind-date
        // answer.
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日", Locale.US);
        Date today = new Date();
        if (!IsLoveStrong(today))
        {
            tmpCal.setTime(today);
            // Checks up to 300 following days; the day is advanced before each test, so today
            // itself is never the suggested date.
            for (int i = 0; i < 300; i++)
            {
                tmpCal.add(Calendar.DAY_OF_MONTH, 1);
                if (IsLoveStrong(tmpCal.getTime()))
                {
                    bKind = tmpCal.getTime();
                    break;
                }
            }
            // The chosen template's %s receives the formatted date; getDesByOrder is given the ten
            // templates and today's date to choose which one is used.
            des = String.format(getDesByOrder(wrong, today), sdf.format(bKind));
        } else
        {
            // A strong day skips the search and picks one of the positive texts, again through
            // getDesByOrder with today's date.
            des = getDesByOrder(data, today);
        }
        System.out.println(today.toString() + "##" + des);
        return des;
    }

    //今日はブラインドデートに向いている日か？
    public String IsTodayBlindDateDes()
    {
        String des = "";
        String[] data = new String[10];
        data[0] = "如果你选择在今天去相亲的话，那么恭喜你，你选了一个超级好的日子，在这一天成功的机会十有八九，把握机会脱离单身哦";
        data[1] = "今天去相亲可是个好日子哦，你一定能遇到你的真命天子，不要犹豫了，准备好出门迎接爱情吧";
        data[2] = "今天去相亲是一个特别特别好的日子，你将会遇到一个合适的人，或许她/他能陪伴你的终身，不过别紧张，勇敢地去面对爱情吧";
        data[3] = "在今天相亲的话，成功的机会很大，因为今天是一个对你桃花运特别强的日子，所以别浪费时机，今天有空赶紧相亲去";
        data[4] = "脱离单身的机会终于要来了！今天就是相亲的好时机，在今天你或许要遇到一个陪伴你终身的人，是不是很期待呢？赶紧准备好去迎接爱情的敲门吧";
        data[5] = "今天是个相亲的好日子，你的桃花旺盛，易觅良缘";
        data[6] = "今天是个浪漫的日子，特别适合相亲，成功率较高";
        data[7] = "不要再等，不要再犹豫了，今天非常适合相亲，牵线容易遇到成功";
        data[8] = "今天是个脱单的好日子，挑个浪漫的地方相亲去吧";
        data[9] = "机会不是天天有，但是你今天却撞上了好日子，打算脱单的赶紧去相亲";

        //%s 处填入下一个桃花旺的日子
        String[] wrong = new String[10];
        wrong[0] = "今天并非相亲的一个好日子，如果想要让相亲时机最佳，那么可以选在%s这一天来遇见合适的人，让你从此脱离单身";
        wrong[1] = "今天不建议你去相亲哦，因为遇到的对象可能你自己并不喜欢从而浪费时间，不妨选在%s这一天更好，这一天桃花运强劲，你能遇到真正适合于你，并且也能喜欢的人";
        wrong[2] = "如果你选择在今天去相亲的话，可能会无功而返哦。今天桃花运势并不强，要遇上合适的人恐怕有些难度，不妨待到%s这一天再去相亲，到时成功的机会非常大哦";
        wrong[3] = "今天可不是一个相亲的好日子哦，如果你想相亲成功的话，选在%s才是一个正确的选择，到了那一天桃花运特别旺，一定能帮你遇上心上人，耐心多等待";
        wrong[4] = "与其在今天去相亲，不如另择时间，因为今天桃花运势不强劲，而桃花运势比较好的是在%s,选择在这一天相亲，有很大机会遇上合适的对象哦";
        wrong[5] = "两个人相伴是件大事，日子不挑好，极易出问题，%s这天比较适合相亲，成功的易长久";
        wrong[6] = "今天并不适合，%s这天你桃花极旺，参加相亲易找到命中的那一半";
        wrong[7] = "如果今天你打算去相信，劝你还是放弃为好，%s这天才是最佳的日子，易擦出火花";
        wrong[8] = "%s这天相亲找到的那一半会长久，请耐心等到这一天再相亲";
        wrong[9] = "今天相亲成功机会不大，不妨等到%s这天再相亲，会有天赐良缘哦";

        Date bKind = new Date();
        Calendar tmpCal = Calendar.getInstance();
        tmpCal.setTime(new Date());
        // This pattern includes the year in the suggested date, unlike the confession answer.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日", Locale.US);
        // Same search as the confession answer: up to 300 days after today, the first strong day
        // wins, and bKind falls back to the current moment when none is found.
        if (!IsLoveStrong(new Date()))
        {
            for (int i = 0; i < 300; i++)
            {
                tmpCal.add(Calendar.DAY_OF_MONTH, 1);
                if (IsLoveStrong(tmpCal.getTime()))
                {
                    bKind = tmpCal.getTime();
                    break;
                }
            }
            des = String.format(getDesByOrder(wrong, new Date()), sdf.format(bKind));
        } else
        {
            des = getDesByOrder(data, new Date());
        }
        System.out.println(des);
        return des;
    }

    //桃花运强的月份，Both 为 true 时要求天干地支都符合
    public List<Integer> LoveStrongMonth(boolean Both)
    {
        List<Integer> months = new ArrayList<Integer>();

        Calendar tmp = Calendar.getInstance();
        tmp.setTime(yearStart);
        // Eleven months from yearStart, each converted with Lunar and given a month pillar by
        // EightUtils.getChineseMonth with c.
        for (int i = 0; i < 11; i++)
        {
            Date tmpLunar = new Lunar(tmp.getTime()).getChineseCalendar();
            String liuMonth = EightUtils.getChineseMonth(tmpLunar, c);
            ShiShengType kind = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(liuMonth.charAt(0)), true);
            ShiShengType kindKongWang = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(liuMonth.charAt(1)), true);
            // With Both, a month needs both pillar characters to give the sex-specific type;
            // without it the first character alone decides, so the list for false always contains
            // the list for true.
            if (Both)
            {
                if (isFemale)
                {
                    if (kind == ShiShengType.GUAN_SHA && kindKongWang == ShiShengType.GUAN_SHA)
                    {
                        months.add(CalUtils.getMonth(tmpLunar));
                    }
                } else
                {
                    if (kind == ShiShengType.CAI_XING && kindKongWang == ShiShengType.CAI_XING)
                    {
                        months.add(CalUtils.getMonth(tmpLunar));
                    }
                }
            } else
            {
                if (isFemale)
                {
                    if (kind == ShiShengType.GUAN_SHA)
                    {
                        months.add(CalUtils.getMonth(tmpLunar));
                    }
                } else
                {
                    if (kind == ShiShengType.CAI_XING)
                    {
                        months.add(CalUtils.getMonth(tmpLunar));
                    }
                }
            }
            //下一个月
            tmp.add(Calendar.MONTH, 1);
        }
        System.out.println("恋爱运势强的月份：");
        for (int i = 0; i < months.size(); i++)
            System.out.println(months.get(i) + "月");
        return months;
    }

    //判断某一天桃花是否旺
    public boolean IsLoveStrong(Date date)
    {
        // Converts the date with Lunar and takes its day pillar from EightUtils.getChineseDay; the
        // first character of d is then compared with both pillar characters.
        Date dayLunar = new Lunar(date).getChineseCalendar();
        String riPan = EightUtils.getChineseDay(dayLunar);
        ShiShengType kind = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(riPan.charAt(0)), true);
        ShiShengType kindKongWang = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(riPan.charAt(1)), true);
        //如果今日是桃花，则给出肯定的答案

        if (isFemale)
        {
            // True only when both comparisons give GUAN_SHA for women or CAI_XING for men; a
            // single match, or any other type, falls through to false.
            if (kind == ShiShengType.GUAN_SHA && kindKongWang == ShiShengType.GUAN_SHA)
            {
                return true;
            }
        } else
        {
            if (kind == ShiShengType.CAI_XING && kindKongWang == ShiShengType.CAI_XING)
            {
                return true;
            }
        }
        return false;
    }

}
