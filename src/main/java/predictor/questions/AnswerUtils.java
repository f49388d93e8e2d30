/*
 * Routes a question to its answer text. getAnswer picks a topic handler from the numeric type.
 * Each handler builds that topic's question object from the same birth date, sex, time index and
 * flag values, then matches the string id against its fixed list and returns the chosen method's
 * text. Every path ends in a string: an unknown type or id yields the empty string rather than an
 * error. No state is kept between calls, so every call builds a fresh question object.
 */
package predictor.questions;

import android.content.Context;

import java.util.Date;

public class AnswerUtils {
	
	/**
	 * Type codes map to topics as follows: 1 money, 2 love, 3 study, 4 baby, 5 career, 6
	 * character, 7 healthy, 8 success. For example, type 5 with id question_career_002 returns
	 * CareerQuestion.ThisYearPosition(). fate_star_explain and the time_* values pass through
	 * unchanged to whichever handler is chosen. nowYear and nowMonth are read only in the type-4
	 * branch, where they fill getBabyAnswer's fourth and fifth parameters.
	 */
	public static String getAnswer(Date birthday, boolean male, String id , int type, int nowYear, int nowMonth
			, int timeIndex, int fate_star_explain, int time_character, int time_money, int time_career
			, int time_position, int time_female_love, int time_male_love, Context context){	
		// Starts empty, so a type outside 1 to 8 goes through the default branch and returns an
		// empty string.
		String answer = "";
		// Cases are not in numeric order, but each ends in break, so exactly one handler runs per
		// call.
		switch (type) {
		case 1:
			answer = getMoneyAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 2:
			answer = getLoveAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 4:
			answer = getBabyAnswer(birthday, male, id, nowYear, nowMonth, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 8:
			answer = getSuccessAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 3:
			answer = getStudyAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 6:
			answer = getCharacterAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 5:
			answer = getCareerAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		case 7:
			answer = getHealthyAnswer(birthday, male, id, timeIndex, fate_star_explain, time_character
					, time_money, time_career, time_position, time_female_love, time_male_love, context);
			break;
		default:
			break;
		}
		return answer;
	}
	
	/**
	 * The HealthyQuestion is built before id is examined, so its constructor runs even when id
	 * matches none of the seven entries. id must not be null, since id.equals would throw
	 * NullPointerException. Ids are compared exactly, including zero padding, so
	 * "question_healthy_1" falls through to the empty string.
	 */
	public static String getHealthyAnswer(Date birthday,
			boolean male, String id, int timeIndex, int fate_star_explain,
			int time_character, int time_money, int time_career,
			int time_position, int time_female_love, int time_male_love, Context context) {
		HealthyQuestion hq = new HealthyQuestion(birthday, male, timeIndex
				, fate_star_explain, time_character
				, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		// Each match returns at once, so the order of these checks only matters if two ids were
		// ever equal.
		if(id.equals("question_healthy_001")){
			return hq.AboutLifeHealthy();
		}
		if(id.equals("question_healthy_002")){
			return hq.AboutTodayHealthy();
		}
		if(id.equals("question_healthy_003")){
			return hq.AboutYearHealthy();
		}
		if(id.equals("question_healthy_004")){
			return hq.StrangeDisease();
		}
		if(id.equals("question_healthy_005")){
			return hq.TodayFat();
		}
		if(id.equals("question_healthy_006")){
			return hq.MonthFat();
		}
		if(id.equals("question_healthy_007")){
			return hq.ImproveHealthy();
		}
		// Fallback for any id outside this topic's list, including a valid id from another topic,
		// e.g. question_career_001 sent with type 7.
		return "";
	}

	/**
	 * Same pattern as the other handlers, over eleven ids from question_career_001 to
	 * question_career_011. An id such as question_career_012 reaches the final empty-string
	 * return.
	 */
	public static String getCareerAnswer(Date birthday,
			boolean male, String id,int timeIndex, int fate_star_explain,
			int time_character, int time_money, int time_career,
			int time_position, int time_female_love, int time_male_love, Context context) {
		CareerQuestion cq = new CareerQuestion(birthday, male, timeIndex
				, fate_star_explain, time_character
				, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if(id.equals("question_career_001")){
			return cq.ThisYearCreate();
		}
		if(id.equals("question_career_002")){
			return cq.ThisYearPosition();
		}
		if(id.equals("question_career_003")){
			return cq.WorkWithOtherDes();
		}
		if(id.equals("question_career_004")){
			return cq.ThisYearFindGoodJobDes();
		}
		if(id.equals("question_career_005")){
			return cq.ThisMonthFindGoodJob();
		}
		if(id.equals("question_career_006")){
			return cq.MeetLuckyPeopleDes();
		}
		if(id.equals("question_career_007")){
			return cq.BeOfficerDes();
		}
		if(id.equals("question_career_008")){
			return cq.ExtendCompanyDes();
		}
		if(id.equals("question_career_009")){
			return cq.WorkSmoothlyDes();
		}
		if(id.equals("question_career_010")){
			return cq.MeetBadPeopleDes();
		}
		if(id.equals("question_career_011")){
			return cq.ImproveCareerDes();
		}
		return "";
	}

	/**
	 * Maps seven ids, question_character_001 to 007, onto CharacterQuestion methods. Any other id
	 * returns an empty string.
	 */
	public static String getCharacterAnswer(Date birthday,
			boolean male,String id, int timeIndex, int fate_star_explain,
			int time_character, int time_money, int time_career,
			int time_position, int time_female_love, int time_male_love, Context context) {
		CharacterQuestion cq = new CharacterQuestion(birthday, male, timeIndex
				, fate_star_explain, time_character
				, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if (id.equals("question_character_001")) {
			return cq.AboutThisYear();
		}
		if (id.equals("question_character_002")) {
			return cq.WithColleague();
		}
		if (id.equals("question_character_003")) {
			return cq.RefuseDay();
		}
		if (id.equals("question_character_004")) {
			return cq.BorrowDay();
		}
		if (id.equals("question_character_005")) {
			return cq.RecoverDebtsDay();
		}
		if (id.equals("question_character_006")) {
			return cq.ResignDay();
		}
		if (id.equals("question_character_007")) {
			return cq.WithMontherInLaw();
		}
		return "";
	}
	
	/**
	 * Maps eight ids, question_love_001 to 008, onto LoveQuestion methods built from the same
	 * inputs. Unmatched ids return an empty string.
	 */
	public static String getLoveAnswer(Date birthday, boolean male, String id, int timeIndex, int fate_star_explain
			, int time_character, int time_money, int time_career, int time_position
			, int time_female_love, int time_male_love, Context context) {
		LoveQuestion lv = new LoveQuestion(birthday, male, timeIndex, fate_star_explain
				, time_character, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if(id.equals("question_love_001")){
			return lv.IsTodaySpeakingOutDes();
		}
		if(id.equals("question_love_002")){
			return lv.IsEndSingleDes();
		}
		if(id.equals("question_love_003")){
			return lv.IsLovelornDes();
		}
		if(id.equals("question_love_004")){
			return lv.IsThirdDes();
		}
		if(id.equals("question_love_005")){
			return lv.IsTodayBlindDateDes();
		}
		if(id.equals("question_love_006")){
			return lv.IsBadLoveDes();
		}
		if(id.equals("question_love_007")){
			return lv.TogetherAgain();
		}
		if(id.equals("question_love_008")){
			return lv.ChageLoveLevelDes();
		}
		return "";
	}
	
	/**
	 * Maps eight ids, question_money_001 to 008, onto MoneyQuestion methods. Unmatched ids return
	 * an empty string.
	 */
	public static String getMoneyAnswer(Date birthday, boolean male, String id, int timeIndex, int fate_star_explain
			, int time_character, int time_money, int time_career, int time_position
			, int time_female_love, int time_male_love, Context context) {
		MoneyQuestion mq = new MoneyQuestion(birthday, male, timeIndex, fate_star_explain
				, time_character, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if(id.equals("question_money_001")){
			return mq.AboutThisYearDes();
		}
		if(id.equals("question_money_002")){
			return mq.RichYearDes();
		}
		if(id.equals("question_money_003")){
			return mq.ChanceMonthDes();
		}
		if(id.equals("question_money_004")){
			return mq.TodayChange();
		}
		if(id.equals("question_money_005")){
			return mq.PoorMonth();
		}
		if(id.equals("question_money_006")){
			return mq.BuyHouse();
		}
		if(id.equals("question_money_007")){
			return mq.BuyCar();
		}
		if(id.equals("question_money_008")){
			return mq.ChangeMoneyAdvice();
		}
		return "";
	}
	
	/**
	 * The only handler with extra inputs. boyCount and grilCount are used solely for
	 * question_baby_002, where they go to BoyCountDes. The other five baby ids ignore them.
	 */
	public static String getBabyAnswer(Date birthday, boolean male, String id , int boyCount, int grilCount, int timeIndex, int fate_star_explain
			, int time_character, int time_money, int time_career, int time_position
			, int time_female_love, int time_male_love, Context context) {
		BabyQuestion baby = new BabyQuestion(birthday, male, timeIndex, fate_star_explain
				, time_character, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if(id.equals("question_baby_001")){
			return baby.FirstBabyGenderDes();
		}
		if(id.equals("question_baby_002")){
			return baby.BoyCountDes(boyCount, grilCount);
		}
		if(id.equals("question_baby_003")){
			return baby.BabyThisMonthGenderDes();
		}
		if(id.equals("question_baby_004")){
			return baby.HaveBoyMonthDes();
		}
		if(id.equals("question_baby_005")){
			return baby.HaveGirlMonthDes();
		}
		if(id.equals("question_baby_006")){
			return baby.getAdviceDes();
		}
		return "";
	}
	
	/**
	 * Maps seven ids, question_success_001 to 007, onto SuccessQuestion getters. Unmatched ids
	 * return an empty string.
	 */
	public static String getSuccessAnswer(Date birthday, boolean male,String id, int timeIndex, int fate_star_explain
			, int time_character, int time_money, int time_career, int time_position
			, int time_female_love, int time_male_love, Context context) {
		
		SuccessQuestion esy = new SuccessQuestion(birthday, male, timeIndex
				, fate_star_explain, time_character, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if (id.equals("question_success_001")) {
			return esy.getMyAdvantage();
		}
		if (id.equals("question_success_002")) {
			return esy.getMyDisadvantage();
		}
		if (id.equals("question_success_003")) {
			return esy.getChoice();
		}
		if (id.equals("question_success_004")) {
			return esy.getWorkType();
		}
		if (id.equals("question_success_005")) {
			return esy.getLeader();
		}
		if (id.equals("question_success_006")) {
			return esy.getCareerYear();
		}
		if (id.equals("question_success_007")) {
			return esy.getMoneyAttitude();
		}
		return "";
	}
	/**
	 * Maps five ids, question_study_001 to 005, onto StudyQuestion methods. Unmatched ids return
	 * an empty string.
	 */
	public static String getStudyAnswer(Date birthday, boolean male, String id, int timeIndex, int fate_star_explain
			, int time_character, int time_money, int time_career, int time_position
			, int time_female_love, int time_male_love, Context context) {
		StudyQuestion esy = new StudyQuestion(birthday, male, timeIndex, fate_star_explain
				, time_character, time_money, time_career, time_position
				, time_female_love, time_male_love, context);
		if(id.equals("question_study_001")){
			return esy.AboutCollege();
		}
		if(id.equals("question_study_002")){
			return esy.StudyMore();
		}
		if(id.equals("question_study_003")){
			return esy.MothMark();
		}
		if(id.equals("question_study_004")){
			return esy.TodayStudy();
		}
		if(id.equals("question_study_005")){
			return esy.StudyAdvice();
		}
		return "";
	}
}
