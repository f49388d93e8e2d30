/*
 * Binds a caller-owned list of note beans to list rows and handles every tap inside a row:
 * reminder, countdown and mark editors, the favourite toggle, moving a note to another folder,
 * sending it to the recycle bin, and toggling it finished. getView reads shared adapter state:
 * OpenPosition and isOpen decide which row's bottom panel is expanded, and one-shot flags decide
 * which row plays an entry animation. Click handlers change a bean, persist it through
 * MyNoteDataHelper and edit datas in place, then call notifyDataSetChanged. Finishing or recycling
 * a note runs a 300 ms animation, and the row is removed (and for finishing, reinserted) only in
 * that animation's end callback. The static isCanClick blocks further checkbox and recycle taps
 * until then.
 */
package predictor.calendar.ui.note.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.receiver.AlarmManegeUtils;
import predictor.calendar.ui.note.utils.AnimationUtils;
import predictor.calendar.ui.note.utils.CalendarTimeSetAlertDialogUtil;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.note.view.CalendarNoteAddMarkActivity;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.ConfigId;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

/**
 * ListView适配器
 */
public class NoteListAdapter extends BaseAdapter {

	/**
	 * Used for resources, the DB helper, starting activities and sending the widget broadcast.
	 */
	private Context context;
	/**
	 * The constructor stores the caller's list itself, so every add and remove in this adapter
	 * changes the caller's list.
	 */
	private List<CalendarNoteDataBean> datas;
	/**
	 * Index of the row whose bottom panel is expanded, or -1 when none is. Inserting, recycling,
	 * moving and finish-toggling all reset it to -1.
	 */
	public int OpenPosition = -1;// 开启的布局
	/**
	 * Set by setViewFresh when the already-open row is chosen again. The next bind of that row
	 * collapses it and clears both this flag and OpenPosition.
	 */
	private boolean isOpen = false;// 选择的是否是开启的
	/**
	 * The one-shot animation flags are each cleared by getView the first time it binds the
	 * matching row: row 0 for the first two, the last row for isNeedRefreshLast.
	 */
	private boolean isNewAdd = false;// 是否新建数据
	private boolean isNeedRefreshFirst = false;// 是否显示顶部齐动效果
	private boolean isNeedRefreshLast = false;
	private View view;
	/**
	 * Overwritten on every getView, so it holds whichever row was bound last. The favourite click
	 * sets its icon on this holder.
	 */
	private ViewHolder finalHolder = null;// 最终的视图控件组件
	/**
	 * Index picked in the move dialog. It is reset to 0 after confirm or cancel so the next dialog
	 * starts at the first entry.
	 */
	private int LockClickItemPosition = 0;
	/**
	 * Static, so it is shared by every adapter instance. It is false while a finish or recycle
	 * animation runs and is set true again when that animation ends.
	 */
	public static boolean isCanClick = true;
	/**
	 * When true, the next expand animates over 150 ms instead of 0 ms. getView clears it after one
	 * use.
	 */
	private boolean showHeightAnimation = false;

	/**
	 * Scratch list that getList refills. insertEnd and insertFirst use it in search mode.
	 */
	private List<CalendarNoteDataBean> list = new ArrayList<CalendarNoteDataBean>();

	public NoteListAdapter(List<CalendarNoteDataBean> datas, Context context) {
		super();
		this.datas = datas;
		this.context = context;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the id, so a note's id changes whenever rows shift.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertView;
		// 从集合里获取数据
		final CalendarNoteDataBean bean = datas.get(position);
		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_note_list_item, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		finalHolder = holder;
		this.view = view;
		// 添加动效
		if (position == 0 && isNewAdd) {
			AnimationUtils.AnimationAdd(view);
			isNewAdd = false;
		}

		if (position == 0 && isNeedRefreshFirst) {
			AnimationUtils.AnimationForAdapterLeftShow(this.view);
			isNeedRefreshFirst = false;
		}

		if (position == datas.size() - 1 && isNeedRefreshLast) {
			AnimationUtils.AnimationForAdapterLeftShow(this.view);
			isNeedRefreshLast = false;
		}

		String SetUpTime = bean.getSetUpTime();
		// SetUpTime is split on '*'. If its third field is longer than 6 characters, the days text
		// is shown: "x*y*1234567" has 7 characters and shows it, "x*y*123456" hides it. The value
		// needs at least three fields, or the index is out of range.
		if (SetUpTime != null && SetUpTime.split("\\*")[2].length() > 6) {
			AnimationUtils.NoAnimationvisible(holder.calendar_days_text);
			String str = DateNoteCalculateUtils.daysBetween(context, bean.getSetUpTime());
			holder.calendar_days_text.setText(str);
		} else {
			AnimationUtils.NoAnimationGone(holder.calendar_days_text);
		}

		if (UIUtil.isFile(bean)) {
			UIUtil.v_v(holder.file);
			UIUtil.v_v(holder.calendar_note_title_date);
			holder.calendar_note_title.setText(bean.getTip());
			holder.calendar_note_title_date.setText(DateNoteCalculateUtils.showDateText(context, bean.getSetUpTime()));
			// A result of 1 from getDateTextColor colours the date red. Any other result colours
			// it grey.
			holder.calendar_note_title_date
					.setTextColor(DateNoteCalculateUtils.getDateTextColor(bean.getSetUpTime()) == 1
							? context.getResources().getColor(R.color.red_normal)
							: context.getResources().getColor(R.color.calendar_note_cancel_grey));

			// isCollect is compared as a string, so a null value throws here.
			if (bean.getIsCollect().equalsIgnoreCase("1")) {
				UIUtil.v_g(holder.calendar_note_list_hint_star_text);
				holder.calendar_note_collect.setImageResource(R.drawable.calendar_note_ic_priority_yellow);
			} else {
				// 如果还没有点收藏功能那就会显示可以收藏;
				holder.calendar_note_collect.setImageResource(R.drawable.priority);
				UIUtil.v_i(holder.calendar_collect_layout);
			}

			// 加载顶部图标的显示
			setImg(holder, bean.getSetUpTime() == null ? "" : bean.getSetUpTime(), 0);
			setImg(holder, bean.getSetUpTime() == null ? "" : bean.getSetUpTime(), 1);
			setImg(holder, bean.getMark() == null ? "" : bean.getMark(), 2);

			// 显示底部
			// 打开新建的视图以及数据
			if (OpenPosition != -1 && position == OpenPosition) {
				if (!isOpen) {
					if (showHeightAnimation) {
						AnimationUtils.animHeightToView(context, holder.hind_bottom, true, 150L);
						showHeightAnimation = false;
					} else {
						// A 0 ms expand lets a rebind of the already-open row show it open without
						// replaying the height animation.
						AnimationUtils.animHeightToView(context, holder.hind_bottom, true, 0L);
					}

					UIUtil.v_v(holder.calendar_collect_layout);
					UIUtil.v_v(holder.calendar_create_layout);
					UIUtil.v_v(holder.calendar_note_list_hint_star_text);
				} else {
					isOpen = false;
					OpenPosition = -1;

					AnimationUtils.animHeightToView(context, holder.hind_bottom, false, 150L);
					UIUtil.v_g(holder.calendar_create_layout);
				}
			} else {
				AnimationUtils.animHeightToView(context, holder.hind_bottom, false, 150L);
				UIUtil.v_g(holder.calendar_create_layout);
			}

			// Listeners are recreated on each bind so they capture this row's current position.
			holder.calendar_note_reminded_layout.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_note_countdown_layout.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_note_note_layout.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_create_layout.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_collect_layout.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_note_moveing_layout
					.setOnClickListener(new DeleteListener((View) holder.calendar_note_moveing_layout.getParent(),
							position));
		} else {
			holder.file.setVisibility(View.GONE);
		}

		// Runs after the file section and overrides it: it shows the cancel button and strike
		// line, and hides the collect and create layouts and the bottom panel.
		if (UIUtil.isFinish(bean)) {
			// 部分界面的逻辑
			UIUtil.v_v(holder.file);
			UIUtil.v_v(holder.cancel_btn);
			UIUtil.v_v(holder.cancel_line);
			// 关闭部分界面
			UIUtil.v_i(holder.calendar_collect_layout);
			UIUtil.v_i(holder.calendar_create_layout);
			UIUtil.v_g(holder.hind_bottom);

			// 设置数据
			UIUtil.v_g(holder.calendar_note_title_date);
			// 根据页面 设置提醒事项文字颜色
			holder.calendar_days_text.setTextColor(context.getResources().getColor(R.color.calendar_note_cancel_grey));
			holder.calendar_note_title.setTextColor(context.getResources().getColor(R.color.calendar_note_cancel_grey));
			holder.calendar_note_title.setText(bean.getTip());
			holder.note_list_item_checkBox.setImageResource(R.drawable.calendar_note_ic_checkbox_checked_grey);
		} else {
			// 收藏显示
			if (bean.getIsCollect().equalsIgnoreCase("1")) {
				UIUtil.v_v(holder.calendar_collect_layout);
			}
			// 部分界面的逻辑
			UIUtil.v_g(holder.cancel_btn);
			UIUtil.v_g(holder.cancel_line);
			// 设置文字颜色
			holder.calendar_days_text.setTextColor(context.getResources().getColor(R.color.red_normal));
			holder.calendar_note_title.setTextColor(context.getResources().getColor(R.color.blak_txt));

			holder.note_list_item_checkBox.setImageResource(R.drawable.calendar_note_ic_checkbox_unchecked_black);
		}

		if (UIUtil.isFolder(bean)) {
			// 文件夹：隐藏底部和完成/取消控件
			UIUtil.v_g(holder.calendar_note_title_date);
			UIUtil.v_g(holder.hind_bottom);
			UIUtil.v_g(holder.cancel_btn);
			UIUtil.v_g(holder.cancel_line);
			UIUtil.v_g(holder.note_list_item_checkBox);
			UIUtil.v_v(holder.folder);
			// Counts the folder's notes for the current user with a DB query on each bind. The
			// label reads, for example, "Work(3)".
			int file_num = MyNoteDataHelper.newinstance(context)
					.queryAllRecordDataSize(PreferenceUtils.getInstance(context).getUserId(), bean.getFolderName());
			holder.folder_name.setText(bean.getFolderName() + "(" + file_num + ")");
		} else {
			UIUtil.v_v(holder.note_list_item_checkBox);
			UIUtil.v_g(holder.folder);
		}

		// These two listeners are bound on every row type, including folders whose checkbox is
		// hidden.
		holder.note_list_item_checkBox.setOnClickListener(
				new CancelAnimListener((View) holder.note_list_item_checkBox.getParent(), holder.cancel_line, position));
		holder.cancel_btn.setOnClickListener(new DeleteListener((View) holder.cancel_btn.getParent(), position));

		return view;
	}

	/**
	 * Looks up datas[position] at click time, where position was captured when the row was bound,
	 * and dispatches on the clicked view's id.
	 */
	class OnImgItemClick implements View.OnClickListener {
		private int position;

		public OnImgItemClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			CalendarNoteDataBean bean = datas.get(position);
			int id = v.getId();
			// A note whose third SetUpTime field has 6 or more characters gets a warning dialog
			// instead of the reminder editor. Otherwise the editor opens with DATA_FROM_WHICH_PAGE
			// 0, a static field that is set before startActivity.
			if (id == R.id.calendar_note_reminded_layout) {// 提醒点击
				if (bean.getSetUpTime() != null && bean.getSetUpTime().split("\\*")[2].length() >= 6) {
					DialogUtils.WarringDialog(context, "倒计时", bean);
				} else {
					Intent intent = new Intent(context, CalendarTimeSetFragmentActivity.class);
					intent.putExtra("data", bean);
					CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
					context.startActivity(intent);
				}
			} else if (id == R.id.calendar_note_countdown_layout) { // 倒计时点击
				// Here the warning dialog shows for 6 or fewer characters, so a field of exactly 6
				// characters shows the dialog on both taps. A null SetUpTime opens the editor on
				// both taps.
				if (bean.getSetUpTime() != null && bean.getSetUpTime().split("\\*")[2].length() <= 6) {
					DialogUtils.WarringDialog(context, "提醒", bean);
				} else {
					Intent intent = new Intent(context, CalendarTimeSetFragmentActivity.class);
					intent.putExtra("data", bean);
					CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
					context.startActivity(intent);
				}
			} else if (id == R.id.calendar_note_note_layout) { // 备忘录点击
				Intent intent = new Intent(context, CalendarNoteAddMarkActivity.class);
				intent.putExtra("mark", bean);
				context.startActivity(intent);
			} else if (id == R.id.calendar_create_layout) { // 创建
				SetInitIntent(context, bean);
			} else if (id == R.id.calendar_collect_layout) { // 收藏
				// The value flips between "0" and "1". Any other value is left as it is but is
				// still persisted and refreshed below.
				switch (bean.getIsCollect()) {
				case "0":
					bean.setIsCollect("1");
					bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
					finalHolder.calendar_note_collect.setImageResource(R.drawable.calendar_note_ic_priority_yellow);
					break;
				case "1":
					bean.setIsCollect("0");
					bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
					finalHolder.calendar_note_collect.setImageResource(R.drawable.priority);
					break;
				}
				// This flag is set after each persisted change in this adapter.
				ConfigId.NEEDSENDTOSERVER = true;
				// 修改更新时间
				MyNoteDataHelper.newinstance(context).updateNote(bean);
				// 通知界面刷新
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * Handles both the move-to-folder tap and the recycle tap. Both receive the parent of the
	 * tapped view as itemView.
	 */
	class DeleteListener implements View.OnClickListener {
		private View itemView;
		private int position;

		public DeleteListener(View view, int position) {
			this.itemView = view;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			CalendarNoteDataBean bean = null;
			// position can be out of range once rows have been removed. The exception is swallowed
			// and the tap ignored.
			try {
				bean = datas.get(position);
			} catch (Exception e) {

			}
			if (bean == null) {
				return;
			}
			int id = v.getId();
			if (id == R.id.calendar_note_moveing_layout) {
				// move event
				List<CalendarNoteDataBean> list = MyNoteDataHelper.newinstance(context)
						.queryFolderData(PreferenceUtils.getInstance(context).getUserId());
				// 如果不是备事件页面的
				// 那么将其所在文件夹下排除
				if (!bean.getFolderName().equalsIgnoreCase("basic_Name")) {
					// Drops folder entries that have the note's own folder name, so a note is not
					// offered its current folder.
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).getFolderName().equalsIgnoreCase(bean.getFolderName())) {
							list.remove(i);
						}
					}
				}

				String[] nameArr = null;
				boolean isNeedChangeNameLocat = false;
				// Notes outside "basic_Name" get an extra first entry for the notebook home, so
				// folder names start at index 1. For example, 2 remaining folders give an array of
				// 3.
				if (!bean.getFolderName().equalsIgnoreCase("basic_Name")) {
					nameArr = new String[list.size() + 1];// 备事件首页
					isNeedChangeNameLocat = true;
					nameArr[0] = MyUtil.TranslateChar("记事本（记事首页）", context);
				} else {
					nameArr = new String[list.size()];
					isNeedChangeNameLocat = false;
				}

				// The array is empty only for a "basic_Name" note when the user has no folders. A
				// toast is shown instead of the dialog.
				if (nameArr.length == 0) {
					ToasUtils.show(context, context.getResources().getString(R.string.no_folder));
					return;
				}
				for (int i = 0; i < list.size(); i++) {
					if (isNeedChangeNameLocat) {
						nameArr[i + 1] = list.get(i).getFolderName();
					} else {
						nameArr[i] = list.get(i).getFolderName();
					}
				}
				// 弹出单选框
				showSingleListDialog(itemView, position, bean, nameArr, null);
			} else if (id == R.id.cancel_btn) {
				try {
					// Marks the note recycled, persists it and updates the widget, then slides the
					// row out. The row is removed from datas only when the slide ends.
					if (isCanClick) {
						isCanClick = false;
						OpenPosition = -1;
						bean.setIsRecycle("1");
						bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
						context.sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
						MyNoteDataHelper.newinstance(context).updateNote(bean);
						AnimationForAdapterItemRemoveTranslateShow(itemView, position, 0);
						notifyDataSetChanged();
						// This check runs before the animation removes the row, so a size of 1
						// means the last note is going. The empty layout is shown and clicks are
						// re-enabled here.
						if (datas.size() <= 1) {
							if (CalendarNoteActivity.instance != null) {
								// 界面切空
								CalendarNoteActivity.instance.setEmptyLayout();
								isCanClick = true;
							}
						}
						ConfigId.NEEDSENDTOSERVER = true;
					}
				} catch (Exception e) {
					ToasUtils.show(context, "数据异常，请稍后重试");
				}
			}

		}
	}

	/**
	 * Checkbox tap. It ignores taps while isCanClick is false, and dataAnim's line animation sets
	 * the flag back to true when it ends.
	 */
	class CancelAnimListener implements View.OnClickListener {
		private View itemView;
		private View lineView;
		private int position;

		public CancelAnimListener(View itemView, View lineView, int position) {
			this.itemView = itemView;
			this.lineView = lineView;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			CalendarNoteDataBean bean = datas.get(position);
			if (v.getId() == R.id.note_list_item_checkBox) {
				if (isCanClick) {
					isCanClick = false;
					dataAnim(itemView, lineView, position, bean);
				}
			}

		}
	}

	/**
	 * 移除动画
	 */
	private void AnimationForAdapterItemRemoveAddTranslateShow(final View view, final int position,
			final CalendarNoteDataBean item, final boolean flag) {
		AnimationSet as = new AnimationSet(true);
		// Fades the row over 300 ms. On end it removes datas[position] and reinserts the same bean
		// at the top (flag true) or the bottom (flag false), and sets the matching flag so getView
		// animates it.
		Animation alphaAnimation = new AlphaAnimation(1, 0);
		alphaAnimation.setDuration(300);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {

			}

			public void onAnimationEnd(Animation animation) {
				datas.remove(position);
				if (flag) {
					isNeedRefreshFirst = true;
					insertFirst(item, 0);
				} else {
					isNeedRefreshLast = true;
					// After the removal, datas.size() is the end index. With 5 rows, removing one
					// leaves 4, and inserting at 4 puts the bean last.
					insertEnd(item, datas.size());
				}
				notifyDataSetChanged();
				animation.cancel();
			}
		});

		view.startAnimation(alphaAnimation);
	}

	/**
	 * 移除动画效果
	 */
	private void AnimationForAdapterItemRemoveTranslateShow(final View view, final int position, int num) {
		AnimationSet as = new AnimationSet(true);

		Animation mAnimation = null;
		// num 0 slides the row right by its own width, and any other value fades it. The only
		// caller here passes 0.
		if (num == 0) {
			mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		} else {
			mAnimation = new AlphaAnimation(1, 0);
		}
		mAnimation.setDuration(300);
		mAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {

			}

			public void onAnimationEnd(Animation animation) {
				// The removal waits until the slide ends so the row stays visible while it moves.
				datas.remove(position);
				notifyDataSetChanged();
				isCanClick = true;
				animation.cancel();
			}
		});

		view.startAnimation(mAnimation);
	}

	/*
	 * 头部箭头初始化信息
	 */
	private void SetInitIntent(Context context, CalendarNoteDataBean bean) {
		// DATA_FROM_WHICH_PAGE is 1 for a countdown (third field longer than 6), 0 for other
		// set-up times and 4 when there is none. The static value is set before the activity
		// starts.
		Intent intent = new Intent(this.context, CalendarTimeSetFragmentActivity.class);
		intent.putExtra("data", bean);
		if (bean.getSetUpTime() != null) {
			if (bean.getSetUpTime().split("\\*")[2].length() > 6) {
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
			} else {
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
			}
		} else {
			CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 4;
		}
		context.startActivity(intent);
	}

	/*
	 * 单选弹出框
	 */
	private void showSingleListDialog(final View view, final int position, final CalendarNoteDataBean item,
			final String arr[], String[] arr2) {
		CalendarTimeSetAlertDialogUtil.Builder builder = new CalendarTimeSetAlertDialogUtil.Builder(context);
		// The first listener records the highlighted index. The second compares which against the
		// OK and cancel button ids.
		builder.setSingleChoiceItems(0, arr, arr2, 0, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int position) {
				LockClickItemPosition = position;
			}
		}, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == R.id.singleOk) {
					// 确认选择
					if (arr[LockClickItemPosition].equalsIgnoreCase("记事本（记事首页）")) {
						item.setFolderName("basic_Name");
						item.setFileType("basic_Name");
						item.setUpdateTime(SimpleDateFormatUtils.getDateTime());
					} else {
						item.setFolderName("" + arr[LockClickItemPosition]);
						item.setFileType("DetailFile");
						item.setUpdateTime(SimpleDateFormatUtils.getDateTime());
					}
					ConfigId.NEEDSENDTOSERVER = true;
					context.sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
					MyNoteDataHelper.newinstance(context).updateNote(item);
					// The note is dropped from the shown list because it now belongs to another
					// folder.
					datas.remove(position);
					OpenPosition = -1;
					notifyDataSetChanged();
					LockClickItemPosition = 0;
					dialog.dismiss();
				} else if (which == R.id.singleCancel) {
					// 取消选择
					LockClickItemPosition = 0;
					dialog.dismiss();
				}
			}
		});
		builder.show();
	}

	// 添加事件
	public void insert(CalendarNoteDataBean item, int position) {
		// After adding, every item's orderNum is renumbered to its list index and each one is
		// persisted, one DB update per row.
		datas.add(position, item);
		OpenPosition = -1;
		notifyDataSetChanged();
		for (int i = 0; i < datas.size(); i++) {
			datas.get(i).setOrderNum(i);
			MyNoteDataHelper.newinstance(context).updateNote(datas.get(i));
		}
	}

	// 添加事件
	public void insertEnd(CalendarNoteDataBean item, int position) {
		datas.add(position, item);
		notifyDataSetChanged();
		// 判断是否是搜索页面
		if (CalendarNoteActivity.instance != null && CalendarNoteActivity.instance.isSearch) {
			getList();
			List<CalendarNoteDataBean> normalTempList = new ArrayList<CalendarNoteDataBean>();
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).getCreateTime().equalsIgnoreCase(item.getCreateTime())) {
					normalTempList.add(list.get(i));
				}
			}
			normalTempList.add(item);
			for (int i = 0; i < normalTempList.size(); i++) {
				normalTempList.get(i).setOrderNum(i);
				MyNoteDataHelper.newinstance(context).updateNote(normalTempList.get(i));
			}
		} else {
			for (int i = 0; i < datas.size(); i++) {
				datas.get(i).setOrderNum(i);
				MyNoteDataHelper.newinstance(context).updateNote(datas.get(i));
			}
		}
	}

	// 添加事件
	public void insertFirst(CalendarNoteDataBean item, int position) {
		datas.add(position, item);
		notifyDataSetChanged();
		// 判断是否是搜索页面
		if (CalendarNoteActivity.instance != null && CalendarNoteActivity.instance.isSearch) {
			getList();
			item.setOrderNum(0);
			MyNoteDataHelper.newinstance(context).updateNote(item);
			DataWithServerUtils.DataOrderNewForFirst(context, list, item);
		} else {
			for (int i = 0; i < datas.size(); i++) {
				datas.get(i).setOrderNum(i);
				MyNoteDataHelper.newinstance(context).updateNote(datas.get(i));
			}
		}
	}

	// 关闭一个viewitem
	public void remove(int position) {
		// Removes the row without renumbering orderNum or touching the DB.
		datas.remove(position);
		notifyDataSetChanged();
	}

	/*
	 * 新建控制器
	 */
	public void setViewFresh(int position) {
		// Always arms the height animation. With row 2 open, setViewFresh(2) sets isOpen so row 2
		// collapses, while setViewFresh(3) expands row 3 and collapses row 2.
		setAnimationShowHeight(true);
		if (OpenPosition == position && OpenPosition != -1) {
			isOpen = true;
		}
		OpenPosition = position;
		notifyDataSetChanged();
	}

	/*
	 * 设置顶部图标状态
	 */
	private void setImg(ViewHolder holder, String value, int num) {
		// An empty value gives the empty icon. Otherwise the reminder icon is full when the third
		// field is shorter than 6 characters and the countdown icon is full when it is longer than
		// 6, so exactly 6 leaves both empty. Any non-empty mark gives a full mark icon.
		switch (value) {
		case "":
			switch (num) {
			case 0:
				holder.img_remind.setImageResource(R.drawable.calendar_note_ic_reminded_null);
				break;
			case 1:
				holder.img_time.setImageResource(R.drawable.calendar_note_ic_countdown_null);
				break;
			case 2:
				holder.img_mark.setImageResource(R.drawable.calendar_note_ic_note_null);
				break;
			}
			break;
		default:
			switch (num) {
			case 0:
				if (value.split("\\*")[2].length() < 6) {
					holder.img_remind.setImageResource(R.drawable.calendar_note_ic_reminded_full);
				} else {
					holder.img_remind.setImageResource(R.drawable.calendar_note_ic_reminded_null);
				}
				break;
			case 1:
				if (value.split("\\*")[2].length() > 6) {
					holder.img_time.setImageResource(R.drawable.calendar_note_ic_countdown_3_full);
				} else {
					holder.img_time.setImageResource(R.drawable.calendar_note_ic_countdown_null);
				}
				break;
			case 2:
				holder.img_mark.setImageResource(R.drawable.calendar_note_ic_note_full);
				break;
			}
			break;
		}
	}

	/*
	 * 进行数据交换
	 */
	public void dataAnim(final View itemView, final View lineView, final int position, CalendarNoteDataBean bean) {
		lineView.setVisibility(View.VISIBLE);
		OpenPosition = -1;
		Animation mAnimation;
		// Only "0" counts as in progress. It becomes finished: the strike line grows, the alarm
		// stops and the bean moves to the end. Any other value becomes "0", the line shrinks and
		// the bean moves to the top.
		if (bean.getIsFinish().equalsIgnoreCase("0")) {
			// 正在进行->归档
			mAnimation = new ScaleAnimation(0, 1, 1, 1);
			mAnimation.setDuration(300);
			lineView.setAnimation(mAnimation);
			bean.setIsFinish("1");
			bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
			MyNoteDataHelper.newinstance(context).updateNote(bean);
			AnimationForAdapterItemRemoveAddTranslateShow(itemView, position, bean, false);
			// 关闭提醒
			AlarmManegeUtils.stopAlarmanager(context, bean);
		} else {
			mAnimation = new ScaleAnimation(1, 0, 1, 1);
			mAnimation.setDuration(300);
			lineView.setAnimation(mAnimation);
			bean.setIsFinish("0");
			bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
			MyNoteDataHelper.newinstance(context).updateNote(bean);
			AnimationForAdapterItemRemoveAddTranslateShow(itemView, position, bean, true);
		}
		ConfigId.NEEDSENDTOSERVER = true;
		context.sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
		// This refresh happens before the fade ends, so the row is still in datas at this point.
		notifyDataSetChanged();

		// The listener is attached after setAnimation, before the line animation runs on the next
		// draw. Its end callback is what re-enables isCanClick.
		mAnimation.setAnimationListener(new Animation.AnimationListener() {// 设置动画监听
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				isCanClick = true;
			}
		});
	}

	private List<CalendarNoteDataBean> getList() {
		// list is cleared and then replaced by the query result. The base notebook is queried when
		// no folder screen is open or its EnterFolderName is empty, and that folder otherwise.
		list.clear();
		if (FolderCalendarNoteFragmentActivity.instance == null || FolderCalendarNoteFragmentActivity.instance.EnterFolderName.equalsIgnoreCase("")) {
			// 获取普通列表记事本内容
			list = MyNoteDataHelper.newinstance(context).queryAllRecordData(PreferenceUtils.getInstance(context).getUserId(), "basic_Name", null);
		} else {
			// 还需要添加文件夹名称
			list = MyNoteDataHelper.newinstance(context).queryAllRecordData(PreferenceUtils.getInstance(context).getUserId(), null, FolderCalendarNoteFragmentActivity.instance.EnterFolderName);
		}
		return list;
	}

	/**
	 * 顶部刷新
	 * 
	 * @param isNewAdd
	 */
	public void setNotifyDataSetChanged(boolean isNewAdd) {
		// Passing true makes the next bind of row 0 play the add animation once.
		this.isNewAdd = isNewAdd;
		notifyDataSetChanged();
	}

	/**
	 * 动画参数
	 * 
	 * @param isShow
	 */
	public void setAnimationShowHeight(boolean isShow) {
		this.showHeightAnimation = isShow;
	}
}
