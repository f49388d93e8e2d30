/*
 * Runs a chat-style dream interpretation screen where each entry is sent with a fixed
 * two-character prefix, shown as a user bubble plus a pending bot bubble, and sent as a query to
 * the applet service through OkHttpUtils. Replies arrive on a background thread and are posted as
 * LOAD_OK or LOAD_FAIL to MyHandler, which runs on the main thread and fills in the first bot
 * bubble still waiting. The ChatInfo list is read from History when the view is built, edited
 * through a context menu, and written back to History when the activity is destroyed.
 */
package predictor.calendar.ui.dream;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.dream.ChatInfo;
import predictor.dream.History;
import predictor.dream.ParseBaidu;
import predictor.dream.ParseDB;
import predictor.myview.TitleBarView;

public class AcMainDream extends BaseActivity {
    private EditText txtChat;
    private ListView lvChat;
    private Button btnSend;
    /**
     * Bubbles backing the adapter. Who 1 marks bot bubbles and Who 2 user bubbles. State 3 marks a
     * bot bubble still waiting, which becomes 5 on an answer or 6 on failure.
     */
    private List<ChatInfo> list;
    private ChatAdapter adapter;

    /**
     * Item ids shared by onCreateContextMenu and onContextItemSelected; they must stay distinct,
     * because the selection switch tells the items apart only by them.
     */
    private final int MENU_COPY = 0x30000;
    private final int MENU_DELETE = 0x30001;
    private final int MENU_CLEAR = 0x30003;

    /**
     * Message codes posted to MyHandler by the network callback and by GetExplainThread.
     */
    private final int LOAD_OK = 1;
    private final int LOAD_FAIL = 2;
    private MyHandler handler;

    private int backCount = 0;
    private long lastTime = 0;

    /**
     * Sends the full text, prefix included, to the service. The callbacks run off the main thread,
     * so results reach the UI only through handler.
     */
    private void GetMessage(final String keyword) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "getAppJMXQ");
        params.put("JMXQName", keyword);

        OkHttpUtils.get("http://api.calendar.example/Applet.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message m = Message.obtain();
                m.what = LOAD_FAIL;
                handler.sendMessage(m);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Message m = Message.obtain();
                // A body of two characters or fewer is a failure, because trimming the first and
                // last character would leave nothing. For a body "xa#bx", trimming gives "a#b";
                // each # becomes a line break plus an indent, and the same indent is then put
                // before the first line.
                if (result != null && result.length() > 2) {
                    try {
                        result = result.substring(1, result.length() - 1).replace("#", "\n　　");
                        result = "　　" + result;
                    } catch (Exception e) {
                    }
                    m.what = LOAD_OK;
                    m.obj = result;
                } else {
                    m.what = LOAD_FAIL;
                }
                handler.sendMessage(m);
            }
        });
    }

    /**
     * Runs the local-then-fallback lookup of getExplain on its own thread and reports through the
     * same handler messages as GetMessage; a null result counts as a failure.
     */
    public class GetExplainThread extends Thread {
        private String keyword = "";

        public GetExplainThread(String keyword) {
            super();
            this.keyword = keyword;
        }

        @Override
        public void run() {
            String result = AcMainDream.getExplain(keyword, AcMainDream.this);
            Message m = Message.obtain();
            if (result != null) {
                m.what = LOAD_OK;
                m.obj = result;
            } else {
                m.what = LOAD_FAIL;
            }
            handler.sendMessage(m);
        }
    }

    /**
     * Looks the keyword up in the local database after dropping its first two characters, which
     * strips the two-character prefix that Send adds. Only a null local result falls through to
     * the second lookup, and that lookup gets the keyword with the prefix kept.
     */
    public static String getExplain(String keyword, Context context) {
        DBRead kr = new DBRead(context);
        String result = kr.getExplain(keyword.substring(2));
        if (result != null) {
            return result;
        } else {
            return ParseBaidu.getExplain(keyword, context);
        }
    }

    /**
     * Appends and refreshes at once; call it on the main thread, since the adapter reads list.
     */
    public void AddBallon(ChatInfo info) {
        list.add(info);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only asks for confirmation. The clearing happens in OnDialogClick, and cancelling does
     * nothing.
     */
    public void Clear() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("删除");
        b.setMessage("是否删除所有的解梦记录?");
        b.setPositiveButton("确定", new OnDialogClick());
        b.setNegativeButton("取消", null);
        b.create().show();
    }

    public class OnDialogClick implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button clears the on-screen list and the stored history.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                list.clear();
                adapter.notifyDataSetChanged();
                History.ClearHistory(AcMainDream.this);
            }

        }

    }

    public void Copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        Toast.makeText(this, "已复制到剪切版", Toast.LENGTH_SHORT).show();
    }

    public void InitView() {
        txtChat = (EditText) this.findViewById(R.id.txtChat);
        btnSend = (Button) this.findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new OnClick());
        lvChat = (ListView) this.findViewById(R.id.lvChat);

        registerForContextMenu(lvChat);
        list = History.ReadHistory(this);

        // 首次进入时显示欢迎语
        if (History.IsFirst(this)) {
            ChatInfo zai = new ChatInfo();
            zai.Who = 1;
            zai.Text = "您好，小灵为您解析梦境的秘密^_^";
            zai.State = 5;

            ChatInfo aIn = new ChatInfo();
            aIn.Who = 1;
            aIn.Text = "对了，右上角有周公解梦的书籍可以借您免费浏览哦~";
            aIn.State = 5;

            list.add(zai);
        }
        // The adapter is created only after list holds the history and any greeting, so its first
        // draw shows both.
        adapter = new ChatAdapter(this, list);
        lvChat.setAdapter(adapter);
    }

    class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnSend) {
                Send();
            }
        }

    }

    /**
     * Created in onCreate on the main thread, so it handles messages there and may touch the
     * adapter. Each message fills the first bot bubble in state 3, scanning from the top. With two
     * queries in flight, the first reply to arrive fills the earlier bubble, whichever request it
     * answers. If no bubble is pending, for example after a delete, the message is dropped.
     */
    public class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            ChatInfo info = null;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).Who == 1 && list.get(i).State == 3) {
                    info = list.get(i);
                    break;
                }
            }
            if (info == null) {
                return;
            }
            if (msg.what == LOAD_OK) {
                System.out.println("获取成功:" + msg.obj.toString());
                info.Text = msg.obj.toString();
                info.State = 5;
            } else {
                System.out.println("获取失败");
                info.State = 6;
                // On failure the text depends on the current connection: with no connection the
                // user is asked to turn on the network, otherwise to try a shorter keyword.
                if (!hasInternet()) {
                    info.Text = "请打开手机网络才能帮您更好的解梦：）";
                } else {
                    info.Text = "抱歉，无法为您解梦，您可以减少输入内容，尝试输入梦的关键字试试：）";
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Blank input after trimming only shows a toast. Otherwise the text goes out with the prefix,
     * the input is emptied, the list scrolls to the newest bubble and the keyboard is hidden.
     */
    public void Send() {
        String s = txtChat.getText().toString().trim();
        if (s.equals("")) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            if (SendMessage("梦到" + s)) {
                txtChat.setText("");
                lvChat.setSelection(list.size() - 1);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(txtChat.getWindowToken(), 0);
            }
        }
    }

    /**
     * Adds a user bubble and a pending bot bubble that holds the same text until the reply
     * replaces it, then starts the request. It returns true in every case.
     */
    public boolean SendMessage(String txt) {
        ChatInfo man = new ChatInfo();
        man.Who = 2;
        man.Text = txt;
        man.Picture = null;
        man.State = 3;

        ChatInfo za = new ChatInfo();
        za.Who = 1;
        za.Text = txt;
        za.Picture = null;
        za.State = 3;

        AddBallon(man);
        AddBallon(za);

        GetMessage(txt);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_main_dream);
        windowInsetsCompat(findViewById(R.id.view_main));

        TitleBarView titlebar = getTitleBar();
        titlebar.setTitle(R.drawable.nav_title_dream);

        // The share button is added only when the online setting OpenShare equals "true", ignoring
        // case.
        if (OnLineUtils.getInstance(this).getValueByKey("OpenShare").equalsIgnoreCase("true")) {
            titlebar.addRightButton(titlebar.getShareButton());
        }

        // handler must exist before InitView and before any send, because the network callback
        // posts to it.
        handler = new MyHandler();
        InitView();


        ParseDB.getDreamList(this);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position indexes list directly, relying on the adapter showing list in the same
        // order.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case MENU_COPY:
                Copy(list.get(info.position).Text);
                break;
            case MENU_DELETE:
                // A delete changes only the in-memory list; the stored history catches up when
                // onDestroy rewrites it.
                list.remove(info.position);
                adapter.notifyDataSetChanged();
                break;
            case MENU_CLEAR:
                Clear();
                break;
        }
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, MENU_COPY, 0, "复制");
        menu.add(0, MENU_DELETE, 1, "删除");
        menu.add(0, MENU_CLEAR, 2, "清空对话");
    }

    /**
     * Returns true for any connected active network, whether or not it is roaming. A null active
     * network counts as offline.
     */
    public boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.isRoaming()) {
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored history is cleared and then rewritten from the current list. Bot bubbles
        // still pending are saved as failed, so no later reply fills them.
        for (ChatInfo c : list) {
            if (c.Who == 1 && c.State == 3) {
                c.State = 6;
                c.Text = "抱歉，无法为您解梦，您可以减少输入内容，尝试输入梦的关键字试试：）";
            }
        }
        History.ClearHistory(this);
        History.SaveHistory(list, this);
        History.SaveFirst(this);
    }
}
