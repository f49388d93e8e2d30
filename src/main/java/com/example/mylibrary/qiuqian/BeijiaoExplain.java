package com.example.mylibrary.qiuqian;

import java.util.HashMap;
import java.util.Map;

/**
 * What the cups' throws mean. map.get("litterThing") and map.get("bigThing") are keyed by the
 * result code of ShengbeiResultView: one digit a throw, 0 xiaobei (both faces up), 1 shengbei (one
 * up, one down), 2 yinbei (both down). A small matter is one throw. A big matter asks for three
 * shengbei in a row; a yinbei ends it at once, and any xiaobei leaves it open.
 */
public class BeijiaoExplain {
	public static final Map<String, Map<String, String>> map = new HashMap<String, Map<String, String>>();

	static {
		Map<String, String> litter = new HashMap<String, String>();
		litter.put("0", "笑杯：神明一笑，心意未决或所问不清，请定下心来重新掷杯。");
		litter.put("1", "圣杯：神明应允，此事可行。");
		litter.put("2", "阴杯：神明不允，此事不宜，宜另作打算。");
		map.put("litterThing", litter);

		Map<String, String> big = new HashMap<String, String>();
		big.put("2", "首掷即得阴杯：神明不允，此事不宜，宜另作打算。");
		big.put("02", "笑杯之后得阴杯：神明不允，此事不宜。");
		big.put("12", "圣杯之后得阴杯：神明不允，此事暂不可行。");
		big.put("002", "两笑一阴：神明不允，此事不宜。");
		big.put("012", "一笑一圣之后得阴杯：神明不允，此事暂不可行。");
		big.put("102", "一圣一笑之后得阴杯：神明不允，此事暂不可行。");
		big.put("112", "两圣之后得阴杯：功亏一篑，神明不允，宜改日再求。");
		big.put("111", "连得三圣杯：神明应允，所求之事可行，大吉。");
		big.put("110", "两圣一笑：神明尚未定夺，请诚心再问。");
		big.put("101", "两圣一笑：未连得三圣杯，神明尚未定夺，请诚心再问。");
		big.put("011", "一笑两圣：未连得三圣杯，神明尚未定夺，请诚心再问。");
		big.put("100", "一圣两笑：神意未明，请定下心来重新掷杯。");
		big.put("010", "一圣两笑：神意未明，请定下心来重新掷杯。");
		big.put("001", "两笑一圣：神意未明，请定下心来重新掷杯。");
		big.put("000", "三次笑杯：所问不清，请想清楚再来掷杯。");
		map.put("bigThing", big);
	}
}
