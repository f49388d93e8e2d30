/*
 * Inflates two layouts. getJgfxView scales its text size and padding from the int whichM. When
 * haveLeftLeb is true, it uses the jgfxt_re background and red star text; otherwise it uses
 * jgfxt_gr and the layout's own text colours.
 */
package predictor.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;

public class ViewUtil {
	/**
	 * Both parameters are ignored, and the layout is inflated with no parent, so the caller must
	 * attach it.
	 */
	public static View getJgfxTable(Context context, int whichM, boolean haveLeftLeb) {
		return LayoutInflater.from(context).inflate(R.layout.jgfx_table_layout, null);
	}

	public static View getJgfxView(Context context, int whichM, boolean haveLeftLeb) {
		// whichM*8 is computed as an int before the float division, so whichM 50 gives 400/100.0 =
		// 4.0. The padding term uses integer division: 50*3/10 passes 15 to dip2px, while 7*3/10
		// passes 2.
		float textSize=whichM*8/100.0F;
		int padingSize=DisplayUtil.dip2px(context,whichM*3/10);
		View view = LayoutInflater.from(context).inflate(R.layout.jgfxt_layout, null);
		LinearLayout llParent=view.findViewById(R.id.llParent);
			if(haveLeftLeb){
		   		llParent.setBackgroundResource(R.drawable.jgfxt_re);
		}else
				llParent.setBackgroundResource(R.drawable.jgfxt_gr);
		llParent.setPadding(padingSize,padingSize,padingSize,padingSize);
		setTextSize(context,view,textSize,haveLeftLeb);
		return	view;
	}

	/**
	 * Applies the size, in setTextSize's default sp unit, to all nine star TextViews. Colours
	 * change only when haveLeftLeb is true.
	 */
	private static void setTextSize(Context context, View view,float textSize, boolean haveLeftLeb) {
		TextView tvStar1=(TextView)view.findViewById(R.id.tvStar1);
		TextView tvStar2=(TextView)view.findViewById(R.id.tvStar2);
		TextView tvStar3=(TextView)view.findViewById(R.id.tvStar3);
		TextView tvStar4=(TextView)view.findViewById(R.id.tvStar4);
		TextView tvStar5=(TextView)view.findViewById(R.id.tvStar5);
		TextView tvStar6=(TextView)view.findViewById(R.id.tvStar6);
		TextView tvStar7=(TextView)view.findViewById(R.id.tvStar7);
		TextView tvStar8=(TextView)view.findViewById(R.id.tvStar8);
		TextView tvStar9=(TextView)view.findViewById(R.id.tvStar9);
		tvStar1.setTextSize(textSize);
		tvStar2.setTextSize(textSize);
		tvStar3.setTextSize(textSize);
		tvStar4.setTextSize(textSize);
		tvStar5.setTextSize(textSize);
		tvStar6.setTextSize(textSize);
		tvStar7.setTextSize(textSize);
		tvStar8.setTextSize(textSize);
		tvStar9.setTextSize(textSize);
		if(haveLeftLeb){
			tvStar1.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar2.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar3.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar4.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar5.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar6.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar7.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar8.setTextColor(context.getResources().getColor(R.color.red_normal));
			tvStar9.setTextColor(context.getResources().getColor(R.color.red_normal));
		}

	}
}
