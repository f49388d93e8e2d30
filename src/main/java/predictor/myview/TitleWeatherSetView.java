/*
 * A title bar that switches between two overlaid layouts: normal mode shows a name with finish and
 * refresh, and edit mode shows cancel and save. The view is itself the click listener for all four
 * areas and forwards each tap to an OnEditDoListner; cancel and save also return the bar to
 * normal. No field stores the mode: setState toggles the two layouts' visibility and getState
 * reads it back. The bar starts in NORMAL.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;

public class TitleWeatherSetView extends LinearLayout implements View.OnClickListener{
	/**
	 * Mode values accepted by setState and returned by getState.
	 */
	public static final int NORMAL = 0;
	public static final int EDIT = 1;
	
	private RelativeLayout rlNormal, rlEdit;
	private LinearLayout llNormalFinish, llNormalRefresh, llEditCancel, llEditSave;
	private TextView tvNormalName;
	
	private OnEditDoListner onEditDoListner;
	
	public TitleWeatherSetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public TitleWeatherSetView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		inflate(getContext(), R.layout.title_weather_set_view, this);
		
		rlNormal = (RelativeLayout) findViewById(R.id.rlNormal);
		rlEdit = (RelativeLayout) findViewById(R.id.rlEdit);
		
		tvNormalName = (TextView) findViewById(R.id.tvNormalName);
		llNormalFinish = (LinearLayout) findViewById(R.id.llNormalFinish);
		llNormalRefresh = (LinearLayout) findViewById(R.id.llNormalRefresh);
		llEditCancel = (LinearLayout) findViewById(R.id.llEditCancel);
		llEditSave = (LinearLayout) findViewById(R.id.llEditSave);
		
		llNormalFinish.setOnClickListener(this);
		llNormalRefresh.setOnClickListener(this);
		llEditCancel.setOnClickListener(this);
		llEditSave.setOnClickListener(this);
		
		// Forces normal mode whatever visibilities the layout file declares.
		setState(NORMAL);
	}
	
	/**
	 * Callers that replace this view's click listener bypass onClick, including the automatic
	 * return to NORMAL.
	 */
	public View getEditCancel(){
		return llEditCancel;
	}
	
	/**
	 * Any visibility other than VISIBLE, INVISIBLE included, is reported as EDIT.
	 */
	public int getState() {
		// Only the visibility of rlNormal itself decides the state, so a hidden or detached bar
		// still reports the state last set.
		if (rlNormal.getVisibility() == View.VISIBLE) {
			return NORMAL;
		} else {
			return EDIT;
		}
	}

	@Override
	public void onClick(View v) {
		// With no listener set, taps do nothing, and cancel and save do not switch the bar back to
		// NORMAL.
		if (onEditDoListner == null) {
			return;
		}
		
		switch (v.getId()) {
		case R.id.llNormalFinish:
			onEditDoListner.onNormalFinish();
			break;
		case R.id.llNormalRefresh:
			onEditDoListner.onNormalRefresh();
			break;
		case R.id.llEditCancel:
			onEditDoListner.onEditCancel();
			// The listener runs before the switch, so getState still returns EDIT inside
			// onEditCancel and onEditDo.
			setState(NORMAL);
			break;
		case R.id.llEditSave:
			onEditDoListner.onEditDo();
			setState(NORMAL);
			break;
		default:
			break;
		}
	}

	public void setAcName(String name) {
		tvNormalName.setText(name);
	}

	public void setOnEditDoListner(OnEditDoListner onEditDoListner) {
		this.onEditDoListner = onEditDoListner;
	}

	/**
	 * Values other than NORMAL and EDIT are ignored, and the current mode stays.
	 */
	public void setState(int state) {
		switch (state) {
		case NORMAL:
			rlNormal.setVisibility(View.VISIBLE);
			rlEdit.setVisibility(View.GONE);
			break;
		case EDIT:
			rlNormal.setVisibility(View.GONE);
			rlEdit.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}



	/**
	 * Callbacks for the four areas; onEditDo belongs to the save area.
	 */
	public interface OnEditDoListner {
		void onEditDo();

		void onEditCancel();

		void onNormalRefresh();

		void onNormalFinish();
	}
}
