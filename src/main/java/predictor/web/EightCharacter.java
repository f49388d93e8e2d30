/*
 * Picks one ShiShengType for a birth date. The constructor converts the date into year, month, day
 * and hour strings through XEightUtils. getShiShengType uses the VitalElement from KeyElement to
 * choose a group type, counts which members of that group appear among the eight characters of
 * those strings, and returns the most frequent one; getGoodBadCharacter passes that result to
 * EightCharacterGoodBad.
 */
package predictor.web;

import android.content.Context;

import fate.power.FateKeyInfo;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class EightCharacter {

	private String chineseYear;
	private String chineseMonth;
	private String chineseDay;
	private String chineseHour;
	private XDate lunar;

	/**
	 * Running count of how often one ShiShengType was seen.
	 */
	class ElementInfo {
		ShiShengType t = null;
		int count = 0;
	}

	public EightCharacter(Date date, Context context) {

		this.lunar = new XDate(date);

		this.chineseYear = XEightUtils.getChineseYear(lunar, context);
		this.chineseMonth = XEightUtils.getChineseMonth(lunar, context);
		this.chineseDay = XEightUtils.getChineseDay(lunar);
		this.chineseHour = XEightUtils.getChineseHour(lunar);
	}

	/**
	 * Linear search keeps each type in the list once; a type not yet present is added with count
	 * 1.
	 */
	private void addElement(List<ElementInfo> eleList, ShiShengType t) {
		for (int i = 0; i < eleList.size(); i++) {
			if (eleList.get(i).t == t) {
				eleList.get(i).count++;
				return;
			}
		}

		ElementInfo eleInfo = new ElementInfo();
		eleInfo.t = t;
		eleInfo.count++;
		eleList.add(eleInfo);
	}

	/**
	 * Needs a non-empty list. The strict comparison keeps the earliest entry on a tie, so counts
	 * of 2 and 2 return the type added first.
	 */
	private ShiShengType getMaxShiShengType(List<ElementInfo> eleList) {
		ElementInfo maxInfo = eleList.get(0);
		for (int i = 0; i < eleList.size(); i++) {
			if (eleList.get(i).count > maxInfo.count) {
				maxInfo = eleList.get(i);
			}
		}

		return maxInfo.t;
	}

	/**
	 * Each of the five group types accepts exactly its two member types; any other first argument
	 * gives false.
	 */
	private boolean isSame(ShiShengType t1, ShiShengType t2) {
		if (t1 == ShiShengType.YIN_XING) {
			return t2 == ShiShengType.ZHENG_YIN || t2 == ShiShengType.PIAN_YIN;
		} else if (t1 == ShiShengType.SHI_SHANG) {
			return t2 == ShiShengType.SHI_SHEN
					|| t2 == ShiShengType.SHANG_GUAN;
		} else if (t1 == ShiShengType.GUAN_SHA) {
			return t2 == ShiShengType.ZHENG_GUAN
					|| t2 == ShiShengType.PIAN_GUAN;
		} else if (t1 == ShiShengType.BI_JIE) {
			return t2 == ShiShengType.BI_JIAN || t2 == ShiShengType.JIE_CAI;
		} else if (t1 == ShiShengType.CAI_XING) {
			return t2 == ShiShengType.ZHENG_CAI || t2 == ShiShengType.PIAN_CAI;
		}

		return false;
	}

	// 吉凶性格
	public EightCharacterGoodBad.CharacterGoodBadInfo getGoodBadCharacter(int id,
			Context context) {
		ShiShengType character = this.getShiShengType();
		return EightCharacterGoodBad.getCharacterGoodBadInfo(
				character, context,id);
	}

	// 主要性格
	public String getMainCharacter(int id, Context context) {
		return EightCharacterMain.getCharacterMainInfo(
				this.chineseYear, context, id).character;
	}

	public ShiShengType getShiShengType() {
		FateKeyInfo keyInfo = KeyElement.GetFateKeyInfo(this.chineseYear,
				this.chineseMonth, this.chineseDay, this.chineseHour);

		String shinianChar = String.valueOf(chineseYear.charAt(0));
		String dinianChar = String.valueOf(chineseYear.charAt(1));
		String shiyueChar = String.valueOf(chineseMonth.charAt(0));
		String diyueChar = String.valueOf(chineseMonth.charAt(1));
		String shiriChar = String.valueOf(chineseDay.charAt(0));
		String diriChar = String.valueOf(chineseDay.charAt(1));
		String shishiChar = String.valueOf(chineseHour.charAt(0));
		String dishiChar = String.valueOf(chineseHour.charAt(1));

		String[] gzChars = { shinianChar, dinianChar, shiyueChar, diyueChar,
				shiriChar, diriChar, shishiChar, dishiChar };

		List<ElementInfo> eleList = new ArrayList<ElementInfo>();

		// ss relates the element of the day string's first character to the vital element. Each of
		// the eight characters, including that day character itself, is then related to the same
		// day character and counted only if the result falls in ss's group.
		ShiShengType ss = ReUtils.GetShiSheng(ReUtils.GetElementType(String
				.valueOf(chineseDay.charAt(0))), keyInfo.VitalElement);
		for (int i = 0; i < 8; i++) {
			ShiShengType t = ReUtils.GetShiSheng(
					String.valueOf(chineseDay.charAt(0)), gzChars[i]);
			boolean ret = this.isSame(ss, t);

			if (ret) {
				addElement(eleList, t);
			}
		}

		// When no character matched, a message with the solar date is printed and null is
		// returned.
		if (eleList.size() == 0) {
			ss = null;
			System.out.println(this.lunar.getSolarCalendar() + " 不正常");
		} else {
			return getMaxShiShengType(eleList);
		}
		return ss;
	}

}
