/*
 * Shows one drawn poem: its level, its number in Chinese numerals, an optional title, and the poem
 * text broken into lines. setData fills the views and uses the record's type code to choose
 * whether level and title are shown. The interpretation button first shows a video ad. Only when
 * the ad closes is the current record passed to OnclickJieqianListner, so the button does nothing
 * until both setData and a listener have been set.
 */
package predictor.calendar.qiuqian;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import predictor.calendar.R;
import predictor.util.AdvertisementUtils;

public class PoemView extends LinearLayout{
	private TextView tvLevel;
	private TextView tvNumber;
	private TextView tvTitle;
	private TextView tvContent;
	private ImageButton btnJieqian;
	private MyMarkInfo markInfo;
	private FragmentActivity fragmentActivity;
	private OnclickJieqianListner onclickJieqianListner;

	public PoemView(FragmentActivity context) {
		super(context);
		fragmentActivity = context;
		init();
	}

	/**
	 * Text of 16 characters or fewer stays on one line, and text of 48 or more breaks after each
	 * "。". Text in between is split at the midpoint, so a 20-character poem becomes two lines of
	 * 10.
	 */
	private String converString(String str) {
		str = str.trim();
		if(str.length()<=16) {
			return str;
		}else {
			if(str.length()>=48) {
				str = str.replaceAll("。", "。\n");
				if(str.endsWith("\n")) {
					str = str.substring(0, str.length()-1);
				}
				
				return str;
			}else {
				return str.substring(0,str.length()/2).trim()+"\n"+str.substring(str.length()/2,str.length()).trim();
			}
		}
		
	}
	

	private void init() {
		View.inflate(getContext(), R.layout.poem_result_view, this);
		
		tvLevel = (TextView) findViewById(R.id.tvLevel);
		tvNumber = (TextView) findViewById(R.id.tvNumber);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvContent = (TextView) findViewById(R.id.tvContent);
		btnJieqian = (ImageButton) findViewById(R.id.btnJieqian);
		
		btnJieqian.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				// The record is read when the ad closes, so a setData call made while the ad is
				// showing changes which record is delivered.
				if(markInfo != null && onclickJieqianListner!=null) {
					
					AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(),fragmentActivity,true,new AdvertisementUtils.AdvertisementCallback() {
						@Override
						public void onAdClosed() {
							onclickJieqianListner.clickJieqian(markInfo);
						}
					},false);

				}
			}
		});
		
	}


	/**
	 * Turns a decimal digit string into Chinese numerals by pairing each non-zero digit with the
	 * place word for its position. Because '1' is 49, subtracting 49 maps digits '1' to '9' onto
	 * indices 0 to 8. "7" gives "七" and "12" gives "十二".
	 */
	public static String transition(String nub) {
		String paiweiStr = "";
		
		String[] shuwei = new String[] { "","十","百","千","万","十万","百万","千万","亿","十亿" };
		String[] shuzi = new String[] { "一","二","三","四","五","六","七","八","九" };
		char[] cdata = nub.toCharArray();
		
		if (cdata.length == 2) {
			int i = 0;
			for (int j = cdata.length - 1; j >= 0; j--) {
				if (cdata[i] != '0') {
					// In two-digit numbers a leading 1 writes only its place word, so "12" yields
					// "十" then "二" rather than "一十二".
					if (i == 0 && cdata[i] == '1') {
						paiweiStr += shuwei[j];
					} else {
						paiweiStr += shuzi[cdata[i] - 49] + shuwei[j];
					}
				}

				i++;
			}

		} else {
			int i = 0;
			for (int j = cdata.length - 1; j >= 0; j--) {
				if (cdata[i] != '0') {
					paiweiStr += shuzi[cdata[i] - 49] + shuwei[j];
				}

				i++;
			}
		}

		return paiweiStr;
	}
	

	public void setData(MyMarkInfo data) {
		markInfo = data;
		if("YL".equals(data.type)) {
			tvTitle.setVisibility(View.GONE);
			tvLevel.setVisibility(View.VISIBLE);
			if(data.level!=null&&!data.level.equals("")) {
				tvLevel.setText("  •  "+data.level + "签");
			}else {
				tvLevel.setVisibility(View.GONE);
			}
			
			tvContent.setText(converString(data.poem.trim().replaceAll("#", "  ")));
		
		}else if("MZ".equals(data.type)) {
			tvLevel.setVisibility(View.GONE);
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(data.name);
			tvContent.setText(converString(data.poem.trim().replaceAll("#", "  ")));
		}else {
			tvLevel.setVisibility(View.VISIBLE);
			if(data.level!=null&&!data.level.equals("")) {
				tvLevel.setText("  •  "+data.level + "签");
			}else {
				tvLevel.setVisibility(View.GONE);
			}
			tvTitle.setVisibility(View.VISIBLE);
			if(data.name!=null&&!data.name.equals("")) {
				tvTitle.setText(data.name);
			}else {
				tvTitle.setVisibility(View.GONE);
			}
			String str = data.poem.trim().replaceAll("\u3000| ", "").replaceAll("#", "  ");
			tvContent.setText(converString(str));	
		}
		
		tvNumber.setText("第"+ transition(data.number+"")+"签");
	}
	
	public void setOnClickJeiqianListner(OnclickJieqianListner listner) {
		onclickJieqianListner = listner;
	}
	
	public interface OnclickJieqianListner{
		void clickJieqian(MyMarkInfo data);
	}
}
