/*
 * Sums four weights for a birth date and maps the total to a result record, with the weights taken
 * from ConstantData tables for the year's era name, the month, the day and the hour. GetResult
 * picks the male or female result list and looks for the entry whose weight equals GetWeight(),
 * falling back to index 38. GetTotalWeight computes the same sum from its arguments, with the hour
 * given as a name instead of a number.
 */
package predictor.fate;

import android.content.Context;

import java.util.List;

import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;

public class FateWeight {
	int year;
	int month;
	int day;
	/**
	 * Compared against the Start and End bounds of ConstantData.HourInfoList entries, so a
	 * fractional hour such as 13.5 is accepted.
	 */
	float hour;

    public FateWeight(){

    }

	public FateWeight(int y, int m, int d, float h) {
		year = y;
		month = m;
		day = d;
		hour = h;
	}

    /**
     * Linear search by TypeName that returns the first match, or null when no entry matches.
     */
    private ChineseEraInfo GetChineseEraInfo(String s)
    {
         for(int i=0;i<ConstantData.EraInfoList.size();i++)
             if(ConstantData.EraInfoList.get(i).TypeName.equals(s))
                 return ConstantData.EraInfoList.get(i);
      return null;
    }
	/**
	 * A time of 23 or later, or exactly 0, goes straight to the first entry. Any other time must
	 * fall in some entry's half-open range [Start, End), or null is returned.
	 */
	private ChineseHourInfo GetChineseHourInfo(float time) {
        if(time>=23||time==0){
            return ConstantData.HourInfoList.get(0);
        }else
        for (int i = 0; i < ConstantData.HourInfoList.size(); i++)
            if (time >= ConstantData.HourInfoList.get(i).Start && time < ConstantData.HourInfoList.get(i).End)
                return ConstantData.HourInfoList.get(i);

		return null;
	}
    private  ChineseHourInfo GetChineseHourInfo(String s){
          for(int i=0;i<ConstantData.HourInfoList.size();i++){
              // The list names end in 时, so callers pass the name without that suffix and it is
              // appended here before comparing.
              if(ConstantData.HourInfoList.get(i).TypeName.equals(s+"时")){
                      return    ConstantData.HourInfoList.get(i);
              }
          }
        System.out.println("h-->"+s);
        return null;
    }
	/**
	 * day is 1-based, so day 1 reads index 0. Any day past the end of the table reads the last
	 * entry.
	 */
	public int GetDayWeight() {
        if (this.day - 1 < ConstantData.DayWeight.length)
            return ConstantData.DayWeight[this.day - 1];
        else
            return ConstantData.DayWeight[ConstantData.DayWeight.length - 1];
	}

	public int GetHourWeight() {
		ChineseHourInfo hour = GetChineseHourInfo(this.hour);
        if(hour==null){
            System.out.println("小时"+this.hour);
        }
		return hour.Weight;
	}

	public int GetMonthWeight() {
		// month is 1-based and is not clamped, so it must lie between 1 and the table length.
		return ConstantData.MonthWeight[this.month - 1];
	}

	public WeightFateResultInfo GetResult(boolean male,int fateData, Context cs) {
		ConstantData.InitFateData(fateData, cs);

		WeightFateResultInfo result = null;
        List<WeightFateResultInfo> resultList=male ? ConstantData.MaleFateResultList : ConstantData.FemaleFateResultList;
		try {
			int weight = GetWeight();
			for (int i = 0; i < resultList.size(); i++) {
				if (weight == resultList.get(i).weight) {
					result = resultList.get(i);
					break;
				}
			}
			// When no entry's weight equals the sum exactly, the entry at index 38 is used.
			if (result == null)
				result = resultList.get(38);
		} catch (Exception e) {
			// Any exception thrown while the weight is computed, such as a failed lookup, also
			// falls back to index 38.
			e.printStackTrace();
			result = resultList.get(38);
		}
		return result;
	}

	public int GetTotalWeight(int year, int month, int day, String hour) {
		// Uses its arguments rather than the fields. The era name comes from
		// Utilities.GetChineseEra(year).
		int totalWeight = GetChineseEraInfo(Utilities.GetChineseEra(year)).Weight;
        totalWeight += ConstantData.MonthWeight[month - 1];
        if (day - 1 < ConstantData.DayWeight.length)
            totalWeight += ConstantData.DayWeight[day - 1];
        else
            totalWeight += ConstantData.DayWeight[ConstantData.DayWeight.length - 1];

        ChineseHourInfo chineseHourInfo = this.GetChineseHourInfo(hour);

      totalWeight += chineseHourInfo.Weight;

        return totalWeight;
	}
	public int GetWeight() {
		return GetYearWeight() + GetMonthWeight() + GetDayWeight() + GetHourWeight();
	}

	public int GetYearWeight() {
		ChineseEraInfo chineEraInfo = GetChineseEraInfo(Utilities.GetChineseEra(this.year));
		return chineEraInfo.Weight;
	}
}
