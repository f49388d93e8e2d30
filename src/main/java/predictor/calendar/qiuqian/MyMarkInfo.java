package predictor.calendar.qiuqian;

import java.io.Serializable;
import java.util.List;

public class MyMarkInfo implements Serializable {
	// 签号
	public int number;
	// 签文
	public String poem;
	// 签词
	public String explain;
	// 故事
	public String story;
	// 拆签说明
	public String poemExplain;
	// 签名
	public String name;
	// 签级
	public String level;
	// 什么庙求签
	public String type;
	// 问题集合
	public List<MyQuestion> queList;
	
}
