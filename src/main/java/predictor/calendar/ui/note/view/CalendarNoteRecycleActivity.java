/*
 * Shows the current user's recycled notes in a list where the user can select all of them, restore
 * the selected ones or delete them for good. initData loads the recycled notes and the existing
 * folders from MyNoteDataHelper and rebuilds the adapter. Selection lives in the adapter's static
 * map, keyed by position in dataList. Restore uses getData to check each selected note's folder
 * against folderBean; if any folder is missing, WarringDialog asks whether to recreate it before
 * the recycle flag is cleared. After a restore or delete, dataNotification reloads the list and
 * broadcasts a widget update.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.recyclerview.CalendarRecycleRecyclerViewAdapter;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.ConfigId;
import predictor.util.MyUtil;

public class CalendarNoteRecycleActivity extends BaseFragmentActivity{
    private CalendarRecycleRecyclerViewAdapter adapter;
    RecyclerView calendar_note_recycle_recyclerView;
    LinearLayout calendar_note_recycle_back_img;
    TextView select_all,restoreTv,delete;
    /**
     * Recycled notes on screen, refilled in place by initData; the adapter's selection keys are
     * indexes into this list.
     */
    private List<CalendarNoteDataBean> dataList = new ArrayList<>();
    /**
     * Notes picked in the current restore, collected in the restore branch and passed to DataOrder
     * afterwards.
     */
    private List<CalendarNoteDataBean> restoreList = new ArrayList<>();
    /**
     * Holds one note per missing folder name, deduplicated through getData, so the dialog's create
     * button makes each folder only once.
     */
    private List<CalendarNoteDataBean> createList = new ArrayList<>();
    private boolean isAllSelected = false;
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy.
     */
    public static CalendarNoteRecycleActivity ins;
    /**
     * Folders of the current user, replaced by the query result on each initData rather than
     * cleared.
     */
    List<CalendarNoteDataBean> folderBean = new ArrayList<>();
    //恢复的文件不存在对应文件夹，提示是否重新建立文件夹和事件进行恢复
    public void WarringDialog(final Context context, final List<CalendarNoteDataBean> list) {
        // The caller passes restoreList as list; both buttons clear the recycle flag on every note
        // in it.
        final  AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_note_change_settime_item_view, null);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // The width comes from CalendarTab.instence's display, not this activity's; at 1080 px
        // wide the dialog becomes 864 px.
        Display defaultDisplay =CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); //获取dialog布局参数
        params.width = (int) (defaultDisplay.getWidth() * 0.8);  //使dialog宽度为屏幕宽度的0.8
        dialog.getWindow().setAttributes(params);
        //点击对话框外，对话框不消失
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button FolderDialogBtnCancel = (Button) (view.findViewById(R.id.FolderDialogBtnCancel));
        final Button FolderDialogBtnOk = (Button) (view.findViewById(R.id.FolderDialogBtnOk));
        // The shared layout's buttons are relabelled here to "create" and "don't create".
        FolderDialogBtnOk.setText("创建");
        FolderDialogBtnCancel.setText("不创建");
        TextView warring = (TextView) view.findViewById(R.id.warring);
        warring.setText(MyUtil.TranslateChar("某些记事的文件夹已不存在，是否重新创建文件夹并添加该记事。", context));
        FolderDialogBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新创建缺失的文件夹
                for (int i = 0; i < createList.size(); i++) {
                    // Each createList entry yields one new folder named after that note's folder,
                    // so notes keep their folder name and land in the recreated folder.
                    addFolder(context, createList.get(i));
                }

                for (int i = 0; i < list.size(); i++) {
                    CalendarNoteDataBean dataBean = list.get(i);     //恢复文件
                    // "0" marks the note as no longer recycled; a fresh update time goes with it
                    // to the database.
                    dataBean.setIsRecycle("0");
                    dataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    MyNoteDataHelper.newinstance(context).updateNote(dataBean);
                }
                //保存排序
                DataWithServerUtils.DataOrder(CalendarNoteRecycleActivity.this, restoreList, CalendarNoteActivity.instance.dataList);
                // dataNotification also empties createList, so the next restore starts with no
                // pending folders.
                dataNotification();
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        FolderDialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves the folders uncreated; notes whose folder is not in folderBean
                // move to basic_Name in both fileType and folderName.
                for (int i = 0; i < list.size(); i++) {
                    CalendarNoteDataBean dataBean = list.get(i);     //恢复文件
                    dataBean.setIsRecycle("0");
                    // getData never returns null for a basic_Name note, so only notes in other,
                    // missing folders are moved.
                    if (getData(dataBean, folderBean) == null) {
                        dataBean.setFileType("basic_Name");
                        dataBean.setFolderName("basic_Name");
                    }
                    dataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    MyNoteDataHelper.newinstance(context).updateNote(dataBean);
                }

                //保存排序
                DataWithServerUtils.DataOrder(CalendarNoteRecycleActivity.this, restoreList, CalendarNoteActivity.instance.dataList);

                dataNotification();
                dialog.dismiss();
            }
        });

    }
    //恢复文件夹
    private void addFolder(Context context, CalendarNoteDataBean bean) {
        //恢复文件夹就是 直接插入一个folder文件类型
        CalendarNoteDataBean folder = new CalendarNoteDataBean();
        // "1" marks the row as a folder; it takes order 0 and its creation time as a millisecond
        // string.
        folder.setIsFolder("1");
        folder.setCreateTime(new Date().getTime() + "");
        folder.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        folder.setFolderName(bean.getFolderName());
        folder.setOrderNum(0);
        // The owner id is set only when a user id is stored, otherwise it is left unset.
        if (!PreferenceUtils.getInstance(context).getUserId().equalsIgnoreCase("")) {
            folder.setRecordUserID(PreferenceUtils.getInstance(context).getUserId());
        }
        // The folder is stored as an ordinary note row through addNote.
        MyNoteDataHelper.newinstance(context).addNote(folder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_recycler_view);
        windowInsetsCompat((findViewById(R.id.view_main)));
        calendar_note_recycle_recyclerView=(RecyclerView)findViewById(R.id.calendar_note_recycle_recyclerView);
        select_all=(TextView)findViewById(R.id.select_all);
        restoreTv=(TextView)findViewById(R.id.restore);
        delete=(TextView)findViewById(R.id.delete);
        calendar_note_recycle_back_img=(LinearLayout)findViewById(R.id.calendar_note_recycle_back_img);
        // Each clickable view gets its own onclick instance; all of them dispatch on the view id.
        calendar_note_recycle_back_img.setOnClickListener(new onclick());
        select_all.setOnClickListener(new onclick());
        restoreTv.setOnClickListener(new onclick());
        delete.setOnClickListener(new onclick());
        ins=this;
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so a newer instance's handle
        // survives this one being destroyed.
        if (ins == this) {
            ins = null;
        }
        super.onDestroy();
    }

    /**
     * Turns restore and delete black; setTextColorGrey turns them grey, while select-all uses
     * jgfx_2 instead.
     */
    public void setTextColor(){
        restoreTv.setTextColor(getResources().getColor(R.color.blak_txt));
        delete.setTextColor(getResources().getColor(R.color.blak_txt));
    }
    public void setTextColorGrey(){
        restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
        delete.setTextColor(getResources().getColor(R.color.grey_txt));
    }
    private void initData(){
        dataList.clear();
        // Only notes in the recycle state for the stored user id are loaded.
        dataList.addAll(MyNoteDataHelper.newinstance(CalendarNoteRecycleActivity.this).queryRecycleData(PreferenceUtils.getInstance(CalendarNoteRecycleActivity.this).getUserId()));
        folderBean = MyNoteDataHelper.newinstance(CalendarNoteRecycleActivity.this).queryAllFolder(PreferenceUtils.getInstance(CalendarNoteRecycleActivity.this).getUserId());
        // Ends by building a new adapter over the refreshed list.
        initView();
    }
    private void initView(){
        calendar_note_recycle_recyclerView.setItemAnimator(new DefaultItemAnimator());
        calendar_note_recycle_recyclerView.setHasFixedSize(true);
        calendar_note_recycle_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A new adapter is made on every call, wrapping the same dataList object.
        adapter =new CalendarRecycleRecyclerViewAdapter(CalendarNoteRecycleActivity.this,dataList);
        calendar_note_recycle_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    public void submit(View view){}
    private class onclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.calendar_note_recycle_back_img) {
                finish();
            }else if(vid == R.id.select_all){
                // With nothing listed the click is ignored and isAllSelected stays as it was.
                if (dataList.size() == 0) {
                    return;
                }
                // Toggles: when everything is selected, positions 0 to size-1 are set false,
                // otherwise all true, and the label switches to match.
                if(isAllSelected){
                    restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
                    delete.setTextColor(getResources().getColor(R.color.grey_txt));
                    isAllSelected = false;
                    select_all.setText(getResources().getString(R.string.select_all));
                    for (int i = 0; i < dataList.size(); i++) {
                        CalendarRecycleRecyclerViewAdapter.getIsSelected().put(i, false);
                    }
                }else{
                    restoreTv.setTextColor(getResources().getColor(R.color.jgfx_2));
                    delete.setTextColor(getResources().getColor(R.color.jgfx_2));
                    isAllSelected = true;
                    select_all.setText(getResources().getString(R.string.dis_select_all));
                    for (int i = 0; i < dataList.size(); i++) {
                        CalendarRecycleRecyclerViewAdapter.getIsSelected().put(i, true);
                    }
                }
                adapter.notifyDataSetChanged();
            }else if(vid == R.id.restore){
                // Both lists are cleared before the empty check so no entries carry over from an
                // earlier restore.
                restoreList.clear();
                createList.clear();
                if (dataList.size() == 0) {
                    return;
                }
                restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
                delete.setTextColor(getResources().getColor(R.color.grey_txt));
                // The map may hold false entries for deselected rows, so each value is checked.
                HashMap<Integer, Boolean> isSelectedMap = CalendarRecycleRecyclerViewAdapter.getIsSelected();
                Iterator<Integer> iterator = isSelectedMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    boolean result = isSelectedMap.get(key);// 获取map中key对应的value
                    if (result && key != null) { //判断点击的位置是否被选择
                        CalendarNoteDataBean dataBean = dataList.get(key);     //恢复文件
                        restoreList.add(dataBean);
                        // Null means the note's folder is not among the existing folders; the
                        // second lookup adds that folder to createList only once. Example: three
                        // selected notes in the missing folder "A" all go into restoreList, but
                        // only the first goes into createList.
                        CalendarNoteDataBean data = getData(dataBean, folderBean);
                        if (data == null) {
                            CalendarNoteDataBean createdata = getData(dataBean, createList);
                            if (createdata == null) {
                                createList.add(dataBean);
                            }
                        }
                    }
                }
                // When folders are missing, the database writes are left to the dialog's buttons.
                if(createList.size() > 0){//有不存在的文件夹 提示跟新建
                    WarringDialog(CalendarNoteRecycleActivity.this, restoreList);
                }else {
                    // Without missing folders every selected note is restored at once.
                    for (int i = 0; i < restoreList.size(); i++) {
                        restoreList.get(i).setIsRecycle("0");
                        restoreList.get(i).setUpdateTime(SimpleDateFormatUtils.getDateTime());
                        MyNoteDataHelper.newinstance(CalendarNoteRecycleActivity.this).updateNote(restoreList.get(i));
                    }
                    //排序
                    DataWithServerUtils.DataOrder(CalendarNoteRecycleActivity.this, restoreList, CalendarNoteActivity.instance.dataList);
                    dataNotification();
                }
            }else if(vid == R.id.delete){
                if (dataList.size() == 0) {
                    return;
                }
                restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
                delete.setTextColor(getResources().getColor(R.color.grey_txt));
                // Positions stay valid through the loop because dataList is only reloaded
                // afterwards, in dataNotification.
                HashMap<Integer, Boolean> isSelectedMap = CalendarRecycleRecyclerViewAdapter.getIsSelected();
                Iterator<Integer> iterator = isSelectedMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    boolean result = isSelectedMap.get(key);// 获取map中key对应的value
                    if (result) { //判断点击的位置是否被选择
                        CalendarNoteDataBean dataBean = dataList.get(key);     //删除文件
                        // Each selected note is removed locally and then also through
                        // DeleteDataWithServer.
                        MyNoteDataHelper.newinstance(CalendarNoteRecycleActivity.this).delNote(dataBean);
                        DataWithServerUtils.DeleteDataWithServer(CalendarNoteRecycleActivity.this, dataBean);
                    }
                }
                dataNotification();
            }
        }
    }
    /**
     * Runs after every restore or delete to reset state and refresh the list.
     */
    private void dataNotification(){
        //删除文件和恢复文件后清空待创建文件夹列表
        createList.clear();
        // Raises the shared flag that marks note data as waiting to be sent to the server.
        ConfigId.NEEDSENDTOSERVER = true;
        initData();
        // The reload resets the list, so the select-all state and label go back to "select all".
        isAllSelected = false;
        select_all.setText(getResources().getString(R.string.select_all));
        // This broadcast tells the note widget to refresh.
        Intent intent = new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update");
        sendBroadcast(intent);
    }
    /**
     * Finds the folder in list whose name matches the note's folder, ignoring case, or returns
     * null. A basic_Name note never gets null: with an empty list it gets itself back, otherwise
     * the first element. Example: a note in "Work" against ["Home", "work"] returns the second
     * entry; against ["Home"] it returns null.
     */
    private CalendarNoteDataBean getData(CalendarNoteDataBean bean, List<CalendarNoteDataBean> list){
        //如果为基本文件夹下的文件且列表为空，直接返回该bean
        if (bean.getFolderName().equalsIgnoreCase("basic_Name") && list.size() == 0) {
            return bean;
        }
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getFolderName().equalsIgnoreCase(bean.getFolderName()))
                    || bean.getFolderName().equalsIgnoreCase("basic_Name")) {
                return list.get(i);
            }
        }
        return null;
    }
}
