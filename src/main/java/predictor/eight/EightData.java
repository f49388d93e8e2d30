/*
 * Builds a four-pillar chart from a solar birth date and a female flag. The constructor converts
 * the date to an XDate, gets the four stem-branch pairs from XEightUtils, and fills a seven-slot
 * row for each pillar through initData, labelled against the day stem. The cycle start comes from
 * GetStartTime, which scales the gap between birth and a solar term; GetDetailStartTime then
 * splits that count, and GetFateTimeInfo lays out the ten-year periods. IsReverse reads isFemale,
 * so that field is set before any of these run.
 */
package predictor.eight;

import android.content.Context;

import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.ChangSheng12;
import predictor.calendar.NaYin;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.XSolarTermsInfo;
import predictor.fate.CalUtils;
import predictor.fate.EightUtils;
import predictor.utilies.ConstantData;

public class EightData {

	/**
	 * Row length; the slots are SHI_SHENG (0) to DI_SHI (6).
	 */
	private final int DATA_LEN=7;
	public static final int SHI_SHENG = 0;
	public static final int TIAN_GAN = 1;
	public static final int DI_ZI = 2;
	public static final int CANG_GAN = 3;
	public static final int ZHI_SHENG = 4;
	public static final int NA_YIN=5;
	public static final int DI_SHI = 6;
	
	public Date solarDate;
	public XDate lunar;
	
	public boolean isFemale;
	public DecadeInfo decadeInfo;
	//几岁几月几天开始起运
	public int [] startTime;
	//多少岁开始起运，不记月、日、时（四舍五入）
	public int simpleStartTime;
	//关键信息
	public String keyElement;
	
	public String[] years=new String[DATA_LEN];
	public String[] months=new String[DATA_LEN];
	public String[] days=new String[DATA_LEN];
	public String[] hours=new String[DATA_LEN];
	
	private Context c;
	private int nay_yin;
	private int chang_sheng12;
	public EightData(Date solarDate, boolean gender, int nay_yin,int chang_sheng12,Context c) {
		super();
		this.solarDate = solarDate;
		this.isFemale = gender;
		this.nay_yin=nay_yin;
		this.chang_sheng12=chang_sheng12;
		this.c=c;
		lunar = new XDate(solarDate);
		// Each of these three calls repeats the solar-term search.
		decadeInfo=GetFateTimeInfo(lunar,c);
		startTime=GetDetailFateTime(lunar, c);
		simpleStartTime=GetSimpleFateTime(lunar, c);
		String year=XEightUtils.getChineseYear(lunar, c);
		String month=XEightUtils.getChineseMonth(lunar, c);
		String day=XEightUtils.getChineseDay(lunar);
		String hour=XEightUtils.getChineseHour(lunar);
		keyElement=KeyElement.GetFateKeyInfo(year,month,day,hour).VitalElement.toString();
		initData(years,year,day,false);
		initData(months,month,day,false);
		initData(days,day,day,true);
		initData(hours,hour,day,false);
	}
	
	private int[] GetDetailFateTime(XDate lunar,Context c) {
		int st=GetStartTime(lunar,c);
		return GetDetailStartTime(st);
	}

	/**
	 * Uses 360 units per year and 30 per month, so 785 gives 2 years, 2 months (65/30) and 5 days.
	 */
	private static int[] GetDetailStartTime(int st) {
		int[] times=new int[3];
		times[0]=st/360;
		times[1]=(st%360)/30;
		times[2]=st%30;
		return times;
	}
	public class DecadeInfo{
		public int[] decadeAges;
		public int[] decadeYears;
		public String[] decadeNames;
	}
	/**
	 * max is the first i in 1..12 with start+10i above 100, so a start of 3 gives 10 periods (ages
	 * 3 to 93) and a start of 0 gives 11.
	 */
	private DecadeInfo GetFateTimeInfo(XDate lunar, Context c) {
		DecadeInfo info=new DecadeInfo();
		boolean isReverse=IsReverse(lunar,c);
		int simpleFateTime=GetSimpleFateTime(lunar,c);
		int max=9;
		for(int i=1;i<=12;i++){
			if(simpleFateTime+i*10>100){
				max=i;
				break;
			}
		}
		info.decadeAges=new int[max];
		info.decadeAges[0]=simpleFateTime;
		info.decadeYears=new int[max];
		info.decadeYears[0]=lunar.getYear()+simpleFateTime;
		info.decadeNames=new String[max];
		for(int i=1;i<info.decadeAges.length;i++){
			info.decadeAges[i]=info.decadeAges[i-1]+10;
			info.decadeYears[i]=info.decadeYears[i-1]+10;
		}
		String month=XEightUtils.getChineseMonth(lunar,c);
		int monthIndex=0;
		for(int i=0;i<ConstantData.ChineseEra.length;i++){
			if(ConstantData.ChineseEra[i].equals(month)){
				monthIndex=i;
				break;
			}
		}
		int index=0;
		// Walks the max entries before the month and fills the array from the end, so
		// decadeNames[0] is the entry just before the month; adding the array length wraps
		// negative indexes.
		if(isReverse){
			for(int i=monthIndex-max;i<monthIndex;i++){
				int eraIndex=(i+ConstantData.ChineseEra.length)%ConstantData.ChineseEra.length;
				info.decadeNames[max-index-1]=ConstantData.ChineseEra[eraIndex];
				index++;
			}
		}else{
			// Fills upward from the entry after the month, wrapping by modulo.
			for(int i=monthIndex+1;i<monthIndex+max+1;i++){
				int eraIndex=i%ConstantData.ChineseEra.length;
				info.decadeNames[index]=ConstantData.ChineseEra[eraIndex];
				index++;
			}
		}
		return info;
	}

	/**
	 * A month part of 6 or more rounds the years up, so {4,7,12} gives 5 and {4,5,29} gives 4.
	 */
	private int GetSimpleFateTime(XDate lunar, Context c) {
		int china[] = GetDetailFateTime(lunar, c);
		if(china[1] >= 6)
			++china[0];
		return china[0];
	}

	/**
	 * Skips the first and last entries and any middle terms, and stops at the first term later
	 * than c's solar time. It returns that term, or the entry before it when isPrev is set, and
	 * returns null if no checked term is later.
	 */
	private XSolarTermsInfo GetSolarTerms(XDate c, boolean isPrev,Context context) {
		List<XSolarTermsInfo> list=XEightUtils.getSortedList(c.getYear(), context);
		for(int i = 1; i < list.size() - 1; ++i) {
			if(EightUtils.IsMiddleSolarTerms(list.get(i).name))
				continue;
			XSolarTermsInfo info=list.get(i);
			Date solarTermsTime = info.getSolarDate(false);
			if(c.getSolarCalendar().compareTo(solarTermsTime)<0){
				if(isPrev)
					return list.get(i - 1);					
				else
					return list.get(i);
			}
		}
		return null;
	}

	/**
	 * Takes the hours between birth and the minute-trimmed term, multiplies by 5 and truncates, so
	 * a 72-hour gap gives 360, which is one year.
	 */
	private int GetStartTime(XDate lunar,Context c) {
		boolean isReverse = IsReverse(lunar,c);
		XSolarTermsInfo solarTerms = GetSolarTerms(lunar, isReverse,c);
		Date time = RemoveMinute(solarTerms.getSolarDate(false));
		return (int) ((double)Math.abs(time.getTime() - lunar.getSolarCalendar().getTime())
				/ (60 * 60 * 1000) * 5D);
	}

	/**
	 * A year stem at an even TIAN_GAN index gives true for females, an odd index gives true for
	 * males, and a stem that is not found gives false.
	 */
	private boolean IsReverse(XDate lunar,Context c) {
		boolean gender = isFemale;
		String year=XEightUtils.getChineseYear(lunar,c);
		String start=year.substring(0, 1);
		boolean flag=false;
		for(int i=0;i<ConstantData.TIAN_GAN.length;i++){
			if(start.equals(ConstantData.TIAN_GAN[i])){
				if(i%2==0){
					if (gender)
						flag = true;
				}else{
					flag=!gender;
				}						
				break;
			}
		}
		return flag;
	}
	private Date RemoveMinute(Date time) {
		int nMinute = CalUtils.getMinute(time);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		calendar.add(Calendar.MINUTE, -nMinute);
		return calendar.getTime();
	}
	
	/**
	 * elem and day must each hold a stem followed by a branch. Slot 3 is the CANG_GAN entry at the
	 * branch's DI_ZI index, and slot 4 holds one ten-god label for each hidden stem.
	 */
	private void initData(String [] el,String elem,String day,boolean isDay){
		String elem_g=String.valueOf(elem.charAt(0));
		String elem_z=String.valueOf(elem.charAt(1));
		String day_g=String.valueOf(day.charAt(0));
		if(isDay){
			el[0]="日元";
		}else{
			el[0]=ShiShengType.getDes(ReUtils.GetShiSheng(day_g, elem_g));
		}
		el[1]=elem_g;
		el[2]=elem_z;
		
		for(int i=0;i<ConstantData.DI_ZI.length;i++){
			if(ConstantData.DI_ZI[i].equals(elem_z)){
				el[3]=ConstantData.CANG_GAN[i];
				break;
			}
		}
		el[4]="";
		for(int i=0;i<el[3].length();i++){
			String shishen=ShiShengType.getDes(ReUtils.GetShiSheng(day_g, String.valueOf(el[3].charAt(i))));
			el[4]+=shishen+"#";
		}
		// Drops the trailing '#', so three hidden stems give "A#B#C".
		el[4]=el[4].substring(0, el[4].length()-1);
		el[5]=NaYin.getNaYin(elem, c,nay_yin);
		// Slot 6 looks up ChangSheng12 for the day stem combined with this pillar's branch.
		el[6]=ChangSheng12.getChangSheng12(String.valueOf(day.charAt(0))+String.valueOf(elem.charAt(1)), c,chang_sheng12);
	}
}
