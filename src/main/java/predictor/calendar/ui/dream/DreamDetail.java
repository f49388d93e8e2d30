package predictor.calendar.ui.dream;

import java.io.Serializable;

/**
 * One dream entry: the lists hold keyword, tag and kind (the category, 1 to 10); the detail adds the
 * sections. fastjson fills the public fields from the server's JSON, and the entry travels in the
 * "info" extra.
 */
public class DreamDetail implements Serializable {
	public String keyword;
	public String tag;
	public int kind;
	// 白话解梦
	public String baihua;
	// 原版周公解梦
	public String yuanban;
	// 周易解梦
	public String zhouyi;
	// 解梦故事
	public String gushi;
	// 心理学解梦
	public String xinli;
	// 案例分析
	public String anli;
	// 相关梦境
	public String[] xiangguan;
}
