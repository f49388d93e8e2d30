/*
 * Reads a woman's chart for her future husband by reusing the package-private steps of
 * MaleMarriage on the same four pillars, with 正官 and 偏官 as the counted stars and the 财 count
 * standing for his wealth. GetHusbandInfo builds all four indices and the text, and the three
 * Get...Des methods turn an index into a band word at 70, 80 and 90.
 */
package fate.marriage;

import android.content.Context;

import fate.power.ShiShengType;

import java.util.Date;

/**
 * 女命看夫：配偶宫（日支）与夫星（正官、七杀），算法与 MaleMarriage 相同；丈夫的财富看命中财星（财生官）。
 */
public class FemaleMarriage {

	public static FutureMateInfo GetHusbandInfo(Date lunar, Context context) {
		String[] p = MaleMarriage.getPillars(lunar, context);
		ShiShengType palace = MaleMarriage.getPalaceStar(p);
		int stars = MaleMarriage.countStars(p, ShiShengType.ZHENG_GUAN, ShiShengType.PIAN_GUAN);
		int wealth = MaleMarriage.countStars(p, ShiShengType.ZHENG_CAI, ShiShengType.PIAN_CAI);
		int[] clash = MaleMarriage.getClash(p);
		int effect = MaleMarriage.getPalaceEffect(p);
		// A favourable palace element lifts each of the four indices by 5, and an unfavourable one
		// lowers each by 5.
		int bonus = effect == 1 ? 5 : (effect == 2 ? -5 : 0);

		FutureMateInfo info = new FutureMateInfo();
		boolean husbandInPalace = palace == ShiShengType.ZHENG_GUAN || palace == ShiShengType.PIAN_GUAN;
		// Unlike the wife's Money, a husband star in the palace adds 8 here; for example two
		// wealth stars, 正官 in the palace and bonus 5 give 65+12+8+5 = 90, which GetMoneyDes reads
		// as 富甲一方.
		info.Money = MaleMarriage.limit(65 + wealth * 6 + (husbandInPalace ? 8 : 0) + bonus);
		info.Beauty = MaleMarriage.limit(70 + (palace == ShiShengType.ZHENG_GUAN ? 10 : (palace == ShiShengType.PIAN_GUAN ? 6 : 0))
				+ Math.min(stars, 2) * 5 + bonus);
		info.Skin = MaleMarriage.limit(MaleMarriage.getSkinBase(p) + bonus);
		// Each clash costs 10 and each harm 5, so 偏官 in the palace with one clash and bonus 0
		// gives 75-5-10 = 60.
		info.Gentle = MaleMarriage.limit(75 + (palace == ShiShengType.ZHENG_GUAN ? 10 : (palace == ShiShengType.PIAN_GUAN ? -5 : 0))
				- clash[0] * 10 - clash[1] * 5 + bonus);

		String des = "你的配偶宫坐" + p[2].substring(1, 2) + "，藏干主气为" + ShiShengType.getDes(palace) + "，";
		switch (palace) {
			case ZHENG_GUAN:
				des += "夫星坐于配偶宫，丈夫正直可靠，有责任心。";
				break;
			case PIAN_GUAN:
				des += "丈夫有魄力，敢作敢为，只是脾气略急。";
				break;
			case BI_JIAN:
			case JIE_CAI:
				des += "丈夫重义气，朋友多，婚后宜多顾家。";
				break;
			case SHI_SHEN:
			case SHANG_GUAN:
				des += "丈夫聪明有才华，风趣幽默，懂得生活情趣。";
				break;
			case ZHENG_CAI:
			case PIAN_CAI:
				des += "丈夫务实能干，善于理财，能给家庭带来富足。";
				break;
			default:
				des += "丈夫温和斯文，有学识，懂得体贴人。";
				break;
		}
		// stars also counts the day branch's main stem, so a 正官 or 偏官 palace always makes it at
		// least 1.
		if (stars == 0) {
			des += "命中夫星不显，姻缘宜晚不宜早，遇到合适的人要主动把握。";
		} else if (stars == 1) {
			des += "夫星清纯，感情专一，婚姻稳定。";
		} else {
			des += "官杀多现，追求者众，宜慎重择偶，婚后专一。";
		}
		info.Des = des + MaleMarriage.getClashEffectDes(p, clash, effect);
		return info;
	}

	public static String GetMoneyDes(int money) {
		if (money < 70) {
			return "家境一般";
		}
		if (money < 80) {
			return "小有积蓄";
		}
		if (money < 90) {
			return "家境殷实";
		}
		return "富甲一方";
	}

	public static String GetApperanceDes(int beauty) {
		if (beauty < 70) {
			return "相貌平常";
		}
		if (beauty < 80) {
			return "相貌端正";
		}
		if (beauty < 90) {
			return "英俊潇洒";
		}
		return "玉树临风";
	}

	public static String GetGentleDes(int gentle) {
		if (gentle < 70) {
			return "脾气急躁";
		}
		if (gentle < 80) {
			return "脾气一般";
		}
		if (gentle < 90) {
			return "性情温和";
		}
		return "温文尔雅";
	}
}
