/*
 * Turns the inherited birth data (lunar, isFemale, the time flags and context c) into fixed
 * Chinese sentences about children. These cover the sex of the first child, the number of sons,
 * the likelier sex for a conception this month, and which of the current and next two years favour
 * a boy or a girl. Each method works independently from BabyUtils, CalUtils, Lunar and TimeUtils
 * results and reads the current date itself, so an answer can change with the day it is asked.
 */
package predictor.questions;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import predictor.LZCalendar.Lunar;
import predictor.baby.BabyUtils;
import predictor.fate.CalUtils;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;

public class BabyQuestion extends QuestionBase{
	
	public BabyQuestion(Date birthday, boolean male, int timeIndex
			, int fate_star_explain, int time_character, int time_money
			, int time_career, int time_position, int time_female_love
			, int time_male_love, Context context) {
		super(birthday, male, timeIndex, fate_star_explain, time_character
				, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
	}
	/**
	 * 这个月受孕生男孩还是生女孩的概率比较大
	 * @return
	 */
	public String BabyThisMonthGenderDes(){
		// Despite its name, this is today's date converted through Lunar, not the user's birthday.
		// Its month and year feed IsBoy. The third argument is the user's lunar year minus the
		// current one, so a user born 30 years earlier gives -30.
		Date birthLunar = new Lunar(new Date()).getChineseCalendar();
		boolean isboy = BabyUtils.IsBoy(CalUtils.getMonth(birthLunar), CalUtils.getYear(birthLunar)
				, (CalUtils.getYear(lunar)-CalUtils.getYear(birthLunar)));
		if(isboy){
			return "这个月怀孕的话，生男孩子的机率会比较大一点";
		}else{
			return "这个月怀孕的话，生女孩子的机率会比较大一点";
		}
	}
	
	/**
	 * 命中儿子的数量
	 */
	public String BoyCountDes(int boyCount, int girlCount) {
		// getChildren receives !isFemale as its sex flag, so a male user passes true.
		int childNum = BabyUtils.getChildren(lunar, !isFemale,boyCount, girlCount, c);
		boolean firstboy;
		if(isFemale){
			firstboy = BabyUtils.getFemaleFirstBabyGender(lunar).gender == 1;
		}else{
			firstboy = BabyUtils.getMaleFirstBabyGender(lunar).gender == 1;
		}
		// A zero count is softened. If the first child computes as a boy, the answer still claims
		// one son; otherwise it says a son is hard to come by.
		if(childNum == 0){
			if(firstboy){
				return "你命中得有儿子1个";
			}
			return "你命中不容易得到儿子，不过性别由于受运势女方影响还有时运影响也会有所变动，所以也不必多虑";
		}else{
			return "你命中得有儿子"+childNum+"个，所以生男孩的机会是比较大的";
		}
	}
	/**
	 * 第一胎的性别，是否是男孩
	 * @return
	 */
	public String FirstBabyGenderDes() {
		boolean fisrtboy;
		// gender == 1 is read as a boy and any other value as a girl. Female and male users are
		// computed by different BabyUtils methods.
		if(isFemale){
			fisrtboy = BabyUtils.getFemaleFirstBabyGender(lunar).gender == 1;
		}else{
			fisrtboy = BabyUtils.getMaleFirstBabyGender(lunar).gender == 1;
		}
		if(fisrtboy){
			// Both branches give the same verdict. Only the partner named as an extra influence
			// changes with the user's sex.
			if(isFemale){
				return  "根据你自身的命运自身发展态势来说，首胎的性别为男，不过性别由于受运势男方影响还有时运影响也会有所变动";
			}else{
				return  "根据你自身的命运自身发展态势来说，首胎的性别为男，不过性别由于受运势女方影响还有时运影响也会有所变动";
			}
		}else{
			if(isFemale){
				return  "根据你命运自身发展态势来说，首胎的性别为女，不过性别由于受运势男方影响还有时运影响也会有所变动，因此不必多虑";
			}else{
				return  "根据你命运自身发展态势来说，首胎的性别为女，不过性别由于受运势女方影响还有时运影响也会有所变动，因此不必多虑";
			}
		}
	}
	/**
	 * 今年是否会怀上男孩
	 */
	public String HaveBoyMonthDes() {
		Date nowBirthByLunar = new Lunar(new Date()).getChineseCalendar();		
		ArrayList<Integer> havemonths = new ArrayList<Integer>();
		int year = CalUtils.getYear(new Date());
		FateTimeInfo fateinfo = TimeUtils.GetFateTimeInfo( 
				lunar, isFemale, -1, this.fate_star_explain, this.time_character, this.time_money, this.time_career, this.time_position
				, this.time_female_love, this.time_male_love, c);
		BabyUtils.BabyYearInfo babyinfo = new BabyUtils.BabyYearInfo();
		// Covers year through year+2, three years in all. boyYears and girlYears hold the
		// favourable ones.
		babyinfo = BabyUtils.getBoyGirlYears(fateinfo, null, year, year+2);
		// IsBoy is evaluated for month 1 of the current year. A true result selects odd months,
		// and false selects even months.
		boolean isboy = BabyUtils.IsBoy(1, year, (CalUtils.getYear(lunar)-CalUtils.getYear(nowBirthByLunar)));
		String monthType = isboy ? "奇数":"偶数";
		// Collects only the two following years, not the current one. Despite its name, havemonths
		// holds years in ascending order, so get(0) is the nearest later boy year.
		for(int y = year + 1; y <= year + 2; y++){
			if(babyinfo.boyYears.contains(y)){
				havemonths.add(y);
			}
		}
		String answer = "";
		// There are three outcomes: a favourable current year; an unfavourable year with no later
		// option; or an unfavourable year plus a suggestion of the earliest later boy year.
		if(babyinfo.boyYears.contains(year)){
			answer += "今年怀上男孩的机会比较大，在"+monthType+"月份怀孕最佳";
		}else{
			if(havemonths.size() == 0){
				answer += "今年怀上男孩的机会并不大，但是如果坚持要怀孕的话，在"+monthType+"月分最合适";
			}else{
				answer += "今年怀上男孩的机会并不大，但是如果坚持要怀孕的话，在"+monthType+"月分最合适,如果条件请允许，";
				answer += "在"+havemonths.get(0)+"年怀上男孩的机会会大很多，不妨考虑一下";
			}
			
		}
		return answer;
	}
	/**
	 * 今年是否会怀上女孩
	 */
	public String HaveGirlMonthDes() {
		Date nowBirthByLunar = new Lunar(new Date()).getChineseCalendar();		
		ArrayList<Integer> havemonths = new ArrayList<Integer>();
		int year = CalUtils.getYear(new Date());
		FateTimeInfo fateinfo = TimeUtils.GetFateTimeInfo(  
				lunar, isFemale, -1, this.fate_star_explain, this.time_character, this.time_money, this.time_career, this.time_position
				, this.time_female_love, this.time_male_love, c);
		BabyUtils.BabyYearInfo babyinfo = new BabyUtils.BabyYearInfo();
		babyinfo = BabyUtils.getBoyGirlYears(fateinfo, null, year, year+2);
		boolean isboy = BabyUtils.IsBoy(1, year, (CalUtils.getYear(lunar)-CalUtils.getYear(nowBirthByLunar)));
		// This mapping is reversed from HaveBoyMonthDes: a true IsBoy result gives even months
		// here. The boy and girl answers therefore recommend opposite month parities for the same
		// IsBoy result.
		String monthType = isboy == false ? "奇数":"偶数";
		for(int y = year + 1; y <= year + 2; y++){
			if(babyinfo.girlYears.contains(y)){
				havemonths.add(y);
			}
		}
		String answer = "";
		// Same three-way answer as the boy version, but driven by girlYears.
		if(babyinfo.girlYears.contains(year)){
			answer += "今年怀上女孩的机会比较大，在"+monthType+"月份怀孕最佳";
		}else{
			if(havemonths.size() == 0){
				answer += "今年怀上女孩的机会并不大，但是如果坚持要怀孕的话，在"+monthType+"月分最合适";
			}else{
				answer += "今年怀上女孩的机会并不大，但是如果坚持要怀孕的话，在"+monthType+"月分最合适,如果条件请允许，";
				answer += "在"+havemonths.get(0)+"年怀上女孩的机会会大很多，不妨考虑一下";
			}
			
		}
		return answer;
	}
	/**
	 * Returns a fixed sentence regardless of the user's data.
	 */
	public String getAdviceDes() {
		String answer = "如果想怀孕则可以使用灵占符阁中的观音求子符以求得早日得子，";
		return answer;
	}

}
