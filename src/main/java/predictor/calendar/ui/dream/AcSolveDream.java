/*
 * Shows the dream dictionary screen: a grid of ten fixed categories plus a search box that filters
 * a keyword list into a second grid. The full list is held in the static allList. It is read from
 * the DreamKeyList.txt cache in the app files directory when that file exists, and otherwise
 * fetched from the applet service through GetCategory, which also rewrites the cache. Search text
 * flows through Watcher into InitList, which rebuilds currentList and its adapter. Tapping a
 * result opens AcDreamDetail with that entry, and tapping a category opens AcDreamDirContent with
 * a one-based category number.
 */
package predictor.calendar.ui.dream;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;
import predictor.util.IOUtils;

public class AcSolveDream extends BaseActivity {

    private RelativeLayout reXiaolingSpeak;//小灵说话窗口
    private List<HashMap<String, Object>> list;// 用于存放大类的map
    /**
     * Static, so it outlives this activity and is shared with other instances. Each successful
     * load replaces it rather than adding to it.
     */
    public static List<DreamDetail> allList = new ArrayList<DreamDetail>();//所有列表信息
    /**
     * Source for gv and for the positions OnItemClick receives. For an empty search it is allList
     * itself, not a copy.
     */
    private List<DreamDetail> currentList; //搜索后的列表
    private EditText txtSearch;
    private GridView gv;
    private GridView gvDir;
    private RelativeLayout reChat;
    private TextView tvGo;
    private DreamAdapter adapter;
    private ImageView sove_dream_link;


    /**
     * The keys img and tv must match the from-keys given to the SimpleAdapter in InitDir.
     */
    public static void Add(int kindpic, String k, List<HashMap<String, Object>> listp) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("img", kindpic);
        map.put("tv", k);
        listp.add(map);
    }

    /**
     * Keeps the entries whose keyword contains txt anywhere, so a one-character search matches
     * every keyword that holds that character. A new adapter is built on each call, so grid
     * positions refer to the latest currentList.
     */
    private void InitList(String txt) {
        currentList = new ArrayList<DreamDetail>();
        if (txt == null || txt.trim().equals("")) {
            currentList = allList;
        } else {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).keyword.contains(txt)) {
                    currentList.add(allList.get(i));
                }
            }
        }
        adapter = new DreamAdapter(currentList, this);
        gv.setAdapter(adapter);
    }

    private void initView() {
        sove_dream_link = (ImageView) findViewById(R.id.sove_dream_link);
        txtSearch = (EditText) this.findViewById(R.id.txtSearch);
        gv = (GridView) this.findViewById(R.id.gv);
        reChat = (RelativeLayout) this.findViewById(R.id.reChat);
        tvGo = (TextView) this.findViewById(R.id.tvGo);
        reXiaolingSpeak = (RelativeLayout) this.findViewById(R.id.reXiaolingSpeak);

        // InitDir must run before the watcher is attached, because Watcher toggles gvDir.
        InitDir();
        txtSearch.addTextChangedListener(new Watcher());
        gv.setOnItemClickListener(new OnItemClick());


        // When the cache exists, the list is shown from it at once and refreshed in the
        // background. Without it, the first load shows a dialog and needs a network.
        String filePathKey = AcApp.getInstance().getFilesDir().getPath() + "/DreamKeyList.txt";

        if (fileIsExists(filePathKey)) {
            loadDataFromLocal(filePathKey);
        } else {
            GetCategory(-1, true);
        }

        reXiaolingSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcSolveDream.this, AcMainDream.class);
                startActivity(intent);
            }
        });

        sove_dream_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(context, "http://www.calendar.example/Oneiromancy/Oneiromancy.aspx");
            }
        });
    }

    /**
     * An exception during the check is reported as a missing file, which leads to a network load.
     */
    private boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * After a good read, the background GetCategory call only rewrites the cache and leaves
     * allList alone, so new server data appears on the next read of the file.
     */
    private void loadDataFromLocal(String filePath) {
        File file = new File(filePath);
        String str = "";
        try {
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "UTF-8");

            BufferedReader br = new BufferedReader(isr);
            String mimeTypeLine = null;

            while ((mimeTypeLine = br.readLine()) != null) {
                str = str + mimeTypeLine;
            }

            isr.close();

            // Lines are joined without separators, which a single JSON document tolerates. If
            // reading or parsing throws, allList keeps its old contents and a load with a dialog
            // is started.
            allList = JSON.parseArray(str, DreamDetail.class);

            // The cache holds the server body as received, so the traditional-script conversion is
            // redone on each load.
            if (CommonData.isTrandition()) {
                for (int i = 0; i < allList.size(); i++) {
                    allList.get(i).keyword = Translation.ToTradition(allList.get(i).keyword);
                }
            }

            InitList(null);
            GetCategory(-1, false);
        } catch (Exception e) {
            e.printStackTrace();
            GetCategory(-1, true);
        }
    }

    /**
     * Overwrites the file with the string in UTF-8; an IOException is only logged.
     */
    private void saveDataToLocal(String filePath, String await) {
        OutputStreamWriter writer = null;
        try {
            File file = new File(filePath);
            writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            BufferedWriter fout = new BufferedWriter(writer);
            fout.write(await);
            fout.flush();
            fout.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally as well releases the writer when write or flush throws.
            IOUtils.closeQuietly(writer);
        }

    }

    class Watcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // The text is converted to the display script before filtering, so it matches keywords
            // that were converted the same way at load.
            String c = txtSearch.getEditableText().toString().trim();
            if (CommonData.isTrandition()) {
                c = Translation.ToTradition(c);
            } else {
                c = Translation.ToSimple(c);
            }
            InitList(c);
            // An empty search shows the category grid and the chat entry and hides the results;
            // any other text swaps them.
            if (c.equals("")) {
                gv.setVisibility(View.GONE);
                gvDir.setVisibility(View.VISIBLE);
                reChat.setVisibility(View.VISIBLE);
            } else {
                gv.setVisibility(View.VISIBLE);
                gvDir.setVisibility(View.GONE);
                reChat.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    }

    public class OnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opening a detail needs a connection; without one only a toast is shown.
            if (!NetworkDetectorUtil.isNetworkConnected(AcSolveDream.this)) {
                ToastUtil.toast(getString(R.string.no_net), Toast.LENGTH_SHORT);
                return;
            }
            DreamDetail map = currentList.get(position);
            Intent intent = new Intent(AcSolveDream.this, AcDreamDetail.class);
            // DreamDetail goes in as the extra "info", and putExtra accepts it only as a
            // Serializable or Parcelable object.
            intent.putExtra("info", map);
            startActivity(intent);
        }

    }

    /**
     * A position of -1 means no category is opened after loading. With showDDialog true the load
     * needs a network, shows a cancelable dialog and replaces allList. With false it is a silent
     * refresh that only rewrites the cache.
     */
    public void GetCategory(final int position, final boolean showDDialog) {
        final ProgressDialog dialog = new ProgressDialog(AcSolveDream.this, 0);
        if (showDDialog) {
            if (!NetworkDetectorUtil.isNetworkConnected(AcSolveDream.this)) {
                ToastUtil.toast(getString(R.string.no_net), Toast.LENGTH_SHORT);
                return;
            }
            dialog.setMessage(getString(R.string.diaolog_loading));
            dialog.setCancelable(true);
            dialog.show();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "getZGJM");
        OkHttpUtils.get("http://api.calendar.example/Applet.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A silent refresh fails without any message. The toast is posted to the main
                // thread because OkHttp callbacks run in the background.
                if (showDDialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.toast(getString(R.string.no_net), Toast.LENGTH_SHORT);
                            }
                        });
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (showDDialog) {
                    if (dialog != null)
                        dialog.dismiss();
                }
                String result = response.body().string();

                List<DreamDetail> parsed = null;
                // Only a successful HTTP status with a body that parses as a DreamDetail array
                // goes on. Anything else returns with allList and the cache untouched.
                if (response.isSuccessful()) {
                    try {
                        parsed = JSON.parseArray(result, DreamDetail.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (parsed == null) return;
                final List<DreamDetail> newList = parsed;

                String filePathKey = AcApp.getInstance().getFilesDir().getPath() + "/DreamKeyList.txt";
                // The body is cached before the showDDialog check once it has parsed, so only a
                // successful JSON response overwrites the file.
                saveDataToLocal(filePathKey, result);

                // A silent refresh ends here, leaving allList as it was.
                if (showDDialog == false) return;

                if (CommonData.isTrandition()) {
                    for (int i = 0; i < newList.size(); i++) {
                        newList.get(i).keyword = Translation.ToTradition(newList.get(i).keyword);
                    }
                }
                // allList is swapped on the main thread, where the grids read it. A pending
                // category opens with position + 1, so tapping the third cell, position 2, sends
                // category 3.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        allList = newList;
                        InitList(null);
                        if (position != -1) {
                            Intent intent = new Intent(AcSolveDream.this, AcDreamDirContent.class);
                            intent.putExtra("category", position + 1);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds the category grid through SimpleAdapter, mapping img to imgKind and tv to tvKind.
     */
    public void InitDir() {

        gvDir = (GridView) this.findViewById(R.id.gvDir);
        InitDirList();
        SimpleAdapter pa = new SimpleAdapter(this, list, R.layout.my_dream_more_item, new String[]{
                "img", "tv"}, new int[]{R.id.imgKind, R.id.tvKind});
        gvDir.setAdapter(pa);
        gvDir.setOnItemClickListener(new OnClick());
    }

    class OnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
            // With no list loaded yet, the tap starts a visible load that opens the category once
            // it succeeds. Otherwise the category opens at once.
            if (allList.size() == 0) {
                if (!NetworkDetectorUtil.isNetworkConnected(AcSolveDream.this)) {
                    ToastUtil.toast(getString(R.string.no_net), Toast.LENGTH_SHORT);
                    return;
                }
                GetCategory(position, true);
            } else {
                Intent intent = new Intent(AcSolveDream.this, AcDreamDirContent.class);
                intent.putExtra("category", position + 1);
                startActivity(intent);
            }
        }

    }

    /**
     * The order of these ten entries sets the category numbers sent to AcDreamDirContent, so
     * inserting or reordering an entry shifts the number of every entry after it.
     */
    public void InitDirList() {
        list = new ArrayList<HashMap<String, Object>>();

        Add(R.drawable.dream_ic_humanng, getResources().getString(R.string.renwulei), list);
        Add(R.drawable.dream_ic_animal, getResources().getString(R.string.dongwulei), list);
        Add(R.drawable.dream_ic_plant, getResources().getString(R.string.zhiwulei), list);
        Add(R.drawable.dream_ic_goods, getResources().getString(R.string.wupinglei), list);
        Add(R.drawable.dream_ic_activity, getResources().getString(R.string.huodonglei), list);
        Add(R.drawable.dream_ic_life, getResources().getString(R.string.shenghuolei), list);
        Add(R.drawable.dream_ic_natural, getResources().getString(R.string.ziranlei), list);
        Add(R.drawable.dream_ic_spirits, getResources().getString(R.string.guishenlei), list);
        Add(R.drawable.dream_ic_building, getResources().getString(R.string.jianzhulei), list);
        Add(R.drawable.dream_ic_others, getResources().getString(R.string.qitalei), list);
    }

    /**
     * The layout must be set before initView, which looks up every view by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_solve_dream);
        windowInsetsCompat(findViewById(R.id.view_main));

        TitleBarView titlebar = getTitleBar();
        titlebar.setTitle(R.drawable.nav_title_dream);

        initView();
    }
}
