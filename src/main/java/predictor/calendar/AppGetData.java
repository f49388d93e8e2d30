/*
 * Builds the festival lists shown for calendar days and keeps per-day event markers, using lookup
 * tables held on the object returned by AcApp.getAcApp(). Solar and lunar festivals are found by
 * "solar-MM-dd" and "lunar-MM-dd" keys, joined with solar terms, the harvest festival and special
 * festivals, then filtered by the category and area settings read through ShareConfig.
 * getFestivalByDate caches each finished day list in festivalMap under a yyyy-MM-dd key. Static
 * date formatters are shared across the methods. Other helpers compute the Mother's Day and
 * Father's Day dates, two solar term dates and the app version.
 */
package predictor.calendar;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.data.ParseJieQi24;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.SpecialFestival;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.MyFestival;
import predictor.util.IOUtils;

public class AppGetData {
    /**
     * Month-day pattern, so "05-12" matches the same festival key in every year.
     */
    private static SimpleDateFormat sdf =new SimpleDateFormat("MM-dd");
    /**
     * Full-day pattern used as the key for day markers and the festival cache, so two times on the
     * same calendar day map to one key.
     */
    private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Per-day cache filled by getFestivalByDate and created on its first call; it stores the list
     * after area and category filtering.
     */
    public static Map<String,List<MyFestival>> festivalMap;

    //追加属性点,并且记录到已有属性点表里面
    public static void putDateToMapPoint(Context context,  DocRecord docRecord) {
        // The marker copies the record's id, start date, tip and kind id; the id is what
        // delDateFromMapPoint matches on later.
        CalendarCardPoint point = new CalendarCardPoint();
        point.id = docRecord.id;
        point.dateStr = sdf2.format(docRecord.startDate);
        point.date = docRecord.startDate;
        point.tip = docRecord.tip;
        point.kind = docRecord.eventKind.id;
        AcApp acApp=AcApp.getAcApp();
        Map<String,List<CalendarCardPoint>> mapPoint =acApp.getMapPoint();
        // There is no check for an existing id, so adding the same record twice puts two markers
        // under its day.
        if(mapPoint !=null) {
            if(mapPoint.containsKey(point.dateStr)) {
                mapPoint.get(point.dateStr).add(point);
            } else {
                List<CalendarCardPoint> list =new ArrayList<>();
                list.add(point);
                mapPoint.put(point.dateStr, list);
            }
        } else {
            // With no map yet, a new one holding just this marker is installed on the app object.
            Map<String,List<CalendarCardPoint>> map =new HashMap<>();
            List<CalendarCardPoint> list =new ArrayList<>();
            list.add(point);
            map.put(point.dateStr, list);
            acApp.setMapPoint(map);
        }
    }

    //移除属性点
    public static void delDateFromMapPoint(Context context, DocRecord docRecord) {
        // Only the id and the date key are needed here, so tip and date are not copied.
        CalendarCardPoint point = new CalendarCardPoint();
        point.id = docRecord.id;
        point.dateStr = sdf2.format(docRecord.startDate);
        point.kind = docRecord.eventKind.id;
        Map<String,List<CalendarCardPoint>> mapPoint =AcApp.getAcApp().getMapPoint();
        // The key comes from the record's current start date, so a record whose start date changed
        // since it was added is not found and nothing is removed.
        if (mapPoint !=null && mapPoint.containsKey(point.dateStr)) {
            List<CalendarCardPoint> list =mapPoint.get(point.dateStr);
            int i=-1;
            // Only the first marker with a matching id is removed; the day's list stays in the map
            // even when it becomes empty.
            for (int j=0; j<list.size(); j++) {
                if (list.get(j).id.equals(point.id)) {
                    i=j;
                    break;
                }
            }
            if(i !=-1) {
                list.remove(i);
            }
        }
    }

    //取属性点
    public static Map<String,List<CalendarCardPoint>> getMapPoint(Context context) {
        return AcApp.getAcApp().getMapPoint();
    }

    //返回已设置节日
    public static List<MyFestival> getSoltFestival(Context context) {
        List<MyFestival> list = AcApp.getAcApp().getSortListFes();
        // Filtering returns a new list, so init runs only on festivals the user's settings allow,
        // and any exception from one festival's init is ignored so the rest still run.
        list=fliterFes(list,context);
        for(MyFestival fes:list) {
            try{
                fes.init();
            }catch (Exception e){}
        }
        return list;
    }

    //返回相应日期的所有事件,可过滤公共事件
     public static List<MyFestival> getFestivalByDate(Date solarD, XDate lunarD, Context context, boolean common) {
        // The cache is created lazily; a hit returns the stored list, or its common subset when
        // asked.
        if(festivalMap ==null)
            festivalMap=new HashMap<>();
        String key=sdf2.format(solarD);
        List<MyFestival> list = festivalMap.get(key);
        if(list !=null) {
            if(common)  {
                return getCommon(context,list);
            } else {
                return list;
            }
        }
        List<MyFestival> myListFes = new ArrayList<>();
        int lunar_month = lunarD.getMonth();
        int lunar_day = lunarD.getDay();
        // Pads the lunar month and day to two digits to match the table keys, e.g. month 8 day 5
        // gives "08-05".
        String lunarD_md = (lunar_month < 10 ? "0"+lunar_month : lunar_month) + "-" + (lunar_day < 10 ? "0"+lunar_day : lunar_day);
        String solarD_md = sdf.format(solarD);

        List<MyFestival> solarFestival=null;
        List<MyFestival> lunarFestival=null;

        AcApp acApp = AcApp.getAcApp();
        try {
            solarFestival = acApp.getDateMapFes().get("solar-"+solarD_md);
            lunarFestival = acApp.getDateMapFes().get("lunar-"+lunarD_md);
        } catch (Exception e) {}

        MyFestival myFestival = getTerm(solarD, lunarD, lunarD_md, context);
        // Amounts to adding whichever of the solar and lunar lists exist, solar first, so the
        // order is solar, lunar, solar term, harvest festival, special festivals.
        if(solarFestival !=null || lunarFestival !=null) {
            if(solarFestival !=null && lunarFestival == null) {   // 添加阳历节日 无阴历
                myListFes.addAll(solarFestival);
            }else if(solarFestival ==null && lunarFestival !=null) {   //添加阴历节日 无阳历
                myListFes.addAll(lunarFestival);
            } else if(solarFestival !=null && lunarFestival != null){  //添加阳历、阴历节日
                myListFes.addAll(solarFestival);
                myListFes.addAll(lunarFestival);
            }
        }
        if (myFestival != null) {
            myListFes.add(myFestival);     //节气
        }
        // On the autumn equinox this adds the harvest festival as well as the term entry from
        // getTerm.
        myFestival = getFengshoujie(solarD, lunarD_md, context);
        if (myFestival != null) {
            myListFes.add(myFestival);    //丰收节
        }

        List<MyFestival> specialFestival = SpecialFestival.getSpecialFestival(solarD, lunarD, lunarD_md, context);
        if(specialFestival !=null && specialFestival.size() >0) { //特殊事件
            myListFes.addAll(specialFestival);
        }
        //过滤可设置
        myListFes =fliterFes(myListFes, context);
        // The list is cached before its text is reformatted, but it holds the same objects, so the
        // cached entries get the formatting too.
        festivalMap.put(key, myListFes);
        for(MyFestival fes : myListFes) {
            // Indents the description with two full-width spaces and turns each "#" into a line
            // break plus the same indent. The startsWith check stops an object shared between days
            // from being indented again.
            if(fes!=null && fes.elseStr !=null && !fes.elseStr.startsWith("　　")) {
                fes.elseStr= "　　" +fes.elseStr.replace("#", "\n" + "　　");
            }
        }
        // getCommon returns null, not an empty list, when the day has no festivals.
        if(common)  {
            return getCommon(context,myListFes);
        } else {
            return myListFes;
        }
    }

    //从给定的节日表返回相应日期的事件
    public static List<MyFestival> getFestivalByDateFromMap(Map<String,List<MyFestival>> map, Date solarD, XDate lunarD, Context context) {
        // Same lookup as getFestivalByDate but against the given map, with no cache, no harvest
        // festival and no text reformatting.
        int lunar_month = lunarD.getMonth();
        int lunar_day = lunarD.getDay();
        String lunarD_md = (lunar_month < 10 ? "0"+lunar_month : lunar_month) + "-" + (lunar_day < 10 ? "0"+lunar_day : lunar_day);
        String solarD_md = sdf.format(solarD);
        List<MyFestival> myListFes = new ArrayList<>();

        List<MyFestival> solarFestival=null;
        List<MyFestival> lunarFestival=null;

        try {
            solarFestival = map.get("solar-"+solarD_md);
            lunarFestival = map.get("lunar-"+lunarD_md);
        } catch (Exception e) {}

        MyFestival myFestival = getTerm(solarD, lunarD, lunarD_md, context);
        if(solarFestival !=null || lunarFestival !=null) {
            if(solarFestival !=null && lunarFestival == null) {
                myListFes.addAll(solarFestival);
            }else if(solarFestival ==null && lunarFestival !=null) {
                myListFes.addAll(lunarFestival);
            } else if(solarFestival !=null && lunarFestival != null){
                myListFes.addAll(solarFestival);
                myListFes.addAll(lunarFestival);
            }
        }
        if (myFestival != null) {
            // The term goes to the front and the special festivals are then put ahead of it,
            // giving special, term, solar, lunar.
            myListFes.add(0, myFestival);     //节气放在最前
        }

        List<MyFestival> specialFestival = SpecialFestival.getSpecialFestival(solarD, lunarD, lunarD_md, context);
        if(specialFestival !=null && specialFestival.size() >0) { //特殊事件放在最前
            myListFes.addAll(0, specialFestival);
        }
        return fliterFes(myListFes, context);
    }

    /**
     * Keeps a festival only if its kind's setting is on. Kinds 1 and 2 must also match the area
     * (empty, null, "AL" or the user's area code, ignoring case); kinds 0, 3, 4 and 5 ignore area.
     * Any other kind is dropped, and a null list returns null.
     */
    private static List<MyFestival> fliterFes(List<MyFestival> list, Context context) {
        if(list==null) return null;
        List<MyFestival> newList = new ArrayList<MyFestival>();
        String areaCode = ShareConfig.getAreaCode(context);
        boolean traditionCheck = ShareConfig.getTraditionCheck(context);
        boolean chinaCheck = ShareConfig.getChinaCheck(context);
        boolean fes24Check = ShareConfig.getFes24Check(context);
        boolean wordCheck = ShareConfig.getWordCheck(context);
        boolean taoismCheck = ShareConfig.getTaoismCheck(context);
        boolean buddhaCheck = ShareConfig.getBuddhaCheck(context);
        boolean contain;
        for(MyFestival f : list){
            if(f.area == null || "".equals(f.area) || f.area.equalsIgnoreCase("AL")|| f.area.equalsIgnoreCase(areaCode)) {
                contain = true;
            } else {
                contain = false;
            }
            // Because this is an else-if chain on kind, a kind-2 festival with its setting off
            // matches no later branch and is dropped.
            if(traditionCheck && f.kind==2){  //显示传统节假日
                if(contain) {
                    newList.add(f);
                }
            } else if(chinaCheck && f.kind==1){ //显示国家法定节假日
                if(contain) {
                    newList.add(f);
                }
            }else if(fes24Check && f.kind==5){  //节气
                newList.add(f);
            }else if(wordCheck && f.kind==0){  //显示世界节日
                newList.add(f);
            }else if(taoismCheck && f.kind==4){  //显示道教节日
                newList.add(f);
            }else if(buddhaCheck && f.kind==3){  //显示佛教节日
                newList.add(f);
            }
        }
        return newList;
    }

    /**
     * Compares only the calendar day in the default time zone, so 08:00 and 23:00 on the same day
     * are equal.
     */
    public static boolean isEqualsDate(Date date1, Date date2) {
        String date1Str = sdf2.format(date1);
        String date2Str = sdf2.format(date2);
        if(date1Str.equals(date2Str)) {
            return true;
        }
        return false;
    }


    /** return version name */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for the basic package info of this app's own package.
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        return version;
    }

    public static int getVersionNum(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int version = packInfo.versionCode;
        return version;
    }

    /**
     * Matches by substring on the common field, so a festival whose common text contains the area
     * code or "AL" is kept.
     */
    public static List<MyFestival> getCommon(Context context,List<MyFestival> list) {
        if(list !=null && list.size()>0) {
            String areaCode = ShareConfig.getAreaCode(context);
            List<MyFestival> newList = new ArrayList<>();
            for(MyFestival f:list){
                if(f.common!=null &&(f.common.contains(areaCode)||f.common.contains("AL")) ){
                    newList.add(f);
                }
            }
            return newList;
        }

        return null;
    }

    public static Map<String,MyTermInfo> getTermInfo(Context context) {
        AcApp acApp = AcApp.getAcApp();
        // The solar term table is parsed from the raw jieqi24 resource once and then kept on the
        // app object for later calls.
        if(acApp.getMapTerm() ==null) {
            InputStream inputStream = context.getResources().openRawResource(R.raw.jieqi24);
            ParseJieQi24 fp = new ParseJieQi24(inputStream);
            // The stream is closed before GetList runs, after the parser was built from it.
            IOUtils.closeQuietly(inputStream);
            Map<String,MyTermInfo> termMap = fp.GetList();
            acApp.setMapTerm(termMap);
        }
        return  acApp.getMapTerm();
    }

    private static MyFestival getTerm(Date solarD, XDate lunarD, String lunarD_md, Context context) {
        MyFestival myFestival=null;
        // Returns null unless SolarTermsUtils reports that this date is a solar term.
        XSolarTermsInfo termsInfo = SolarTermsUtils.isSolarTerms(solarD, context);
        try {
            if (termsInfo != null && termsInfo.name!=null) {
                myFestival = new MyFestival();
                myFestival.name = termsInfo.name;
                myFestival.solar = sdf.format(solarD);
                myFestival.lunar = lunarD_md;
                // A term name missing from the term table throws here; the outer catch then
                // returns null for the whole entry.
                myFestival.image = getTermInfo(context).get(termsInfo.name).image;
                myFestival.elseStr = getTermInfo(context).get(termsInfo.name).explain;
                // Kind 5 is the solar term category in fliterFes, and "AL" makes it pass getCommon
                // for every area.
                myFestival.kind = 5;
                myFestival.common = "AL";
                try{
                    SimpleDateFormat sdf = new SimpleDateFormat("(HH时mm分)", Locale.getDefault());
                    // Appends the term's time to the name, e.g. a term at 06:30 becomes name plus
                    // "(06时30分)"; if that fails the plain name is kept.
                    myFestival.name +=sdf.format(termsInfo.getSolarDate(false));
                }catch (Exception e1){}
            }
            return myFestival;
        } catch (Exception e) {
            return null;
        }
    }

    private static MyFestival getFengshoujie(Date solarD, String lunarD, Context context) {
        XSolarTermsInfo termsInfo = SolarTermsUtils.isSolarTerms(solarD, context);
        MyFestival myFestival=null;
        try {
            if (termsInfo != null && termsInfo.name !=null) {
                myFestival = new MyFestival();
                myFestival.name = termsInfo.name;
                myFestival.solar = sdf.format(solarD);
                myFestival.lunar = lunarD;
                myFestival.image =  getTermInfo(context).get(termsInfo.name).image;
                // Kind 1 places the harvest festival in the national holiday category, so it also
                // needs an area match in fliterFes.
                myFestival.kind = 1;
                myFestival.common = "AL";
            }
            // The name is compared before any time suffix is added, so only the autumn equinox
            // term yields a result; every other term returns null.
            if(myFestival !=null && myFestival.name.equalsIgnoreCase("秋分")) {
                myFestival.name = "农民丰收节";
                myFestival.elseStr="经党中央批准、国务院批复自2018年起，将每年秋分日设立为“中国农民丰收节”。" +
                        "这是第一个在国家层面专门为农民设立的节日。设立一个节日，由中央政治局常委会专门审议，这是不多见的，充分体现了以习近平同志为核心的党中央对“三农”工作的高度重视，对广大农民的深切关怀，是一件具有历史意义的大事，" +
                        "是一件蕴涵人民情怀的好事。";
            } else {
                return null;
            }
            return myFestival;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Scans the solar term table from this year's start index and returns the first "立秋" entry, or
     * null if none is found.
     */
    public static Date getLiqiu(int year) {
        int index=SolarTermsUtils.getStartIndex(year);
        Date date=null;
        for(int i=index;i<SolarTermsData.X_SOLARTERM_ARRAY.length;i++){
            if(SolarTermsData.X_SOLARTERM_ARRAY[i].name.startsWith("立秋")){
                date=SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
                break;
            }
        }
        return date;
    }

    /**
     * Same scan as getLiqiu but for the first entry whose name starts with "夏至".
     */
    public static Date getXiazi(int year) {
        int index=SolarTermsUtils.getStartIndex(year);
        Date date=null;
        for(int i=index;i<SolarTermsData.X_SOLARTERM_ARRAY.length;i++){
            if(SolarTermsData.X_SOLARTERM_ARRAY[i].name.startsWith("夏至")){
                date=SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
                break;
            }
        }
        return date;
    }

    public static MyFestival getMother(int year){
        // The instance keeps the current time of day, which carries into the returned date.
        Calendar cal = Calendar.getInstance();
        cal.set(year,4,1); // Java Calendar 的月份是从0开始的,所以此处的4表示5月.
        int days = cal.getActualMaximum(Calendar.DATE); // 获得 5月 的天数
        //找5月的第二个星期天
        int count=0;
        // After the first Sunday, adding 6 plus the loop step jumps to the next Sunday. If May 1
        // is a Wednesday, i=4 (May 5) counts 1, i becomes 10 then 11, and May 12 counts 2 and
        // breaks.
        for(int i=0;i<days;i++){
            cal.set(Calendar.DATE, i+1);
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK); //得到对应的某一天是星期几
            if( 1 == dayWeek) { //判断是否是周天:注意 周天是__1__周一是__2__
                if (++count == 2) {    //判断是否是第2周
                    break;
                } else {
                    i += 6;
                }
            }
        }
        MyFestival myFestival = new MyFestival();
        myFestival.name="母亲节";
        myFestival.solar = sdf.format(cal.getTime());
        myFestival.solarDate=cal.getTime();
        myFestival.lunarDate= new XDate(cal.getTime());
        myFestival.image="jieri_muqinjie";
        myFestival.elseStr="母亲节是一个感谢母亲的节日，这个节日最早出现在古希腊；而现代的母亲节起源于美国，是每年5月的第二个星期日。" +
                "母亲们在这一天通常会收到礼物，康乃馨被视为献给母亲的花，而中国的母亲花是萱草花，又叫忘忧草。";
        // Kind 0 is the world festival category in fliterFes, so Mother's Day shows only when that
        // setting is on.
        myFestival.kind=0;
        myFestival.common="AL";
        return myFestival;
    }

    public static MyFestival getFather(int year){
        Calendar cal = Calendar.getInstance();
        cal.set(year,5,1); //java Calendar 的月份是从0开始的,所以此处的5表示6月.
        int days = cal.getActualMaximum(Calendar.DATE); // 获得 6月 的天数
        //找6月的第3个星期天
        int count=0;
        // Same weekly jump as getMother, stopping at the third Sunday. If June 1 is a Saturday,
        // the count reaches 1 on June 2, 2 on June 9 and 3 on June 16.
        for(int i=0;i<days;i++){
            cal.set(Calendar.DATE, i+1);
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK); //得到对应的某一天是星期几
            if( 1 == dayWeek) { //判断是否是周天,注意 周天是__1__周一是__2__
                if (++count == 3) {    //判断是否是第3周
                    break;
                } else {
                    i += 6;
                }
            }
        }
        MyFestival myFestival = new MyFestival();
        myFestival.name="父亲节";
        myFestival.solarDate=cal.getTime();
        myFestival.solar = sdf.format(cal.getTime());
        myFestival.lunarDate= new XDate(cal.getTime());
        myFestival.image="jieri_fuqinjie";
        myFestival.elseStr="世界上的第一个父亲节，1910年诞生在美国。" +
                "1909年，华盛顿一位叫布鲁斯-多德的夫人，在庆贺母亲节的时候突然产生了一个念头：既然有母亲节，为什么不能有父亲节呢?" +
                "多德夫人和她的5个弟弟早年丧母，他们由慈爱的父亲一手养大的。姐弟6人时常回想起父亲含辛茹苦养家的情景。" +
                "于是，她提笔给州政府写了一封措辞恳切的信，呼吁建立父亲节。州政府采纳了她的建议，将父亲节定为6月第3个星期日。" +
                "1972年，尼克松总统正式签署了建立父亲节的议会决议。这个节日终于以法律的形式确定了下来，并一直沿用至今。";
        // Kind 0 with common "AL" means it is filtered as a world festival and counts as common
        // for every area.
        myFestival.kind=0;
        myFestival.common="AL";
        return myFestival;
    }
}
