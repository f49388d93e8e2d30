// Writes src/main/db/SolarTerms.tsv, the SolarTerms table that predictor.fate.GongUtils reads: the
// twelve middle solar terms (雨水 ... 大寒) of the solar years 1899 to 2102, as com.nlf.calendar
// works them out. Time is the moment the term begins (Beijing time), Lunar the lunar date of its
// day, Name the term. Run from the project root, then python3 src/main/db/make_db.py:
//   java -cp ~/.m2/repository/cn/6tail/lunar/1.6.3/lunar-1.6.3.jar src/main/data-src/bazi/SolarTermsTsv.java
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

public class SolarTermsTsv {
    public static void main(String[] args) throws Exception {
        List<String> middle = Arrays.asList("雨水", "春分", "谷雨", "小满", "夏至", "大暑", "处暑", "秋分", "霜降", "小雪", "冬至", "大寒");
        try (PrintWriter out = new PrintWriter("src/main/db/SolarTerms.tsv", "UTF-8")) {
            out.print("Time\tLunar\tName\n");
            for (Solar day = Solar.fromYmd(1899, 1, 1); day.getYear() <= 2102; day = day.next(1)) {
                Lunar lunar = day.getLunar();
                JieQi term = lunar.getCurrentJieQi();
                if (term != null && middle.contains(term.getName())) {
                    Solar t = term.getSolar();
                    out.print(t.getYear() + "年" + t.getMonth() + "月" + t.getDay() + "日" + t.getHour() + "时" + t.getMinute() + "分\t"
                            + lunar.getYear() + "年" + Math.abs(lunar.getMonth()) + "月" + lunar.getDay() + "日\t" + term.getName() + "\n");
                }
            }
        }
    }
}
