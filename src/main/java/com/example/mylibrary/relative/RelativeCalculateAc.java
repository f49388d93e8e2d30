/*
 * Relative-title calculator screen. Tapping relation buttons grows a chain of terms in TvSb,
 * starting from 我, and each click rebuilds that chain as comma-separated codes in JsonSb.
 * getJsonQueryStr shortens the codes through StreamUtils lookups, and CalculateResult reads the
 * matching array from the raw relative_data JSON, joining its entries with "/". The 互查 button
 * toggles a reverse query that can add a second key after "#", so two titles appear. isChange and
 * isLittleTv carry state between clicks and drive the input label and its text size.
 */
package com.example.mylibrary.relative;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelativeCalculateAc extends BaseActivity implements View.OnClickListener {
	private String TAG = "RELATIVE_TAG\t\t";
	private TextView relative_hucha, relative_equas, relative_cancel, relative_h, relative_w,
			relative_f, relative_m, relative_ob, relative_xb, relative_os, relative_xs,
			relative_s, relative_d, relative_input;
	private EditText relative_result;
	private ImageView relative_back;
	private String jsonData = "";
	/**
	 * TvSb is the displayed chain of terms; JsonSb is its code form, rebuilt from TvSb on every
	 * click.
	 */
	private StringBuffer JsonSb, TvSb;
	/**
	 * Set after layout: the input's width in px and the width of one 我. Their ratio estimates how
	 * many characters fit on a line.
	 */
	private float textViewWidth = 0, textWidth = 0;
	private boolean isChange = true;//判断是否已计算出结果，可改变布局的则为true
	/**
	 * Allows SetTextSize to shrink the input; relation buttons and cancel set it, and other
	 * actions clear it.
	 */
	private boolean isLittleTv = true;
	/**
	 * Set by getIfMan from the chain's last term, to choose the he or she string in the reverse
	 * label.
	 */
	private boolean isMan = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.relative_calculate_view);
		initTitle();
		initUI();
		initData();
	}
	private void initData(){
		// Read once here, but getJson parses this whole string again on every lookup.
		jsonData = StreamUtils.getInstance().get(getApplicationContext(), R.raw.relative_data);	
	}
	private void initUI() {
		relative_input = (TextView) findViewById(R.id.relative_input);
		relative_result = (EditText) findViewById(R.id.relative_result);
		
		relative_hucha = (TextView) findViewById(R.id.relative_hucha);
		relative_equas = (TextView) findViewById(R.id.relative_equas);
		relative_cancel = (TextView) findViewById(R.id.relative_cancel);
		relative_h = (TextView) findViewById(R.id.relative_h);
		relative_w = (TextView) findViewById(R.id.relative_w);
		relative_f = (TextView) findViewById(R.id.relative_f);
		relative_m = (TextView) findViewById(R.id.relative_m);
		relative_ob = (TextView) findViewById(R.id.relative_ob);
		relative_xb = (TextView) findViewById(R.id.relative_xb);
		relative_os = (TextView) findViewById(R.id.relative_os);
		relative_xs = (TextView) findViewById(R.id.relative_xs);
		relative_s = (TextView) findViewById(R.id.relative_s);
		relative_d = (TextView) findViewById(R.id.relative_d);
		relative_back = (ImageView) findViewById(R.id.relative_back);

		relative_equas.setOnClickListener(this);
		relative_hucha.setOnClickListener(this);
		relative_cancel.setOnClickListener(this);
		relative_back.setOnClickListener(this);
		relative_d.setOnClickListener(this);
		relative_s.setOnClickListener(this);
		relative_xs.setOnClickListener(this);
		relative_os.setOnClickListener(this);
		relative_xb.setOnClickListener(this);
		relative_ob.setOnClickListener(this);
		relative_m.setOnClickListener(this);
		relative_f.setOnClickListener(this);
		relative_w.setOnClickListener(this);
		relative_h.setOnClickListener(this);
		JsonSb = new StringBuffer();
		JsonSb.append("");
		TvSb = new StringBuffer();
		TvSb.append("我");
		// Posted so it runs after layout, since getWidth returns 0 before the view is measured.
		relative_input.post(new Runnable() {
			@Override
			public void run() {
				textViewWidth = relative_input.getWidth();
				textWidth = StreamUtils.getInstance().getTextViewLength(relative_input, "我");
			}
		});
	}

	private void initTitle() {
		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.nav_title_qinqijisuanqi);
		titleBarView.addRightButton(titleBarView.getShareButton());
	}
	private String TV(int id){
		return getResources().getString(id);
	}
	private String Tr_TV(String data){
		return MyUtil.TranslateChar(data, this);	
	}
	private void setEnable(){
		StreamUtils.getInstance().setEnableTrue(this,relative_d,relative_s,relative_xs,relative_os,relative_xb,
				relative_ob,relative_m,relative_f,relative_w,relative_h,relative_hucha,relative_equas);
	}
	private void setUnable(){
		StreamUtils.getInstance().setEnableFalse(this,relative_d,relative_s,relative_xs,relative_os,relative_xb,
				relative_ob,relative_m,relative_f,relative_w,relative_h,relative_hucha,relative_equas);
	}
	@Override
	public void onClick(View v) {
		// Empty unless 互查 computes a reverse key during this click; when empty, the forward chain
		// is used.
		String changeString = "";
		int id = v.getId();
		if (id == R.id.relative_h) {
			setTextTv("h");
		} else if (id == R.id.relative_w) {
			setTextTv("w");
		} else if (id == R.id.relative_f) {//父亲
			setTextTv("f");
		} else if (id == R.id.relative_m) {//母亲
			setTextTv("m");
		} else if (id == R.id.relative_ob) {//哥哥
			setTextTv("ob");
		} else if (id == R.id.relative_xb) {//弟弟
			setTextTv("xb");
		} else if (id == R.id.relative_os) {//姐姐
			setTextTv("os");
		} else if (id == R.id.relative_xs) {//妹妹
			setTextTv("xs");
		} else if (id == R.id.relative_s) {
			setTextTv("s");
		} else if (id == R.id.relative_d) {
			setTextTv("d");
		} else if (id == R.id.relative_hucha) {//互查：反向查询，并附加另一种可能的称呼
			isLittleTv = false;
			// The first press computes the reverse key; a second press clears it and returns to
			// the forward chain.
			if(isChange){
				isChange = false;
				String tmp = getJsonQueryStr(JsonSb.toString());
				// The forward codes are reduced, reversed by getChangeStr and reduced again. The
				// suffix checks below then either add an alternative key after "#" or rewrite the
				// last codes. Example: "ob,f," ends in "f," and becomes "ob,f,#ob,m,", so both
				// titles are looked up.
				changeString = getJsonQueryStr(StreamUtils.getInstance().getChangeStr(tmp));
				// The os and xs exclusions are needed because those codes also end in "s,".
				if(changeString.endsWith("s,") && !changeString.endsWith("os,") && !changeString.endsWith("xs,")){
					changeString = changeString+"#"+changeString.substring(0, changeString.length()-2)+"d,";
				}else if(changeString.endsWith("ob,") || changeString.endsWith("xb,")){
					changeString = changeString+"#"+changeString+"w,";
				}else if(changeString.endsWith("os,") || changeString.endsWith("xs,")){
					changeString = changeString+"#"+changeString.substring(0, changeString.length()-3)+"xs,h,";
				}else if(changeString.endsWith("f,")){
					changeString = changeString+"#"+changeString.substring(0, changeString.length()-2)+"m,";
				}else if(changeString.endsWith("m,")){
					changeString = changeString+"#"+changeString.substring(0, changeString.length()-2)+"f,";
				}else if(changeString.endsWith("s,h,") && !changeString.endsWith("os,h,") && !changeString.endsWith("xs,h,")){
					// These last branches replace the final codes in place and add no "#"
					// alternative.
					changeString = changeString.substring(0, changeString.length()-4)+"d,h,";
				}else if(changeString.endsWith("xb,h,") || changeString.endsWith("ob,h,")){
					changeString = changeString.substring(0, changeString.length()-4)+"s,h,";
				}else if(changeString.endsWith("xs,w,") || changeString.endsWith("os,w,")){
					changeString = changeString.substring(0, changeString.length()-4)+"b,w,";
				}
			}else{
				isChange = true;
				changeString = "";
			}
		} else if (id == R.id.relative_equas) {
			// Returns to the forward chain unchanged; the result is recomputed below.
			isChange = true;
			isLittleTv = false;
		} else if (id == R.id.relative_cancel) {					//全部消除
			JsonSb = new StringBuffer();
			JsonSb.append("");
			TvSb = new StringBuffer();
			TvSb.append("我");
			setEnable();
			relative_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
			relative_equas.setTextColor(getResources().getColor(R.color.white));
			isChange = true;
			isLittleTv = true;
		} else if (id == R.id.relative_back) {					//消除一个
			// Drops the last three characters of the chain, but a chain of three characters or
			// fewer is kept whole.
			if(TvSb.length() > 3){
				TvSb.delete(TvSb.length()-3, TvSb.length());
			}
			// A disabled relative_f means a warning locked the buttons, so they are unlocked here.
			if(!relative_f.isEnabled()){
				setEnable();
				relative_equas.setTextColor(getResources().getColor(R.color.white));
			}
			isChange = true;
			isLittleTv = false;
		}
		// Queued on the view, so the sizing runs after the text set below.
		SetTextSize();
		// Chains longer than 31 characters lock the buttons and show the too-old warning instead
		// of a lookup.
		if(TvSb.toString().trim().length() > 31){
			setUnable();
			relative_result.setText(TV(R.string.warn_to_old));
			return;
		}
		if(!isChange){
			getIfMan();
			relative_input.setText((isMan?TV(R.string.relative_he):TV(R.string.relative_she))+TV(R.string.relative_change));
		}else{
			relative_input.setText(TvSb.toString().trim());
		}
		if(StreamUtils.getInstance().isSameSex(TvSb.toString())){
			setUnable();
			relative_result.setText(TV(R.string.warn_ww));
			return ;
		}
		JsonSb = new StringBuffer();
		// Each term between 的 is mapped to its code plus a comma, giving one comma-ended code per
		// term.
		String[] str = TvSb.toString().split("的");
		for(int i=0;i<str.length;i++){
			JsonSb.append(StreamUtils.getInstance().getRelativeChar(str[i])+",");
		}
		// A reverse key from this click takes priority over the forward chain.
		String result = CalculateResult(changeString.equalsIgnoreCase("")?getJsonQueryStr(JsonSb.toString()):changeString);
		// Strips the trailing "/" that getJson adds after the last entry.
		relative_result.setText(result.endsWith("/")?result.substring(0, result.length()-1):result);
		System.out.println(TAG+JsonSb.toString().trim());
		System.out.println(TAG+"\t"+getJsonQueryStr(JsonSb.toString()));
		System.out.println(TAG+"\t"+changeString);
	}
	private void getIfMan(){
		// A chain shorter than three characters is treated as male.
		if(TvSb.toString().length() < 3){
			isMan = true;
			return;
		}
		// Only the last three characters are checked for the male terms.
		String tmp = TvSb.toString().substring(TvSb.toString().length()-3, TvSb.toString().length());
		if(tmp.contains("儿子") || tmp.contains("爸爸") || tmp.contains("哥哥") || tmp.contains("弟弟") || tmp.contains("丈夫")){
			isMan = true;
		}else{
			isMan  =false;
		}
		
	}
	private void setTextTv(String string){
		isChange = true;
		isLittleTv = true;
		TvSb.append(StreamUtils.getInstance().getRelativeString(string));
	}
	/**
	 * Reduces the codes from left to right. After each code is appended, getCalculateChar is asked
	 * about the whole prefix, and any answer other than "none" replaces the last two codes.
	 * Example: if "f,ob," maps to code c, the prefix becomes "c," and the next code is appended to
	 * that. split drops trailing empty strings, so index counts the codes.
	 */
	private String getJsonQueryStr(String str){
		String[] jsonStr = str.toString().split(",");
		String query = "";
		for(int i = 0; i < jsonStr.length; i++){
			query += jsonStr[i]+",";
			String tmp = StreamUtils.getInstance().getCalculateChar(query);
			if(!tmp.equalsIgnoreCase("none")){
				String[] queryStr = query.split(",");
				int index = queryStr.length;
				queryStr[index - 2] = tmp;
				// The emptied last slot is skipped in the rebuild, so the list shrinks by one
				// code.
				queryStr[index - 1] = "";
				query = "";
				for(int j = 0; j < index; j++){
					query += (queryStr[j].equalsIgnoreCase("")?"":(queryStr[j]+","));
				}
			}
		}
		return query;
	}
	private void SetTextSize(){
		relative_input.post(new Runnable() {
			@Override
			public void run() {
				// Example: a 300 px input and a 30 px 我 give 10 characters per line, so shrinking
				// starts at 20 characters, 10 px at a time.
				if(relative_input.length() >= (int)(textViewWidth/textWidth)*2 && isLittleTv ){
					relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, relative_input.getTextSize()- 10);
				}else if(relative_input.getText().toString().contains(TV(R.string.relative_change))){
					return;
				}else 
					if(relative_input.getTextSize() < textWidth){
					relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, relative_input.getTextSize() + 10);
				}
			}
		});

	}
	private String clearStart(String string){
		return string.startsWith(",")?string.substring(1, string.length()):string;
	}
	private String clearEnd(String string){
		while(string.endsWith(",")){
			string = string.substring(0, string.length()-1);
		}
		return string;
	}
	StringBuffer result;
	private String CalculateResult(String dataStr){
		dataStr = clearStart(dataStr);
		// Only for reverse queries: if ",," appears anywhere, the last two characters are dropped
		// before trailing commas are stripped.
		if(!isChange && dataStr.length() > 2 && dataStr.contains(",,")){
			dataStr  = dataStr.substring(0, dataStr.length()-2);
		}
		dataStr = clearEnd(dataStr);
		result = new StringBuffer();
		// "#" separates alternative keys; each is stripped of edge commas and looked up, and their
		// titles are concatenated into the shared result field.
		if(dataStr.contains("#")){
			String[] data = dataStr.split("#");
			for(int i = 0; i < data.length; i++){
				data[i] = clearStart(data[i]);
				data[i] = clearEnd(data[i]);
				result.append(getJson(data[i]));
			}
		}else{
			result.append(getJson(dataStr));
		}
		return Tr_TV(result.toString().trim());	
	}
	private StringBuffer getJson(String dataStr){
		StringBuffer buffer = new StringBuffer();
		try {
			JSONArray array = new JSONObject(jsonData).getJSONArray(dataStr);
			for(int j = 0; j < array.length(); j++){
				buffer.append(array.get(j)+"/");
			}
		} catch (JSONException e) {
			// A missing key warns and locks the buttons only when nothing has been found yet, so a
			// missing second alternative is skipped without a warning.
			if(result.length() == 0){
				buffer.append(TV(R.string.warn_to_old));
				setUnable();
			}
			e.printStackTrace();
		}
		return buffer;
	}
}
