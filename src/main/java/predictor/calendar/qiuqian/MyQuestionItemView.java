/*
 * Stacks one inflated row per question in a vertical layout. Each row shows the question as a tip
 * with the answer beneath it, and both are converted to traditional characters when
 * CommonData.isTrandition() is true.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.utilies.Translation;

public class MyQuestionItemView extends LinearLayout {

	public MyQuestionItemView(Context context,List<MyQuestion> queList,boolean filter){
		super(context);
		 setOrientation(LinearLayout.VERTICAL);
		 
		 // One LayoutParams object with a 16dp top margin is shared by every row added below.
		 LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		 lp.topMargin = DisplayUtil.dip2px(getContext(), 16.0F);
		 
		 for(MyQuestion que : queList) {
			 View childView = LayoutInflater.from(getContext()).inflate(R.layout.myquestion_item_view, null);
			 TextView tvTip = (TextView) childView.findViewById(R.id.tvTip);
			 ImageView imgIc = (ImageView) childView.findViewById(R.id.imgIc);
			 TextView tvContent = (TextView) childView.findViewById(R.id.tvContent);
			 
			 String question = que.question;
			 // With no question, the tip row is hidden and the answer's top margin is set to zero,
			 // so the answer sits at the top of its row.
			 if("".equals(question)) {
				 childView.findViewById(R.id.llTip).setVisibility(GONE);
				 LayoutParams lp2 = (LayoutParams) tvContent.getLayoutParams();
				 lp2.topMargin =0;
				 tvContent.setLayoutParams(lp2);
			 }else {
				 // With filter on, the question is wrapped as "若问" + question + "如何?".
				 tvTip.setText(fanyi((filter?"若问":"")+question+(filter?"如何?":"")));
			 }
			 
			 String answer = que.answer;
			 if("".equals(answer)) {
				 tvContent.setVisibility(GONE);
			 }else {
				 tvContent.setText(fanyi(answer));
			 }
			 addView(childView, lp);
		 }
	}
	
	
	private String fanyi(String str){
		if(CommonData.isTrandition()) {
			return Translation.ToTradition(str);
		}else {
			return str;
		}
	}
}
