/*
 * A serializable record of one date-selection entry: a chosen day (superDayDate), the range and
 * the birth dates of the people involved. It is stored by ElectionalCollect and round-tripped as
 * text by toString and setData. Derived objects are built lazily from superDayDate and the birth
 * dates and then cached in fields: SuperDay, XDate, ChooseMarryDate and the display strings. Most
 * getters need superDayDate set first.
 */
package predictor.calendar.data;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseMarryDate;
import predictor.util.MyUtil;

public class ElectionalData  implements Serializable{
	private static final long serialVersionUID = 1L;
	public String  id;
	public String  title;
	public String  kind;
	public String  program;
	private XDate xDate;
	private String solarString;
	private String lunarString;
	private String liyue;
	public Date    superDayDate;
	public SuperDay superDay;
	public Date    baziDate;
	public Date    startDate;
	public Date    endDate;
	public Date    baziWoman;
	public Date    baziMan;
	public Date    baziManFather;
	public Date    baziManMother;
	public Date    baziWomanFather;
	public Date    baziWomanMother; 
	public List<Date> peoples;
	public ChooseMarryDate chooseMarryDate;
	public ChooseCommonDate.ChooseDayInfo chooseDayInfo;
	
	/**
	 * Treats null, "" and "0" as no date, and parses anything else as epoch milliseconds.
	 */
	private Date getDate(String t){
		if (t==null || t.equals("")||t.equals("0")) return null;
		return new Date(Long.parseLong(t));
	}
	
	private String getDateString(Date date){
		if (date==null) {
			return "0";
		}
		return String.valueOf(date.getTime());
	}
	
	/**
	 * When program is "嫁娶" or its translated form, the marriage chooser ranks days. Otherwise the
	 * common chooser gets baziDate first, then the extra people. The result is the entry whose
	 * date equals superDayDate to the millisecond, and if none matches the method falls through to
	 * the chooseDayInfo field. A null result from the marriage chooser returns null at once.
	 */
	public ChooseCommonDate.ChooseDayInfo getChooseDayInfo(Context context){
		if (chooseDayInfo==null) {
			List<ChooseCommonDate.ChooseDayInfo> days = null;
			if ("嫁娶".equals(program) 
					|| MyUtil.TranslateChar("嫁娶", context).equals(program)) {
				ChooseMarryDate marryDate = getChooseMarryDate(context);
				if (marryDate == null) {
					return null;
				}
				days = marryDate
						.getChooseGoodDay(
								R.raw.god12,
								R.raw.yellow_black_day, 
								R.raw.yi_ji_content,
								R.raw.new_yi_ji, 
								context);
			}else{
				List<Date> peoples = new ArrayList<Date>();
				if (baziDate!=null) {
					peoples.add(0, baziDate);
				}
				if (this.peoples!=null) {
					peoples.addAll(this.peoples);
				}
				ChooseCommonDate commonDate = new ChooseCommonDate(superDayDate,
						superDayDate,peoples,
						program, R.raw.choose_common_day_standare, context);
				days = commonDate.getChooseGoodDay(
						R.raw.god12,
						R.raw.yellow_black_day,
						R.raw.yi_ji_content,
						R.raw.new_yi_ji,
						context);
			}
			for (ChooseCommonDate.ChooseDayInfo day : days) {
				if (day.date.equals(superDayDate)) {
					return day;
				}
			}
		}
		return chooseDayInfo;
	}
	
	/**
	 * Collects the four parents' dates, skipping nulls, then the extra people, and builds the
	 * chooser once for the single day superDayDate. Any exception is swallowed, leaving the field
	 * null, so a failed build returns null and is tried again on the next call.
	 */
	public ChooseMarryDate getChooseMarryDate(Context context){
		try {
			if (chooseMarryDate==null) {
				List<Date> peoples = new ArrayList<Date>();
				if (baziManFather!=null) peoples.add(baziManFather);	
				if (baziManMother!=null) peoples.add(baziManMother);	
				if (baziWomanFather!=null) peoples.add(baziWomanFather);	
				if (baziWomanMother!=null) peoples.add(baziWomanMother);
				if (this.peoples!=null) {
					peoples.addAll(this.peoples);
				}
				chooseMarryDate = new ChooseMarryDate(
						superDayDate,
						superDayDate, baziWoman, baziMan,
						peoples,
						R.raw.choose_marry_day_standare,
						context);
			}
		} catch (Exception e) {
		}
		return chooseMarryDate;
	}
	
	public String getLiYue(Context context){
		if (liyue==null) {
			ChooseMarryDate dat;
			dat= getChooseMarryDate(context);
			if (dat!=null) {
				// A month type of 1 gives the translated "大利月" and 2 gives "小利月". Any other type
				// leaves liyue null, so the next call computes it again.
				switch (dat.getMonthType(superDayDate, baziWoman,context)) {
				case 1: liyue = MyUtil.TranslateChar("大利月", context); break;
				case 2: liyue = MyUtil.TranslateChar("小利月", context); break;
				}
			}else{
				liyue = "";
			}
			
		}
		return liyue;
	}
	
	/**
	 * Joins lunar month and lunar day around "月", then translates the result. The value is cached,
	 * so a later change to superDayDate is not reflected.
	 */
	public String getLunarString(Context context){
		if (lunarString==null) {
			XDate xDate = getXDate();
			lunarString = xDate.getLunarMonth()+"月"+xDate.getLunarDay();
			lunarString = MyUtil.TranslateChar(lunarString, context);
		}
		return lunarString;
	}
	
	/**
	 * Calendar.MONTH is zero-based, so 1 is added: a MONTH of 0 is written as 1月. The weekday text
	 * comes from the cached XDate. A null superDayDate makes setTime throw.
	 */
	public String getSolarString(Context context) {
		if (solarString==null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(superDayDate);
			solarString = calendar.get(Calendar.YEAR)+"年";
			solarString+= (calendar.get(Calendar.MONTH)+1)+"月";
			solarString+= calendar.get(Calendar.DAY_OF_MONTH)+"日";
			solarString+= "("+getXDate().getWeekStr()+")";
		}
		return solarString;
	}
	
	public SuperDay getSuperDay(Context context){
		if (superDay==null) {
			superDay = new SuperDay(
					superDayDate,
					R.raw.yi_ji_content,
					R.raw.new_yi_ji,
					R.raw.baby_god_direction, 
					R.raw.baby_god_location,
					R.raw.ji_shen_direction,
					R.raw.na_yin,
					R.raw.yellow_black_day,R.raw.god12,
					R.raw.star9,
					R.raw.hour_yi_ji,
					R.raw.wu_hou_72,
					R.raw.moon,
					R.raw.gong12,
					R.raw.jin_fu_jing,
					context
					);
		}
		return superDay;
	}
	
	public XDate getXDate(){
		if (xDate==null) {
			xDate = new XDate(superDayDate);
		}
		return xDate;
	}
	
	/**
	 * Parses the toString format: nine "#"-separated dates in a fixed order, then "@", then the
	 * people's dates. Fewer than nine fields throws ArrayIndexOutOfBoundsException. Text ending in
	 * "@" with nothing after it splits into one part, so peoples keeps its current value.
	 */
	public void setData(String data){
		String[] temp = data.split("@");
		String[] data1 = temp[0].split("#");
		startDate = getDate(data1[0]);
		endDate = getDate(data1[1]);
		baziDate = getDate(data1[2]);
		baziMan = getDate(data1[3]);
		baziWoman = getDate(data1[4]);
		baziManFather = getDate(data1[5]);
		baziManMother = getDate(data1[6]);
		baziWomanFather = getDate(data1[7]);
		baziWomanMother = getDate(data1[8]);
		if (temp.length>1) {
			String data2 = temp[1];
			if (data2 !=null && !data2.equals("")) {
				data1 = temp[1].split("#");
	            peoples = new ArrayList<Date>();
				for (String r : data1) {
	            	peoples.add(getDate(r));
	            }
			}
		}
	}
	
	/**
	 * Writes startDate, endDate, baziDate, baziMan, baziWoman and the four parents in that order,
	 * joined by "#". It then adds "@" and the people's dates joined by "#". Nulls are written as
	 * "0", so with no dates set the text is eight "0#" followed by "0@". This is the text setData
	 * reads back.
	 */
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(getDateString(startDate)+"#");
        builder.append(getDateString(endDate)+"#");
        builder.append(getDateString(baziDate)+"#");
        builder.append(getDateString(baziMan)+"#");
        builder.append(getDateString(baziWoman)+"#");
        builder.append(getDateString(baziManFather)+"#");
        builder.append(getDateString(baziManMother)+"#");
        builder.append(getDateString(baziWomanFather)+"#");
        builder.append(getDateString(baziWomanMother));
        builder.append("@");
        if (peoples!=null && peoples.size()>0) {
        	for (Date date : peoples) {
				builder.append(getDateString(date)+"#");
			}
        	// Removes the "#" left after the last person's date.
        	builder.delete(builder.length()-1,builder.length());
		}
        return builder.toString();
	}
	

}
