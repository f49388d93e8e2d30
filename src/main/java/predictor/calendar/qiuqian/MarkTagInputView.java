/*
 * Builds the tag-entry panel: an edit field, a grid of preset tags loaded from
 * PreferenceMarkHistory, OK and cancel buttons, and a login hint. Tapping a grid tag selects it
 * and copies its text into the field, while the last tag clears the field for free input. OK
 * passes the field's current text to the registered OnButtonListner and cancel notifies it; with
 * no listener set, both buttons do nothing. The login hint's visibility is set again each time the
 * window's visibility changes.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.user.UserLocal;

public class MarkTagInputView extends LinearLayout implements View.OnClickListener{
	private Button btnOk;
	private Button btnCancel;
	private EditText edTag;
	private GridView gvTagList;
	private OnButtonListner onButtonListner;
	private List<String> tags;
	private LinearLayout llHintUpload;
	private TextView tvToLogin;
	
	public MarkTagInputView(Context context) {
		super(context);
		init();
	}

	private List<String> getData(){
		return PreferenceMarkHistory.getTags(getContext());
	}
	
	private void init() {
		View.inflate(getContext(), R.layout.mark_tag_input_view, this);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		edTag = (EditText) findViewById(R.id.edTag);
		gvTagList = (GridView) findViewById(R.id.gvTagList);
		llHintUpload = (LinearLayout) findViewById(R.id.llHintUpload);
		tvToLogin = (TextView) findViewById(R.id.tvToLogin);
		
		// The tag list must hold at least one entry, because the first entry is read to prefill
		// the field.
		tags = getData();
		gvTagList.setAdapter(new TagAdapter(tags));
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		edTag.setText(tags.get(0));
		tvToLogin.setOnClickListener(this); 
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			// Sends the field's text as it stands, not the selected grid tag, so an edit typed
			// after picking a tag is what the listener receives.
			if(onButtonListner != null) {
				onButtonListner.clickOk(edTag.getEditableText().toString());
			}
			break;
		case R.id.btnCancel:
			if(onButtonListner != null) {
				onButtonListner.clickCancel();
			}
			break;
		case R.id.tvToLogin:
			break;
		}
	}
	
	class TagAdapter extends BaseAdapter{
		private List<String> data;
		
		public TagAdapter(List<String> data) {
			this.data = data;
		}
		
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			Holder holder;
			if(convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.mark_tag_item, null);
				holder = new Holder();
				holder.btnTag = (Button) convertView.findViewById(R.id.btnTag);
				convertView.setTag(holder);
			}else {
				holder = (Holder) convertView.getTag();
			}
			
			// A listener is set in both branches because a recycled row may still carry the
			// listener of a different position.
			holder.btnTag.setText(data.get(position));
			// the last tag clears the input so a custom tag can be typed
			if(position == getCount()-1) {
				holder.btnTag.setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(View v) {
						// Deselects the tag button in every child the grid has laid out, so only
						// the tapped tag appears selected.
						int childCount = parent.getChildCount();
						for(int i=0;i<childCount;i++) {
							View childView = parent.getChildAt(i);
							View btn = childView.findViewById(R.id.btnTag);
							btn.setSelected(false);
						}
						
						((Button)v).setSelected(true);
						edTag.setText("");
						edTag.requestFocus();
					}
				});
			}else {
				holder.btnTag.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int childCount = parent.getChildCount();
						for(int i=0;i<childCount;i++) {
							View childView = parent.getChildAt(i);
							View btn = childView.findViewById(R.id.btnTag);
							btn.setSelected(false);
						}
						Button btn = ((Button)v);
						btn.setSelected(true);
						edTag.setText(btn.getText());
					}
				});
			}
			
			return convertView;
		}
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Checked on each visibility change, so after the user logs in the upload hint is hidden
		// the next time the panel is shown.
		if(UserLocal.IsLogin(getContext())) {
			llHintUpload.setVisibility(View.GONE);
		}else {
			llHintUpload.setVisibility(View.VISIBLE);
		}
	}
	
	static class Holder{
		Button btnTag;
	}

	/**
	 * Only one listener is kept. A later call replaces it, and null makes both buttons do nothing.
	 */
	public void setOnButtonListner(OnButtonListner listner) {
		onButtonListner = listner;
	}
	
	public interface OnButtonListner{
		void clickOk(String text);
		void clickCancel();
	}
}
