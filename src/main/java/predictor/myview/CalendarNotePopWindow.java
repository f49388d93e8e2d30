/*
 * Builds a right-aligned popup menu for the note screen and shows or hides it next to an anchor
 * view. The constructor stores the click listener before building the popup, so every menu row
 * gets that listener, and the note type passed in decides which rows are made visible. showPop and
 * dismisFirstDaysPop act only on the popup built at construction, and each first checks whether it
 * is already showing, so repeated calls do nothing extra.
 */
package predictor.myview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import predictor.calendar.R;

/**
 * 日记提示按钮（和对应事件）界面View
 */
public class CalendarNotePopWindow {
	
	private PopupWindow menuPop;//菜单悬浮框
	private Activity activity;
	private View.OnClickListener onClickListener;
	
	public CalendarNotePopWindow(Activity activity,boolean isMyNote, View.OnClickListener onClickListener){
		this.activity= activity;
		this.onClickListener = onClickListener;
		InitMenuPop(activity, isMyNote);
	}


	/**
	 * 实例化个人日记页面
	 * @param activity
	 */
	private void InitMenuPop(Activity activity, boolean isMyNote) {
		// menuPop is still null when the constructor calls this, so the popup is built here on
		// that first call.
		if(menuPop == null){
			LinearLayout menuView =(LinearLayout)activity.getLayoutInflater().inflate(R.layout.dialog_pop, null);
			LinearLayout menuItemView =(LinearLayout)activity.getLayoutInflater().inflate(R.layout.calendar_note_pop_item_view, null);
			RelativeLayout rlNew = (RelativeLayout) menuItemView.findViewById(R.id.pop_new);
			RelativeLayout rlBirth = (RelativeLayout) menuItemView.findViewById(R.id.pop_birth);
			RelativeLayout rlRecycle = (RelativeLayout) menuItemView.findViewById(R.id.pop_recycle);
			RelativeLayout rlDelete = (RelativeLayout) menuItemView.findViewById(R.id.pop_delete);
			RelativeLayout rlUpd = (RelativeLayout)menuItemView.findViewById(R.id.pop_upd);
			
			//根据类型显示新建、生日、回收站三个按钮，或者修改和删除两个按钮
			if(isMyNote){
				rlBirth.setVisibility(View.VISIBLE);
				rlNew.setVisibility(View.VISIBLE);
				rlRecycle.setVisibility(View.VISIBLE);
			}else {
				rlUpd.setVisibility(View.VISIBLE);
				rlDelete.setVisibility(View.VISIBLE);
			}

			//分别设置按钮的ID，用于在点击回调中区分按钮
			rlBirth.setId(0);
			rlNew.setId(1);
			rlRecycle.setId(2);
			rlDelete.setId(3);
			rlUpd.setId(4);

			rlDelete.setOnClickListener(onClickListener);
			rlUpd.setOnClickListener(onClickListener);
			rlBirth.setOnClickListener(onClickListener);
			rlNew.setOnClickListener(onClickListener);
			rlRecycle.setOnClickListener(onClickListener);
			
			menuView.addView(menuItemView);

			// Focusable with wrap-content size; the empty background drawable together with
			// outside-touchable lets a tap outside the window dismiss it.
			menuPop = new PopupWindow(menuView, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, true);
			menuPop.setBackgroundDrawable(new BitmapDrawable());
			menuPop.setOutsideTouchable(true);
			// 设置popWindow弹出窗体动画效果
			menuPop.setAnimationStyle(R.style.popwin_anim_style);

		}
		
	}

	/**关闭右上角弹出的日记悬浮框*/
	public void dismisFirstDaysPop(){
		if(menuPop!=null &&menuPop.isShowing()){
			menuPop.dismiss();
		}
	}

	public void showPop(View view){
		int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
		// The popup's top edge is placed at the anchor's y position in the window, flush with the
		// right edge, with an x offset of 0.
		if(menuPop!=null &&!menuPop.isShowing()){
			menuPop.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, location[1]);
		}
	}
}
