/*
 * Title bar with three alternative headers: create, view-for-edit and edit-in-progress. setState
 * shows exactly one of them, and the bar starts in CREATE. Button clicks go to an OnDocEditDo
 * listener. The delete icon first opens a confirmation dialog, and only that dialog's OK calls
 * onDocDelete. The dialog buttons share this click handler, so until a listener is set every
 * click, dialog ones included, does nothing.
 */
package predictor.calendar.dockets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;

public class TitleEditBarView extends LinearLayout implements View.OnClickListener {

	/**
	 * State codes 0, 1 and 2 for setState; any other value leaves visibility unchanged.
	 */
	public final static int CREATE = 0;
	public final static int EDIT = CREATE + 1;
	public final static int EDIT_DO = CREATE + 2;

	private RelativeLayout rlCreate;
	private RelativeLayout rlEdit;
	private RelativeLayout rlEditDo;
	private TextView tvAcCreateName;
	private TextView tvAcEditName;
	private LinearLayout llCreateFinish;
	private LinearLayout llCreateSave;
	private ImageView imgEdit;
	private ImageView imgDelete;
	private LinearLayout llEditFinish;
	
	private LinearLayout llEditSave;
	private LinearLayout llEditCancel;

	private OnDocEditDo onDocEditDo;
	//dialog
	private MyDialog mydialog;
	
	public TitleEditBarView(Context context) {
		super(context);
		// Created before init, because init calls initDialog, which sets this dialog's content
		// view.
		mydialog = new MyDialog(context);
		init(context);
	}

	public TitleEditBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mydialog = new MyDialog(context);
		init(context);
	}	

	private void init(Context context) {
		// Passing this as the root attaches the layout's children directly to this LinearLayout.
		View.inflate(getContext(), R.layout.title_bar_edit_layout, this);
		rlCreate = findViewById(R.id.rlCreate);
		rlEdit = findViewById(R.id.rlEdit);
		rlEditDo = findViewById(R.id.rlEditDo);
		tvAcCreateName = findViewById(R.id.tvAcCreateName);
		tvAcEditName = findViewById(R.id.tvAcEditName);
		llCreateFinish = findViewById(R.id.llCreateFinish);
		llCreateFinish.setOnClickListener(this);
		llEditFinish = findViewById(R.id.llEditFinish);
		llEditFinish.setOnClickListener(this);
		llEditCancel = findViewById(R.id.llEditCancel);
		llEditCancel.setOnClickListener(this);
		llCreateSave = findViewById(R.id.llCreateSave);
		llCreateSave.setOnClickListener(this);
		imgEdit = findViewById(R.id.imgEdit);
		imgEdit.setOnClickListener(this);
		imgDelete = findViewById(R.id.imgDelete);
		imgDelete.setOnClickListener(this);
		llEditSave = findViewById(R.id.llEditSave);
		llEditSave.setOnClickListener(this);
		initDialog(context);
		// Hides the edit and edit-in-progress headers so the bar starts in create mode.
		setState(CREATE);
	}
	
	private void initDialog(Context context) {
		// 对话框
		View view = View.inflate(getContext(), R.layout.doc_del_dialog, null);
		Button btnCancel = view.findViewById(R.id.btnCancel);
		Button btnOk = view.findViewById(R.id.btnOk);
		// The dialog buttons report here too and are told apart by the ids btnOk and btnCancel.
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// The dialog is fixed at 300dp, converted to pixels for the current screen, and wraps its
		// content in height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				DisplayUtil.dip2px(context, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
		mydialog.setContentView(view, lp);
	}

	@Override
	public void onClick(View v) {
		// Ignores all clicks until setOnDocEditDoListner has been called.
		if (onDocEditDo == null) {
			return;
		}
		int id = v.getId();
		if (id == R.id.llCreateFinish) {
			// 注销界面
			onDocEditDo.onFinish();
		} else if (id == R.id.llEditFinish) {
			// 注销界面
			onDocEditDo.onFinish();
		} else if (id == R.id.llCreateSave) {
			// 保存
			onDocEditDo.onCreateSave();
		} else if (id == R.id.imgEdit) {
			// 编辑
			onDocEditDo.onDocEdit();
		} else if (id == R.id.imgDelete) {
			// 提示框
			mydialog.show();
		} else if (id == R.id.llEditSave) {
			// 保存
			onDocEditDo.onDocEditSave();
		} else if (id == R.id.llEditCancel) {
			// 取消
			onDocEditDo.onDocEditCancel();
		} else if (id == R.id.btnOk) {
			// The dialog is dismissed before the callback, so it is gone even if the listener
			// tears down the screen.
			mydialog.dismiss();
			// 删除
			onDocEditDo.onDocDelete();
		} else if (id == R.id.btnCancel) {
			mydialog.dismiss();
		}
	}

	public void setAcName(String name){
		// Both headers get the name, so it shows whichever state is active.
		tvAcEditName.setText(name);
		tvAcCreateName.setText(name);
	}

	public void setOnDocEditDoListner(OnDocEditDo onDocEditDo) {
		this.onDocEditDo = onDocEditDo;
	}

	public void setState(int state) {
		switch (state) {
		case CREATE:
			rlCreate.setVisibility(View.VISIBLE);
			rlEdit.setVisibility(View.GONE);
			rlEditDo.setVisibility(View.GONE);
			break;
		case EDIT:
			rlCreate.setVisibility(View.GONE);
			rlEdit.setVisibility(View.VISIBLE);
			rlEditDo.setVisibility(View.GONE);
			break;
		case EDIT_DO:
			rlCreate.setVisibility(View.GONE);
			rlEdit.setVisibility(View.GONE);
			rlEditDo.setVisibility(View.VISIBLE);
			break;
		}
	}

	public interface OnDocEditDo {
		/**
		 * 页面编辑
		 */
		void onDocEdit();
		/**
		 * 页面删除
		 */
		void onDocDelete();
		/**
		 * 页面取消编辑不保存
		 */
		void onDocEditCancel();
		/**
		 *  页面编辑保存
		 */
		void onDocEditSave();
		/**
		 * 页面创建保存
		 */
		void onCreateSave();
		/**
		 * 创建或者编辑页面完成或者取消
		 */
		void onFinish();

	}
}
