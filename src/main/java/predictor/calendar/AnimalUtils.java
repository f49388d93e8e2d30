/*
 * Static helpers for Chinese zodiac animals. Animals are found from a year by counting from 1900,
 * and between earthly branches and animals through the parallel ConstantData arrays. The clash,
 * harm, six-harmony and three-harmony partners of an animal come from finding its branch in fixed
 * pairs or triples and turning the remaining branches back into animals.
 */
package predictor.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.utilies.ConstantData;

public class AnimalUtils {

    /**
     * Scans back 120 years from the current calendar year. After a match, i+=11 plus the loop's ++
     * jumps 12 years, since each animal recurs every 12. Each entry is {year, years before now};
     * in 2024 a search for 龙 starts with {2024,0}, then {2012,12}.
     */
    public static List<Integer[]> getAges(String animal){
        List<Integer[]> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int currentYear = cal.get(Calendar.YEAR);
        for (int i = 0; i < 120; i++) {
            Integer year = currentYear-i;
            String animalYear = AnimalUtils.getAnimal(year);
            if(animal.equals(animalYear)){
                list.add(new Integer[]{year,i});
                i+=11;
            }
        }
        return list;
    }
    public static String getAnimal(Integer year) {
        if (year < 1900) {
            return "未知";
        }
        Integer startYear = 1900;
        String[] Animals = new String[]{"鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪"};
        // Uses the Gregorian year number only. For example, 1984 gives (1984-1900)%12 = 0, which
        // is 鼠; a date in January of a year still gets that year's animal.
        Integer m = (year-startYear)%12;
        return Animals[m];
    }

    /**
     * 根据地支获取生肖
     */
    public static String getAnimal(String dizhi){
        // DI_ZI and ANIMALS are read at the same index, so the two arrays must stay in matching
        // order. The method returns null when nothing matches.
        for(int i =0;i<ConstantData.DI_ZI.length;i++){
            if(ConstantData.DI_ZI[i].equals(dizhi))
                return ConstantData.ANIMALS[i];
        }
        return null;
    }
    /**
     * 根据生肖获取地支
     */
    public static String getDizi(String shengxiao){
        for(int i =0;i<ConstantData.ANIMALS.length;i++){
            if(ConstantData.ANIMALS[i].equals(shengxiao))
                return ConstantData.DI_ZI[i];
        }
        return null;
    }

    /**
     * 根据生肖获取对应的冲生肖
     */
    public static String getCong(String dizhi){
        // The argument goes through getDizi, so it must be an animal. For an unknown animal
        // getDizi returns null, and the contains call then throws NullPointerException.
        String shengxiao = getDizi(dizhi);
        String[] group = {"子午","丑未","寅申","卯酉","辰戌","巳亥"};
        for(int i =0;i<group.length;i++){
            if(group[i].contains(shengxiao))
            {
                // Removing the input's branch from a pair leaves only the partner's branch, which
                // getAnimal turns back into an animal. For example, a branch of 子 leaves 午 from
                // "子午".
                String d = group[i].replace(shengxiao, "");
                return getAnimal(d);
            }
        }
        return null;
    }
    /**
     * 根据生肖获取对应的害生肖
     */
    public static String getHai(String dizhi){
        String shengxiao = getDizi(dizhi);
        String[] group = {"子未","丑午","寅巳","卯辰","申亥","酉戌"};
        for(int i =0;i<group.length;i++){
            if(group[i].contains(shengxiao))
            {
                String d = group[i].replace(shengxiao, "");
                return getAnimal(d);
            }
        }
        return null;
    }

    /**
     * 根据生肖获取对应的六合生肖
     */
    public static String getLiuHe(String dizhi){
        String shengxiao = getDizi(dizhi);
        String[] group = {"子丑","寅亥","卯戌","辰酉","巳申","午未"};
        for(int i =0;i<group.length;i++){
            if(group[i].contains(shengxiao))
            {
                String d = group[i].replace(shengxiao, "");
                return getAnimal(d);
            }
        }
        return null;
    }
    //三合
    public static List<String> getSanHe(String dizhi){
        List<String> list = new ArrayList<>();
        String shengxiao = getDizi(dizhi);
        // Every branch sits in exactly one triple, so the list gets the two other animals of that
        // triple. It stays empty only if the branch is in none of them.
        String[] group = {"申子辰","亥卯未","寅午戌","巳酉丑"};
        for(int i =0;i<group.length;i++){
            if(group[i].contains(shengxiao))
            {
                String d = group[i].replace(shengxiao, "");
                // With the input's branch removed, two characters remain, and each is mapped back
                // to an animal separately.
                String animal1 = getAnimal(String.valueOf(d.charAt(0)));
                String animal2 = getAnimal(String.valueOf(d.charAt(1)));
                list.add(animal1);
                list.add(animal2);
                return list;
            }
        }
        return list;
    }

}
