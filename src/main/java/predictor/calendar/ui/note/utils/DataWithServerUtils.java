/*
 * Keeps notebook records (CalendarNoteDataBean) in step between the local MyNoteDataHelper store
 * and the server at ConfigId.NoteRecordUrl. The reorder helpers set each note's OrderNum from its
 * list position and write it back. The upload and delete helpers post through OkHttpUtils and
 * react in callbacks that run on OkHttp's thread. The merge helpers match server and local records
 * by create time. ConfigId.NEEDSENDTOSERVER is the shared flag for unsent changes. The user id
 * from PreferenceUtils identifies the account, and an empty id means nobody is logged in.
 */
package predictor.calendar.ui.note.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.util.ConfigId;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

/**
 * 与数据库交互的时候 判断记事本的数据进行排序顺序
 */
public class DataWithServerUtils {
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * First stamps every local note with the current user id, then inserts every server note.
     * Unlike ServerDataCompareToLocalData, no create-time matching is done here.
     */
    public static void AddServerDataToLocalDatabase(Context context,List<CalendarNoteDataBean> NoteDatas) {
        List<CalendarNoteDataBean> NoteData = MyNoteDataHelper.newinstance(context).QueryAllNoteData("");
        for (int i = 0; i < NoteData.size(); i++) {
            CalendarNoteDataBean note = NoteData.get(i);
            note.setRecordUserID(PreferenceUtils.getInstance(context).getUserId());
            MyNoteDataHelper.newinstance(context).updateNote(note);
        }
        for (int i = 0; i < NoteDatas.size(); i++) {
            CalendarNoteDataBean note = NoteDatas.get(i);
            MyNoteDataHelper.newinstance(context).addNote(note);
        }
    }
    /**
     * DataOrder(拖动修改）：list重新排序 并且将重新排序的数据更新到数据库
     * @param context
     */
    public static void DataOrder(Context context,List<CalendarNoteDataBean> pinneddataLit,List<CalendarNoteDataBean> reordDataList) {
        // Mutates the caller's list by appending the pinned notes after the reordered ones.
        // OrderNum then runs 0..n-1. For example, reordered [A,B] plus pinned [P] gives A=0, B=1,
        // P=2.
        reordDataList.addAll(pinneddataLit);
        int size = reordDataList.size();
        for(int i=0;i<size;i++){
            CalendarNoteDataBean note = reordDataList.get(i);
            note.setOrderNum(i);
            MyNoteDataHelper.newinstance(context).updateNote(note);
        }
    }
    /**
     * DataOrder(文件夹删除）：list重新排序 并且将重新排序的数据更新到数据库
     * @param context
     */
    public static void DataOrderFolderDelete(Context context,List<CalendarNoteDataBean> pinneddataLit,List<CalendarNoteDataBean> reordDataList,List<CalendarNoteDataBean> deletedataList) {
        // Same numbering as DataOrder, with deleted-folder notes last. Reordered [A], pinned [P]
        // and deleted [D] give A=0, P=1, D=2.
        reordDataList.addAll(pinneddataLit);
        reordDataList.addAll(deletedataList);
        int size = reordDataList.size();
        for(int i=0;i<size;i++){
            CalendarNoteDataBean note = reordDataList.get(i);
            note.setOrderNum(i);
            MyNoteDataHelper.newinstance(context).updateNote(note);
        }
    }
    /**
     * DataOrderNew(新建数据）：list重新排序 并且将重新排序的数据更新到数据库 新建在第一位
     * @param context
     */
    public static void DataOrderNewForFirst(Context context,List<CalendarNoteDataBean> reordDataList,CalendarNoteDataBean createdData) {
        // Skips the new note, matched by create time ignoring case, and shifts the others one
        // place. A list [A,B] that lacks the new note gives A=1, B=2, leaving 0 free.
        // createdData's create time must be non-null.
        for (int i = 0; i < reordDataList.size(); i++) {
            CalendarNoteDataBean note = reordDataList.get(i);
            if (!(createdData.getCreateTime().equalsIgnoreCase(note.getCreateTime()))) {
                note.setOrderNum(i + 1);
                MyNoteDataHelper.newinstance(context).updateNote(note);
            }
        }
    }
    /**
     * DataOrderNew(新建数据）：list重新排序 并且将重新排序的数据更新到数据库 新建在最后一位
     * @param context
     */
    public static void DataOrderNewForLast(Context context,List<CalendarNoteDataBean> reordDataList) {
        // Plain renumbering, with no pinned list appended. Position i becomes OrderNum i.
        for (int i=0;i<reordDataList.size();i++){
            CalendarNoteDataBean note = reordDataList.get(i);
            note.setOrderNum(i);
            MyNoteDataHelper.newinstance(context).updateNote(note);
        }
    }
    /**
     * 删除操作的时候 区分本地
     */
    public static void DeleteDataWithServer(Context context,CalendarNoteDataBean deletedOne) {
        // When offline, the user sees a toast and nothing is sent.
        if (!NetworkDetectorUtil.isNetworkConnected(context)) {
            ToasUtils.show(context,context.getResources().getString(R.string.can_not_connect_net));
            return;
        }
        // With no logged-in user, the call returns silently and the server is never told.
        if (!(PreferenceUtils.getInstance(context).getUserId()).equals("")) {
            Map<String,String>params=new HashMap<>();
            params.put("UserName",PreferenceUtils.getInstance(context).getUserId());
            params.put("time",deletedOne.getCreateTime());
            // Transport failures are ignored. Only an HTTP error response gets a toast.
            OkHttpUtils.post(ConfigId.NoteRecordUrl,params,new Callback() {
                @Override
                public void onFailure(Call call,IOException e) {
                }
                @Override
                public void onResponse(Call call,Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        // OkHttp calls back on its own thread: the toast is posted to the main
                        // thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                ToasUtils.show(context,"数据异常");
                            }
                        });
                    }
                    // The body is closed on both paths, so the connection is released.
                    response.body().close();
                }
            });
        }
    }
    /**
     * 发送数据到服务器
     */
    public static void SendDataToServer(final Activity activity,final boolean ifDelete,final boolean ifExit){
        // When offline or logged out, nothing is uploaded. An exit request still clears
        // CalendarTab.instence and finishes the activity.
        if (!NetworkDetectorUtil.isNetworkConnected(activity) || PreferenceUtils.getInstance(activity).getUserId().equalsIgnoreCase("")){
            if (ifExit){
                CalendarTab.instence = null;
                activity.finish();
            }
            return;
        }
        // On exit with nothing pending, the activity finishes without an upload, and
        // CalendarTab.instence is left as it is. When not exiting, an upload happens even with the
        // flag clear.
        if (!ConfigId.NEEDSENDTOSERVER&&ifExit) {
            activity.finish();
            return ;
        }
        // Cleared as soon as an upload starts; a failed upload sets it back.
        ConfigId.NEEDSENDTOSERVER = false;
        // Both lists are read for the current user and sent together in one JSON post.
        List<CalendarNoteDataBean> noteDataList=MyNoteDataHelper.newinstance(activity).queryAllRecordData((PreferenceUtils.getInstance(activity).getUserId()), "DetailFile", "birthday");
        List<CalendarNoteDataBean> NoteDatas =MyNoteDataHelper.newinstance(activity).QueryAllNoteDataForServer((PreferenceUtils.getInstance(activity).getUserId()));
        Map<String,String>params=new HashMap<>();
        params.put("UserName",PreferenceUtils.getInstance(activity).getUserId());
        OkHttpUtils.PostJSON(ConfigId.NoteRecordUrl,params,noteDataList,NoteDatas,new Callback() {
            @Override
            public void onFailure(Call call,IOException e) {
                // Nothing was uploaded: the changes stay marked, and an exit still finishes.
                ConfigId.NEEDSENDTOSERVER = true;
                if (ifExit) {
                    CalendarTab.instence = null;
                    activity.finish();
                }
            }

            @Override
            public void onResponse(Call call,Response response) throws IOException {
                // Runs on any HTTP response, successful or not, on OkHttp's thread. Local notes are
                // deleted only once the server took them; a refused upload stays marked.
                if (!response.isSuccessful()) {
                    ConfigId.NEEDSENDTOSERVER = true;
                } else if (ifDelete) {
                    // Local notes are wiped only after the server accepted the upload and the
                    // caller asked for deletion.
                    MyNoteDataHelper.newinstance(activity).delAllNote();
                }
                if (ifExit) {
                    CalendarTab.instence = null;
                    activity.finish();
                }
                response.body().close();
            }
        });
    }
    /**
     * 服务器的数据和本地进行对比
     */
    public static void ServerDataCompareToLocalData(Context context,List<CalendarNoteDataBean>PassDatas,List<CalendarNoteDataBean>LcoalDatas){
        // Each server record is matched to a local one by create time. A newer numeric update time
        // overwrites the local copy, and an unmatched record is inserted. Both update times must
        // parse as long.
        int size = PassDatas.size();
        for(int i=0;i<size;i++){
            CalendarNoteDataBean passdata = PassDatas.get(i);
            if (hasThisDataInLocal(passdata, LcoalDatas) != null) {
                CalendarNoteDataBean localdata = hasThisDataInLocal(passdata, LcoalDatas);
                // A local record with no update time gets the current time on the in-memory bean
                // only. The server copy then replaces it only if its time is greater than that
                // value.
                if (localdata.getUpdateTime()==null||localdata.getUpdateTime().equalsIgnoreCase("")){
                    localdata.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                }
                if (Long.parseLong(passdata.getUpdateTime())>Long.parseLong(localdata.getUpdateTime())){
                    MyNoteDataHelper.newinstance(context).updateNote(passdata);
                }

            } else{
                MyNoteDataHelper.newinstance(context).addNote(passdata);
            }
        }
    }

    /**
     * Linear scan that returns the first local record with an exactly equal create time, or null.
     * The server record's create time must be non-null.
     */
    private static CalendarNoteDataBean hasThisDataInLocal(CalendarNoteDataBean passdata,List<CalendarNoteDataBean>LcoalDatas){
        int size = LcoalDatas.size();
        for(int i=0;i<size;i++){
            CalendarNoteDataBean localdata = LcoalDatas.get(i);
            if (passdata.getCreateTime().equals(localdata.getCreateTime())){
                return LcoalDatas.get(i);
            }
        }
        return null;
    }
}
