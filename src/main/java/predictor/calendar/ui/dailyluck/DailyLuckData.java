/*
 * Keeps daily luck forecasts for a list of stored members. Members live as JSON strings in one
 * SharedPreferences file, and forecast days are cached as JSON in another, keyed by day, gender
 * and birthday. getData reads that cache first. If the run is incomplete, it computes the days
 * locally with TodayNumbers, and only if that fails does it download XML, parse it with the SAX
 * handler, sort, save and re-read the cache. updateDailyLuck refreshes seven days for every member
 * once a stored, randomly placed daily update time has passed. Member and cache access lock on
 * DailyLuckData.class; the lock is reentrant, so getData's nested cache reads do not block.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.today.TodayColor;
import predictor.today.TodayNumbers;
import predictor.today.ValueType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.utilies.Internet;

public class DailyLuckData{
	private final static String updateTime = "updateTime";
	/**
	 * Name of the preferences file that holds both the cached forecast days and the updateTime
	 * value.
	 */
	private final static String dailyLuckData = "dailyLuckData2025";
	/**
	 * Name of the preferences file that holds one JSON string per member, keyed by the member id.
	 */
	private final static String dailyLuckMember = "dailyLuckMember";

	/**
	 * SimpleDateFormat keeps mutable parse state, so these shared instances rely on callers
	 * running under the class lock, as the synchronized methods here do.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd", Locale.getDefault());
	/**
	 * Hour precision is part of both the cache key and the URL, so two birthdays on the same day
	 * but in different hours are cached separately.
	 */
	private static SimpleDateFormat birthdayFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH", Locale.getDefault());

	/**
	 * The four %s slots are filled in order with the start date, gender, length and birthday by
	 * getUrl.
	 */
	private static final String baseURL = "http://www.luckservice.example:8997/xmlsource/GetDays.aspx?StartDate=%s&Gender=%s&Length=%s&Birthday=%s";

	/**
	 * UTF-8 is a charset every Java platform must support, so the fallback to the raw text is not
	 * reached in practice.
	 */
	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return text;
	}

	/**
	 * Both dates are formatted as "yyyy-MM-dd HH", so they contain a space; null is returned if
	 * formatting throws, for example on a null date.
	 */
	private static String getUrl(Date date, int gender, int length,
			Date birthday) {
		String url = null;
		try {
			url = String.format(baseURL, encode(birthdayFormat.format(date)),
					encode(String.valueOf(gender)),
					encode(String.valueOf(length)),
					encode(birthdayFormat.format(birthday)));
			// URLEncoder applies form encoding, where a space becomes '+'; a literal '+' was
			// already encoded as %2B, so only the spaces are turned into %20 here.
			url = url.replace("+", "%20");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}


	/**
	 * Parses a fixed demo birthday at hour 00 and falls back to the current time only if parsing
	 * fails.
	 */
	public static Date getDefaultBirthday() {
		try {
			return birthdayFormat.parse("1905-01-01" + " 00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new Date();
	}

	/**
	 * Demo member with no id and gender 1, used for sample data rather than for anything stored.
	 */
	public static Member getDefaultMember() {
		Member member = new Member();
		member.id = null;
		member.name = "每日运势示范";
		member.birthday = getDefaultBirthday();
		member.gender = 1;
		return member;
	}


	/**
	 * Builds seven sample days starting today with fixed texts. Each attribute score is
	 * (int)(random*50)+50, so it falls in 50..99, and the lucky number falls in 0..99.
	 */
	public static List<DailyLuckInfo> getDefaultData(Context context) {
		Member member = getDefaultMember();
		Date startDate =new Date();
		List<DailyLuckInfo> list = new ArrayList<DailyLuckInfo>();
		Calendar findDate = Calendar.getInstance();
		findDate.setTime(new Date());

		// count must not exceed the length of the three arrays below (seven), or the index i runs
		// past them.
		int count=7;
		String[] loverArray = new String[]{"狮子座", "狮子座", "狮子座", "狮子座"
				, "狮子座", "狮子座", "狮子座"};
		String[] locationArray = new String[]{"东北", "东北", "东北", "东北"
				, "东北", "东北", "东北"};
		String[] colorArray = new String[]{"紫色", "紫色", "紫色", "紫色"
				, "紫色", "紫色", "紫色"};

		for (int i = 0; i < count; i++) {
			DailyLuckInfo dailyLuckInfo = new DailyLuckInfo();
			list.add(dailyLuckInfo);
			Date date = findDate.getTime();
			dailyLuckInfo.birthday = member.birthday;
			dailyLuckInfo.gender = member.gender;
			dailyLuckInfo.date = date;

			for (int j = 0; j < AcDailyLuck.attribute.values().length; j++) {
				AcDailyLuck.attribute attr = AcDailyLuck.attribute.values()[j];
				int fen = (int)(Math.random()*50)+50;
				dailyLuckInfo.gradeMap.put(attr.name(), fen);
			}

			dailyLuckInfo.lover = loverArray[i];
			dailyLuckInfo.number = (int)(Math.random()*100);
			dailyLuckInfo.location = locationArray[i];
			dailyLuckInfo.color = colorArray[i];

			String clothes = "人气运散发出金光，人际关系圆满，你的发言轻易地改变他人原先的想法。不过众人的意见也是你该听取并虚心求教的。由朋友引发的兴趣中意外发觉出以往未发掘的天份呢！还有感情上原本并不觉得来电的人却可能意外的有著速配的地方。";
			dailyLuckInfo.clothes = clothes;
			String explain ="杏黄色给人感觉很温暖，是典型的暖色系色彩元素，最早的时候还是骑士的颜色，衣着杏黄色服饰能充分体现你温暖勇敢的一面，安全感瞬间爆表。";
			dailyLuckInfo.explain = explain;

			// Advancing one calendar day per pass gives entry i the date today plus i days.
			findDate.add(Calendar.DATE, 1);
		}

		return list;
	}
	/**
	 * Persisted by addOrUpdateMember as JSON under String.valueOf(id), so two members with the
	 * same id overwrite each other.
	 */
	public static class Member implements Serializable{
		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public Date birthday;
		public int gender;
		public String portraitUrl;
		public boolean isLunar;
		public boolean isPush;
		
		/**
		 * Goes through getData, so it may compute or download the day; returns null when even that
		 * yields nothing.
		 */
		public DailyLuckInfo getTodayDailyLuck(Context context){
			List<DailyLuckInfo> list = getDailyLuckInfo(context, new Date(), 1);
			if(list.size()<=0){
				return null;
			}
			return list.get(0);
		}
		/**
		 * Cache-only lookup: returns null unless today's entry is stored for this member's gender
		 * and birthday.
		 */
		public DailyLuckInfo getCacheTodayDailyLuck(Context context){
			List<DailyLuckInfo> list = getCacheDailyLuckData(context, new Date(), 1);
			if(list.size()<=0){
				return null;
			}
			return list.get(0);
		}
		public List<DailyLuckInfo> getCacheDailyLuckData(Context context, Date startDate, int length){
			// The argument order differs from getData: the cache reader takes gender before
			// birthday.
			return DailyLuckData.getCacheDailyLuckData(context, startDate, gender, birthday, length);
		}
		public List<DailyLuckInfo> getDailyLuckInfo(Context context, Date startDate, int length){
			return DailyLuckData.getData(context, startDate, birthday, gender, length);
		}
	}
	
	/**
	 * One day's forecast. gradeMap is keyed by AcDailyLuck.attribute names, and a missing key
	 * means that score was not available.
	 */
	public static class DailyLuckInfo{
		public Date birthday;
		public int gender;
		public Date date;
		public Map<String, Integer> gradeMap = new HashMap<String, Integer>();
		public String lover;
		public int number;
		public String location;
		public String clothes;
		public String color;
		public String explain;
	}
	
	/**
	 * Returns a fresh list, so callers can change it without touching the stored members.
	 */
	public static final List<Member> getDefaultUserAll(Context context){
		List<Member> list = new ArrayList<Member>();
		synchronized (DailyLuckData.class) {
			list.addAll(getMemberAll(context));
		}
		return list;
	}
	/**
	 * Each preference value is parsed as a member JSON. Absent fields fall back to defaults:
	 * birthday becomes Date(0), gender 1 and isPush true. One malformed entry ends the loop
	 * through the catch, keeping the members already read. The order is whatever the preferences
	 * map yields.
	 */
	public static final List<Member> getMemberAll(Context context){
		List<Member> list = new ArrayList<Member>();
		synchronized (DailyLuckData.class) {
			try {
				SharedPreferences sp = context.getSharedPreferences(
						dailyLuckMember, Context.MODE_PRIVATE);
				Map<String, ?> storeMap = sp.getAll();
				Iterator<?> components = storeMap.entrySet().iterator();
				while (components.hasNext()) {
					@SuppressWarnings("unchecked")
					Map.Entry<String, Object> entry = (Map.Entry<String, Object>) components
							.next();
					String json = entry.getValue().toString();
					JSONObject jsonObject = new JSONObject(json);
					Member member = new Member();
					member.id = jsonObject.optString("id", "");
					member.name = jsonObject.optString("name", "");
					member.birthday = new Date(jsonObject.optLong("birthday", 0));
					member.gender = jsonObject.optInt("gender", 1);
					member.portraitUrl = jsonObject.optString("portraitUrl", "");
					member.isLunar = jsonObject.optBoolean("isLunar", false);
					member.isPush = jsonObject.optBoolean("isPush", true);
					list.add(member);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * A null member.birthday makes getTime throw; the catch then skips the save. With org.json,
	 * putting a null value leaves the key out, so getMemberAll reads it back as its default.
	 * commit writes synchronously.
	 */
	public static final void addOrUpdateMember(Context context, Member member) {
		synchronized (DailyLuckData.class) {
			try {
				SharedPreferences.Editor editor = context.getSharedPreferences(
						dailyLuckMember, Context.MODE_PRIVATE).edit();
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("id", member.id);
				jsonObject.put("name", member.name);
				jsonObject.put("birthday", member.birthday.getTime());
				jsonObject.put("gender", member.gender);
				jsonObject.put("portraitUrl", member.portraitUrl);
				jsonObject.put("isLunar", member.isLunar);
				jsonObject.put("isPush", member.isPush);
				editor.putString(String.valueOf(member.id), jsonObject.toString());
				editor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static final void removeMember(Context context, Member member) {
		synchronized (DailyLuckData.class) {
			SharedPreferences.Editor editor = context.getSharedPreferences(
					dailyLuckMember, Context.MODE_PRIVATE).edit();
			// Uses the same String.valueOf(id) key as addOrUpdateMember, so a null id removes the
			// entry stored under "null".
			editor.remove(String.valueOf(member.id));
			editor.commit();
		}
	}
	
	/**
	 * For a day D, gender 0 and a birthday B at hour 08, the key is "D,0,B 08,2". Changing the
	 * fixed ",2" suffix would make every cached day unreachable.
	 */
	private static String getKey(Date date, int gender,
			Date birthday) {
		return dateFormat.format(date) + "," + gender + ","
				+ birthdayFormat.format(birthday)+",2";
	}
	
	/**
	 * Runs once for a logged-in user: it adds that user as a member and then clears the flag. If
	 * the user already exists as a member, the flag stays set and the check repeats on every call.
	 */
	public static void initFirstMember(Context context){
		SharedPreferences preferences = context.getSharedPreferences("initFirstMember", Context.MODE_PRIVATE);
		if(preferences.getBoolean("initFirstMember", true) && UserLocal.IsLogin(context)){
			UserInfo userInfo =UserLocal.ReadUser(context);
			boolean isExist = false;
			for (Member member : DailyLuckData.getMemberAll(context)) {
				if (userInfo.User.equals(member.id)) {
					isExist = true;
				}
			}
			if(!isExist){
				Member member = new Member();
				member.id = userInfo.User;
				// The nickname is used when present; otherwise the account name doubles as the
				// display name.
				if (userInfo.NickName!=null && !"".equals(userInfo.NickName)) {
					member.name = userInfo.NickName;
				}else{
					member.name = userInfo.User;
				}
				member.gender = userInfo.Gender;
				// Prefers the stored solar birthday; otherwise it converts Birthday, or the
				// current time when that is null, with DateUtils.toSolarDate.
				if(userInfo.solarBirthday != null){
					member.birthday = userInfo.solarBirthday;
				}else{
					Date date = userInfo.Birthday == null ? new Date() : userInfo.Birthday;
					member.birthday = DateUtils.toSolarDate(date);
				}
				member.portraitUrl = userInfo.PortraitUrl;
				member.isLunar = true;
				member.isPush = true;
				addOrUpdateMember(context, member);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("initFirstMember", false);
				editor.commit();
			}
		}
	}
	
	/**
	 * Keeps the time of day of the given date and moves it to today, adding a day if it has
	 * already passed. For example, with a stored time of 14:30 and now 16:00, today's 14:30 is
	 * past, so the next update is tomorrow at 14:30.
	 */
	private static void setNextUpdateTime(Context context, Date date) {
		Calendar calendarDate = Calendar.getInstance();
		calendarDate.setTime(date);
		Calendar calendarNow = Calendar.getInstance();
		calendarNow.setTime(new Date());

		// Calendar.set(year, month, day) leaves the hour, minute and second of the original date
		// untouched.
		calendarDate.set(calendarNow.get(Calendar.YEAR),
				calendarNow.get(Calendar.MONTH),
				calendarNow.get(Calendar.DAY_OF_MONTH));

		if (calendarDate.getTime().compareTo(new Date()) < 0) {
			calendarDate.add(Calendar.DATE, 1);
		}

		SharedPreferences.Editor editor = context.getSharedPreferences(
				dailyLuckData, Context.MODE_PRIVATE).edit();
		editor.putLong(updateTime, calendarDate.getTime().getTime());
		editor.commit();
	}

	/**
	 * Picks a random time today, with h in 0..23 and m, s in 0..59. This spreads refreshes across
	 * the day; a time already past makes the next updateDailyLuck run at once.
	 */
	private static void initDailyLuckUpdateTime(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				dailyLuckData, Context.MODE_PRIVATE).edit();
		Calendar date = Calendar.getInstance();
		date.setTime(new Date());

		// new Random().nextFloat() is below 1.0, so each cast value stays strictly under its
		// bound.
		int h = (int) (new Random().nextFloat() * 24.0f);
		int m = (int) (new Random().nextFloat() * 60.0f);
		int s = (int) (new Random().nextFloat() * 60.0f);

		date.set(Calendar.HOUR_OF_DAY, h);
		date.set(Calendar.MINUTE, m);
		date.set(Calendar.SECOND, s);
		editor.putLong(updateTime, date.getTime().getTime());
		editor.commit();
	}

	private static Date getDailyLuckUpdateTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(dailyLuckData, Context.MODE_PRIVATE);
		long d = preferences.getLong(updateTime, 0);
		// The value is reset when it is missing or more than 24 hours away from now in either
		// direction, for example after a clock change or a long absence.
		if (d == 0 || Math.abs(d - new Date().getTime()) > 1000 * 60 * 60 * 24) {
			initDailyLuckUpdateTime(context);
			// The recursive call reads back the fresh value just stored for the current day.
			d = getDailyLuckUpdateTime(context).getTime();
		}
		return new Date(d);
	}
	
	/**
	 * Runs only after the stored update time has passed. It loads seven days from that time for
	 * every member, then moves the update time forward only if every member got a non-empty
	 * result, so a failure is retried on the next call. With no members, the time still advances.
	 */
	public static void updateDailyLuck(Context context) {
		Date date = getDailyLuckUpdateTime(context);
		if (date.compareTo(new Date()) < 0) {

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			calendar.add(Calendar.DATE, 1);

			try {
				boolean isSuccess = true;
				List<Member> userList = DailyLuckData.getMemberAll(context);

				for (Member member : userList) {
					List<DailyLuckInfo> dlList = member.getDailyLuckInfo(
							context, date, 7);

					if (dlList == null || dlList.size() <= 0) {
						isSuccess = false;
					}
				}
				if (isSuccess) {
					setNextUpdateTime(context, date);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns up to length days starting at startDate. The cache is used as is when complete;
	 * otherwise the days are computed locally and, failing that, downloaded and merged into the
	 * cache. On download failure the partial cache list is returned.
	 */
	public static final List<DailyLuckInfo> getData(Context context,
			Date startDate, Date birthday, int gender, int length) {
		synchronized (DailyLuckData.class) {
			List<DailyLuckInfo> dailyLuckData = getCacheDailyLuckData(context, startDate,
					gender, birthday, length);

			boolean isDownData = false;
			Date downStartDate=startDate;
			// The cache counts as complete only with exactly length days whose last entry has a
			// non-empty explain text.
			if(dailyLuckData==null || dailyLuckData.size()!=length){
				isDownData = true;
			}else{
				DailyLuckInfo endData = dailyLuckData.get(dailyLuckData.size()-1);
				if(TextUtils.isEmpty(endData.explain)){
					isDownData = true;
				}
			}
			if (isDownData) {
				try {
					// Local computation wins only when it yields the full length. It then replaces
					// the partial list and is cached before returning; the list from
					// getCacheDailyLuckData is never null, so clear is safe.
					List<DailyLuckInfo> local_List = getLocalDailyLuckData(context, startDate, gender, birthday, length);
					if(local_List!=null&&local_List.size()==length){
						dailyLuckData.clear();
						dailyLuckData.addAll(local_List);
						saveDailyLuckData(context, dailyLuckData, birthday, gender);
						return dailyLuckData;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The download starts the day after the last cached entry. For example, with
				// length 7 and three cached days from startDate, it requests from startDate+3,
				// still asking for 7 days.
				if(dailyLuckData.size()>=1){
					DailyLuckInfo saveDailyLuckData = dailyLuckData.get(dailyLuckData.size()-1);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(saveDailyLuckData.date);
					calendar.add(Calendar.DATE, 1);
					downStartDate = calendar.getTime();
				}
				try {
					
					String url = getUrl(downStartDate, gender, length, birthday);
					System.out.println("===="+url);
					byte[] data = Internet.GetDataFromServer(url, context);
					SAXParserFactory factory = SAXParserFactory.newInstance();
					// The handler appends parsed items to the same list that already holds the
					// cached days, so both are saved together.
					handler xmlHandler = new handler(dailyLuckData);
					SAXParser parser = factory.newSAXParser();

					InputStream inputStream = new ByteArrayInputStream(data);
					parser.parse(inputStream, xmlHandler);

					// Sorting by date lets appended downloaded days follow the cached ones in
					// order before saving.
					if (dailyLuckData != null && dailyLuckData.size() > 0) {
						Collections.sort(dailyLuckData,
								new Comparator<DailyLuckInfo>() {
									@Override
									public int compare(DailyLuckInfo arg0,
											DailyLuckInfo arg1) {
										return arg0.date.compareTo(arg1.date);
									}
								});
					}
					saveDailyLuckData(context, dailyLuckData, birthday, gender);

					// Re-reading the cache trims the result to exactly the requested window,
					// because the download may return days beyond it.
					dailyLuckData = getCacheDailyLuckData(context, startDate, gender,
							birthday, length);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return dailyLuckData;
		}
	}
	/**
	 * Dates are stored as formatted strings and grades as a nested object over every attribute. A
	 * missing grade is put as null and so left out, and getDailyLuckInfo reads it back as 0.
	 */
	private static String getJsonString(DailyLuckInfo data){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("birthday", birthdayFormat.format(data.birthday));
			jsonObject.put("gender", data.gender);
			jsonObject.put("date", dateFormat.format(data.date));
			JSONObject gradeObject = new JSONObject();
			for (int j = 0; j < AcDailyLuck.attribute.values().length; j++) {
				AcDailyLuck.attribute attr = AcDailyLuck.attribute.values()[j];
				gradeObject.put(attr.name(), data.gradeMap.get(attr.name()));
			}
			jsonObject.put("gradeMap", gradeObject);
			jsonObject.put("lover", data.lover);
			jsonObject.put("number", data.number);
			jsonObject.put("location", data.location);
			jsonObject.put("clothes", data.clothes);
			jsonObject.put("color", data.color);
			jsonObject.put("explain", data.explain);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
	/**
	 * Inverse of getJsonString. An exception stops filling at that field but still returns the
	 * object, so a missing gradeMap leaves every later field unset.
	 */
	private static DailyLuckInfo getDailyLuckInfo(String json){
		DailyLuckInfo info = new DailyLuckInfo();
		try{
			JSONObject jsonObject = new JSONObject(json);
			info.birthday = birthdayFormat.parse(jsonObject.optString("birthday"));
			info.gender = jsonObject.optInt("gender");
			info.date = dateFormat.parse(jsonObject.optString("date"));
			JSONObject gradeObject = jsonObject.getJSONObject("gradeMap");
			for (int j = 0; j < AcDailyLuck.attribute.values().length; j++) {
				AcDailyLuck.attribute attr = AcDailyLuck.attribute.values()[j];
				info.gradeMap.put(attr.name(), gradeObject.optInt(attr.name()));
			}
			info.lover = jsonObject.optString("lover");
			info.number = jsonObject.optInt("number");
			info.location = jsonObject.optString("location");
			info.clothes = jsonObject.optString("clothes");
			info.color = jsonObject.optString("color");
			info.explain = jsonObject.optString("explain");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}
	
	/**
	 * Each entry is keyed by its own date but by the caller's gender and birthday, and all entries
	 * go out in one commit.
	 */
	private static void saveDailyLuckData(Context context, List<DailyLuckInfo> list, Date birthday, int gender){
		SharedPreferences.Editor editor = context.getSharedPreferences(dailyLuckData, Context.MODE_PRIVATE).edit();
		for (DailyLuckInfo data : list) {
			String json = getJsonString(data);
			editor.putString(getKey(data.date, gender, birthday), json);
		}
		editor.commit();
	}
	
	/**
	 * Computes each day with TodayNumbers from the birthday string and a flag that is true only
	 * for gender 0. Failures inside TodayNumbers propagate to getData, which then falls back to
	 * downloading.
	 */
	private static List<DailyLuckInfo> getLocalDailyLuckData(Context context,
			Date startDate, int gender, Date birthday, int length){
		List<DailyLuckInfo> dailyLuckData = new ArrayList<DailyLuckInfo>();
		Calendar findDate = Calendar.getInstance();
		findDate.setTime(startDate);

		for (int i = 0; i < length; i++) {
			DailyLuckInfo dailyLuckInfo = new DailyLuckInfo();
			dailyLuckData.add(dailyLuckInfo );
			Date date =findDate.getTime();

			// Slot order is money, career, health, love, safe, sex, study, and getConlusion
			// receives the array in that order; the map writes below use the same mapping.
			int[] luckyN = new int[7];  
			String bstring = birthdayFormat.format(birthday);
			boolean sexBl=false;
			if (gender == 0 ) {
				sexBl=true;
			}
			
			TodayNumbers tn = new TodayNumbers(bstring, sexBl , context);
		 	int x=0;
		 	dailyLuckInfo.birthday = birthday;
		 	dailyLuckInfo.gender = gender;
		 	dailyLuckInfo.date = date;
			x=tn.getTodayValue(date, ValueType.money);
			luckyN[0]=x;
			x=tn.getTodayValue(date, ValueType.career);
			luckyN[1]=x;
			x=tn.getTodayValue(date, ValueType.health);
			luckyN[2]=x;
			x=tn.getTodayValue(date, ValueType.love);
			luckyN[3]=x;
			x=tn.getTodayValue(date, ValueType.safe);
			luckyN[4]=x;
			x=tn.getTodayValue(date, ValueType.sex);
			luckyN[5]=x;
			x=tn.getTodayValue(date, ValueType.study);
			luckyN[6]=x;
			
			x=tn.getConlusion(luckyN);

			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.conclusion.name(), x);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.money.name(), luckyN[0]);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.career.name(), luckyN[1]);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.health.name(), luckyN[2]);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.love.name(), luckyN[3]);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.safe.name(), luckyN[4]);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.sex.name(), luckyN[5]);
			dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.study.name(), luckyN[6]);
			
	        // Clothes text and color both come from the colour entry read from the today_color raw
	        // resource for this date.
	        TodayColor.ColorInfo ci = tn.getColorInfo(date, R.raw.today_color);
	        dailyLuckInfo.clothes=ci.clothes;
	        dailyLuckInfo.explain=tn.getExplain(date);
	        
	        dailyLuckInfo.lover=tn.getLover(date);
	        dailyLuckInfo.number=tn.getLuckyNumber(date);
	        dailyLuckInfo.location=tn.getLocation(date);
	        dailyLuckInfo.color=ci.color;

			// One calendar day per pass, so entry i covers startDate plus i days.
			findDate.add(Calendar.DATE, 1);
		}
		
		return dailyLuckData;
		
	}
	
	/**
	 * Reads length consecutive days and skips days that are not cached, so the list can be shorter
	 * and have gaps. If the first day found is not startDate, the whole result is discarded, so a
	 * cache without its start day reads as empty.
	 */
	public static final List<DailyLuckInfo> getCacheDailyLuckData(
			Context context, Date startDate, int gender, Date birthday,
			int length) {
		synchronized (DailyLuckData.class) {
			List<DailyLuckInfo> dailyLuckData = new ArrayList<DailyLuckInfo>();
			Calendar findDate = Calendar.getInstance();
			findDate.setTime(startDate);

			for (int i = 0; i < length; i++) {
				SharedPreferences preferences = context.getSharedPreferences(DailyLuckData.dailyLuckData, Context.MODE_PRIVATE);
				String json = preferences.getString(getKey(findDate.getTime(), gender, birthday), "");
				
				if(json!=null && !json.equals("")){
					dailyLuckData.add(getDailyLuckInfo(json));

				}
				findDate.add(Calendar.DATE, 1);
			}

			// 日期不正确 判为未实行缓存
			if (dailyLuckData.size() > 0
					&& !dateFormat.format(dailyLuckData.get(0).date).equals(
							dateFormat.format(startDate))) {
				dailyLuckData.clear();
			}

			return dailyLuckData;
		}
	}
	
	
	/**
	 * SAX handler that appends one DailyLuckInfo per Item element, matched case-insensitively.
	 * Each attribute is parsed in its own try, so a bad field keeps its default while the rest are
	 * still filled.
	 */
	private static class handler extends DefaultHandler{
		private List<DailyLuckInfo> list;
		
		public handler(List<DailyLuckInfo> list) {
			super();
			this.list = list;
		}

		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);

			if (qName.equalsIgnoreCase("Item")) {
				try {
					DailyLuckInfo dailyLuckInfo = new DailyLuckInfo();
						try {
							dailyLuckInfo.birthday = birthdayFormat.parse(attributes.getValue("Birthday"));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							// "女" maps to 0 and any other value to 1. A missing Gender attribute
							// throws on equals, which is caught, so gender keeps the int default
							// of 0.
							dailyLuckInfo.gender = attributes.getValue("Gender")
									.equals("女") ? 0 : 1;
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.date = dateFormat.parse(attributes.getValue("Date"));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							// A missing or non-numeric score throws NumberFormatException, which
							// is caught, so that key is simply absent from gradeMap.
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.conclusion.name(), Integer.parseInt(attributes.getValue("Conclusion")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.money.name(), Integer.parseInt(attributes.getValue("Money")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.love.name(), Integer.parseInt(attributes.getValue("Love")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.study.name(), Integer.parseInt(attributes.getValue("Study")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.career.name(), Integer.parseInt(attributes.getValue("Career")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.sex.name(), Integer.parseInt(attributes.getValue("Sex")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.safe.name(), Integer.parseInt(attributes.getValue("Safe")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.gradeMap.put(AcDailyLuck.attribute.health.name(), Integer.parseInt(attributes.getValue("Health")));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.lover = attributes.getValue("Lover");
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							// A missing or non-numeric Number leaves number at 0.
							dailyLuckInfo.number = Integer.parseInt(attributes.getValue("Number"));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.location = attributes.getValue("Location");
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.clothes = attributes.getValue("Clothes");
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							dailyLuckInfo.explain = attributes.getValue("Explain");
						} catch (Exception e) {
							e.printStackTrace();
						}
					list.add(dailyLuckInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
