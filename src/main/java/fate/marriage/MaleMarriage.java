/*
 * Scores a man's future wife from his four pillars. getPillars turns the lunar birth date into
 * pillar strings, and the helpers read the day pillar at index 2 against the others. GetWifeInfo
 * combines the palace star, the star count, the clash counts and the palace effect into four
 * clamped indices and a description, and FemaleMarriage calls the same helpers with the husband
 * stars. The three Get...Des methods map an index to a word at the 70, 80 and 90 thresholds.
 */
package fate.marriage;

import android.content.Context;

import fate.power.ElementType;
import fate.power.FateKeyInfo;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.TDRelationType;
import fate.power.TDReUtils;

import java.util.Date;

import predictor.LZCalendar.Lunar;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * 男命看妻：配偶宫（日支）与妻星（正财、偏财）。配偶宫藏干主气的十神定妻子的性情，妻星在年、月、时
 * 三干与四支主气中出现的次数定缘分，日支与其余三支相冲相害减分，配偶宫五行为喜用加分、为忌减分。
 */
public class MaleMarriage {

	/**
	 * 四柱：年、月、日、时，lunar 为农历日期（Lunar.getChineseCalendar 的形式）
	 */
	static String[] getPillars(Date lunar, Context context) {
		// The pillars come from the western calendar date; the year and month need the context
		// while the day and hour do not, and each result is a stem followed by a branch.
		XDate birth = new XDate(Lunar.getWesternCalendar(lunar));
		return new String[]{XEightUtils.getChineseYear(birth, context), XEightUtils.getChineseMonth(birth, context),
				XEightUtils.getChineseDay(birth), XEightUtils.getChineseHour(birth)};
	}

	/**
	 * 年、月、时三干与四支主气中，十神为 star1 或 star2 的个数
	 */
	static int countStars(String[] p, ShiShengType star1, ShiShengType star2) {
		String dayGan = p[2].substring(0, 1);
		// Seven characters: the year, month and hour stems plus the main hidden stem of all four
		// branches; the day stem is left out because it is the reference, so the count runs from 0
		// to 7.
		String[] chars = {p[0].substring(0, 1), p[1].substring(0, 1), p[3].substring(0, 1),
				ReUtils.getCangGan(p[0].substring(1, 2)).substring(0, 1), ReUtils.getCangGan(p[1].substring(1, 2)).substring(0, 1),
				ReUtils.getCangGan(p[2].substring(1, 2)).substring(0, 1), ReUtils.getCangGan(p[3].substring(1, 2)).substring(0, 1)};
		int count = 0;
		for (int i = 0; i < chars.length; i++) {
			ShiShengType t = ReUtils.GetShiSheng(dayGan, chars[i]);
			if (t == star1 || t == star2) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 配偶宫藏干主气的十神
	 */
	static ShiShengType getPalaceStar(String[] p) {
		return ReUtils.GetShiSheng(p[2].substring(0, 1), ReUtils.getCangGan(p[2].substring(1, 2)).substring(0, 1));
	}

	/**
	 * 日支与年、月、时支的关系：[0] 相冲个数，[1] 相害个数
	 */
	static int[] getClash(String[] p) {
		int[] result = new int[2];
		String palace = p[2].substring(1, 2);
		// Index 2 is skipped so the day branch is never compared with itself, and a pair found
		// clashing is not also tested for harm.
		int[] others = {0, 1, 3};
		for (int i = 0; i < others.length; i++) {
			TDRelationType type = TDReUtils.GetDiziType(palace, p[others[i]].substring(1, 2));
			if (type == TDRelationType.ZCong) {
				result[0]++;
			} else if (type == TDRelationType.Zhai) {
				result[1]++;
			}
		}
		return result;
	}

	/**
	 * 配偶宫五行对命局的作用：1 喜用，2 忌，0 闲
	 */
	static int getPalaceEffect(String[] p) {
		FateKeyInfo key = KeyElement.GetFateKeyInfo(p[0], p[1], p[2], p[3]);
		ElementType e = ReUtils.GetElementType(p[2].substring(1, 2));
		// The vital and helpful elements are checked before the harmful list, and an element in
		// none of them gives 0.
		if (e == key.VitalElement || key.PositiveElements.contains(e)) {
			return 1;
		}
		return key.NegativeElements.contains(e) ? 2 : 0;
	}

	static int limit(int value) {
		// Clamps to the range 60 to 98; for example 75-3*10-5 = 40 becomes 60.
		return Math.max(60, Math.min(98, value));
	}

	/**
	 * 配偶宫五行定肤色：水、金白净，木次之，土、火偏深
	 */
	static int getSkinBase(String[] p) {
		// Fire falls to the default 68, below the 70 band, so even with the +5 bonus it reads 肤色健康
		// at 73.
		switch (ReUtils.GetElementType(p[2].substring(1, 2))) {
			case WATER:
				return 88;
			case GOLDEN:
				return 85;
			case WOOD:
				return 78;
			case EARTH:
				return 72;
			default:
				return 68;
		}
	}

	/**
	 * 相冲、相害与喜忌的说明
	 */
	static String getClashEffectDes(String[] p, int[] clash, int effect) {
		String des;
		// A clash outranks a harm, so only one of the three opening sentences is used, and effect
		// 0 adds nothing after it.
		if (clash[0] > 0) {
			des = "日支受冲，婚后容易因小事起口角，彼此多些包容，感情才能长久。";
		} else if (clash[1] > 0) {
			des = "日支逢害，夫妻之间容易互有猜疑，遇事宜坦诚沟通。";
		} else {
			des = "配偶宫安稳无冲，婚姻较为和顺。";
		}
		if (effect == 1) {
			des += "配偶宫五行" + ReUtils.GetElementType(p[2].substring(1, 2)) + "是你命中的喜用，配偶能给你带来助力。";
		} else if (effect == 2) {
			des += "配偶宫五行" + ReUtils.GetElementType(p[2].substring(1, 2)) + "为你命中所忌，婚后更需相互体谅。";
		}
		return des;
	}

	public static FutureMateInfo GetWifeInfo(Date lunar, Context context) {
		String[] p = getPillars(lunar, context);
		ShiShengType palace = getPalaceStar(p);
		int stars = countStars(p, ShiShengType.ZHENG_CAI, ShiShengType.PIAN_CAI);
		int[] clash = getClash(p);
		int effect = getPalaceEffect(p);
		// The same ±5 shift the husband reading uses, applied to all four indices.
		int bonus = effect == 1 ? 5 : (effect == 2 ? -5 : 0);

		FutureMateInfo info = new FutureMateInfo();
		boolean wifeInPalace = palace == ShiShengType.ZHENG_CAI || palace == ShiShengType.PIAN_CAI;
		// Example: 正财 in the palace, three wife stars and effect 1 give 70+10+10+5 = 95, which
		// reads 貌美如花.
		info.Beauty = limit(70 + (wifeInPalace ? 10 : 0) + Math.min(stars, 2) * 5 + bonus);
		info.Skin = limit(getSkinBase(p) + bonus);
		info.Gentle = limit(75 + (palace == ShiShengType.ZHENG_CAI ? 10 : (palace == ShiShengType.PIAN_CAI ? 5 : 0))
				- clash[0] * 10 - clash[1] * 5 + bonus);
		// Money depends only on the star count here; for example 0 stars and bonus -5 give 60.
		info.Money = limit(65 + stars * 6 + bonus);

		String des = "你的配偶宫坐" + p[2].substring(1, 2) + "，藏干主气为" + ShiShengType.getDes(palace) + "，";
		switch (palace) {
			case ZHENG_CAI:
				des += "妻星坐于配偶宫，妻子持家有方，夫妻同心。";
				break;
			case PIAN_CAI:
				des += "妻子活泼大方，善于交际，能为家中添财。";
				break;
			case BI_JIAN:
			case JIE_CAI:
				des += "妻子性格独立，凡事有主见，不喜被人管束。";
				break;
			case SHI_SHEN:
			case SHANG_GUAN:
				des += "妻子聪明伶俐，能言善道，富有才艺。";
				break;
			case ZHENG_GUAN:
			case PIAN_GUAN:
				des += "妻子端庄稳重，做事有原则，能督促你上进。";
				break;
			default:
				des += "妻子温厚善良，懂得照顾人，孝顺长辈。";
				break;
		}
		if (stars == 0) {
			des += "命中妻星不显，姻缘宜晚不宜早，遇到合适的人要主动把握。";
		} else if (stars == 1) {
			des += "妻星清纯，感情专一，婚姻稳定。";
		} else {
			des += "妻星多现，异性缘佳，宜慎重择偶，婚后专一。";
		}
		info.Des = des + getClashEffectDes(p, clash, effect);
		return info;
	}

	public static String GetApperanceDes(int beauty) {
		if (beauty < 70) {
			return "相貌平常";
		}
		if (beauty < 80) {
			return "五官端正";
		}
		if (beauty < 90) {
			return "容貌秀丽";
		}
		return "貌美如花";
	}

	public static String GetSkinDes(int skin) {
		if (skin < 70) {
			return "肤色偏深";
		}
		if (skin < 80) {
			return "肤色健康";
		}
		if (skin < 90) {
			return "皮肤白皙";
		}
		return "肤如凝脂";
	}

	public static String GetGentleDes(int gentle) {
		if (gentle < 70) {
			return "性格刚强";
		}
		if (gentle < 80) {
			return "性格直爽";
		}
		if (gentle < 90) {
			return "温柔体贴";
		}
		return "贤惠温婉";
	}
}
