/*
 * Shows one dream-interpretation entry, starting from a DreamDetail passed in the "info" intent
 * extra and then fetching the full entry from the server by its keyword. load sends the request on
 * OkHttp's callback thread, parses the JSON into the shared detail field, and switches to the UI
 * thread to run productLayout and then loadXgItem, both of which read that field. productLayout
 * builds collapsible text sections, each toggled by its own Onclick. loadXgItem lists related
 * keywords whose XgOnclick calls load again, so related entries reuse this same screen. All
 * displayed text passes through fanyi.
 */
package predictor.calendar.ui.dream;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class AcDreamDetail extends BaseActivity {

    private LinearLayout llContent, llXiangGuan, llXgParent;
    private TextView tvTip, tvExplain;
    private ScrollView scContent;
    private ImageView sove_dream_link;
    private DreamDetail detail;


    /**
     * Converts to traditional script only when the app-wide CommonData setting asks for it and
     * otherwise returns the input unchanged; the server query in load is always converted to
     * simplified instead.
     */
    private String fanyi(String input) {
        if (CommonData.isTrandition()) {
            return Translation.ToTradition(input);
        }
        return input;
    }

    /**
     * Has to run before load, because load's callback writes into these views.
     */
    private void init() {
        llContent = findViewById(R.id.llMyContent);
        llXiangGuan = findViewById(R.id.llXiangGuan);
        llXgParent = findViewById(R.id.xgParent);
        tvTip = findViewById(R.id.tvTip);
        tvExplain = findViewById(R.id.tvExplain);
        scContent = findViewById(R.id.scrollContent);
        sove_dream_link = findViewById(R.id.sove_dream_link);
        sove_dream_link.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AcWebView.open(context, "http://www.dreamsite.example/Oneiromancy/Oneiromancy.aspx");
            }
        });

    }

    /**
     * Toggles one collapsible section. isShow starts false, so the first click rotates the arrow
     * from 0 to 180 degrees and makes the body text visible, and the next click reverses both.
     */
    class Onclick implements View.OnClickListener {
        private TextView tvContent;
        private ImageView btnGroup;
        private boolean isShow = false;

        public Onclick(TextView tvContetn, ImageView btnGroup) {
            tvContent = tvContetn;
            this.btnGroup = btnGroup;
        }

        @Override
        public void onClick(View arg0) {
            if (isShow) {
                RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(100);// 设置动画持续时间
                // setFillAfter keeps the arrow at its end angle once the 100 ms rotation finishes;
                // without it the icon would jump back to its starting orientation.
                animation.setFillAfter(true);
                btnGroup.startAnimation(animation);
            } else {
                RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(100);// 设置动画持续时间
                animation.setFillAfter(true);
                btnGroup.startAnimation(animation);
            }
            // The state is flipped only after the animation was chosen, so the branch above reads
            // the state from before this click.
            if (isShow) {
                tvContent.setVisibility(View.GONE);
                isShow = false;
            } else {
                tvContent.setVisibility(View.VISIBLE);
                isShow = true;
            }
        }
    }

    /**
     * Clicking a related keyword reloads this activity's content in place instead of opening a new
     * screen.
     */
    class XgOnclick implements View.OnClickListener {
        private String keyword;

        public XgOnclick(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onClick(View arg0) {
            // Removes every "梦见" occurrence, so a related item "梦见X" is looked up as "X".
            load(keyword.replaceAll("梦见", ""));
        }
    }

    private void load(String keyword) {
        // With no connection it shows a toast and returns before any dialog appears, leaving the
        // current content on screen.
        if (!NetworkDetectorUtil.isNetworkConnected(this)) {
            ToastUtil.toast(this.getString(R.string.no_net), Toast.LENGTH_SHORT);
            return;
        }
        // The dialog is cancelable so the user can close it while the request runs; both callbacks
        // also dismiss it.
        @SuppressLint("StaticFieldLeak") final ProgressDialog dialog = new ProgressDialog(this, 0);
        dialog.setMessage(getString(R.string.diaolog_loading));
        dialog.setCancelable(true);
        dialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("type", "getJMXQ");
        // The server always receives the simplified-script keyword, whatever the display setting;
        // fanyi converts the reply for display.
        map.put("JMXQName", Translation.ToSimple(keyword));
        OkHttpUtils.get("http://scus.dreamsite.example/Applet.ashx", map, new Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {
                dialog.dismiss();
                // OkHttp callbacks run off the main thread, so the toast is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.toast(AcDreamDetail.this.getString(R.string.no_net), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call arg0, Response response) throws IOException {
                dialog.dismiss();
                String context = response.body().string();
                // If parseObject throws on a malformed body, the exception is swallowed and the
                // views keep their previous content; a null parse result also stops here.
                try {
                    detail = JSON.parseObject(context, DreamDetail.class);
                } catch (RuntimeException e) {
                    return;
                }
                if (detail == null) return ;
                runOnUiThread(new Runnable() {
                    public void run() {
                        productLayout();
                        loadXgItem();
                        // Posting the scroll defers it to a later message, so it runs after the
                        // views just added, and the ScrollView ends up back at the top.
                        new Handler().post(new Runnable() {
                            public void run() {
                                scContent.fullScroll(View.FOCUS_UP);
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Fills the header and explanation from detail, then rebuilds the collapsible sections from
     * its optional text fields.
     */
    private void productLayout() {
        if (detail != null) {
            if (detail.keyword != null && detail.baihua != null) {
                tvTip.setText(fanyi(detail.keyword));
                tvExplain.setText("　　" + fanyi(detail.baihua.trim().replaceAll("　", "").replaceAll("#", "\n　　")));
            } else if (detail != null && detail.keyword != null && detail.baihua == null) {
                tvTip.setText(fanyi(detail.keyword));
                tvExplain.setText("　　" + fanyi("暂无内容"));
            }
        }

        // Clearing both containers first stops sections and related rows from piling up when load
        // runs again for a related keyword.
        llContent.removeAllViews();
        llXiangGuan.removeAllViews();
        View view = null;
        TextView tvTitle = null;
        TextView tvContent = null;
        RelativeLayout reItem;
        ImageView btnGroup;
        // yuanban, zhouyi, gushi, xinli and anli each get a section, in this fixed order, only
        // when the field is non-null and non-empty; each block inflates the same item layout with
        // a different title and turns '#' into line breaks.
        if (detail.yuanban != null && !"".equals(detail.yuanban)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.yuanban));
            tvContent.setText(fanyi(detail.yuanban.replaceAll("#", "\n")));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            // Each section gets a new Onclick, so each one keeps its own expanded state.
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (detail.zhouyi != null && !"".equals(detail.zhouyi)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.zhouyi));
            tvContent.setText(fanyi(detail.zhouyi.replaceAll("#", "\n")));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (detail.gushi != null && !"".equals(detail.gushi)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.gushi));
            tvContent.setText(fanyi(detail.gushi.replaceAll("#", "\n")));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (detail.xinli != null && !"".equals(detail.xinli)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.xinli));
            tvContent.setText(fanyi(detail.xinli.replaceAll("#", "\n")));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        if (detail.anli != null && !"".equals(detail.anli)) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dream_content, null);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTitle.setText(getResources().getString(R.string.anli));
            tvContent.setText(fanyi(detail.anli.replaceAll("#", "\n")));
            reItem = (RelativeLayout) view.findViewById(R.id.reItem);
            btnGroup = (ImageView) view.findViewById(R.id.btnGroup);
            reItem.setOnClickListener(new Onclick(tvContent, btnGroup));
            llContent.addView(view);
        }

        // Hides the divider under the last section so the list has no trailing line; when no
        // section was added, nothing is hidden.
        if (llContent.getChildCount() > 0) {
            llContent.getChildAt(llContent.getChildCount() - 1).findViewById(R.id.line).setVisibility(View.GONE);
        }

    }

    /**
     * Adds rows for the related keywords to llXiangGuan, or hides the whole related block when
     * there are none to show.
     */
    private void loadXgItem() {
        View view;
        TextView tvXgItem;
        RelativeLayout relXgItem = null;
        if (detail.xiangguan != null && detail.xiangguan.length > 0) {
            // Only the first ten entries are considered, and the self-reference skip below can
            // reduce that further; for example, fifteen entries with the current keyword among the
            // first ten give nine rows.
            int length = detail.xiangguan.length <= 10 ? detail.xiangguan.length : 10;
            for (int i = 0; i < length; i++) {
                String xgkeyword = detail.xiangguan[i];
                // Skips the entry equal to "梦见" plus the current keyword, so the list does not
                // link back to the entry already shown.
                if (xgkeyword.equals("梦见" + detail.keyword)) {
                    continue;
                }
                view = LayoutInflater.from(this).inflate(R.layout.item_dream_xiangguan, null);
                tvXgItem = (TextView) view.findViewById(R.id.tvTitle);
                relXgItem = (RelativeLayout) view.findViewById(R.id.reItem);
                tvXgItem.setText(fanyi(xgkeyword));
                relXgItem.setOnClickListener(new XgOnclick(xgkeyword));
                llXiangGuan.addView(view);
            }
            // If every candidate was skipped, the whole related block is hidden; otherwise the
            // divider under the last row is hidden.
            if (llXiangGuan.getChildCount() == 0) {
                llXgParent.setVisibility(View.GONE);
            } else {
                llXiangGuan.getChildAt(llXiangGuan.getChildCount() - 1).findViewById(R.id.line).setVisibility(View.GONE);
            }
        } else {
            llXgParent.setVisibility(View.GONE);
        }

    }

    private void loadBack() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dream_detail);
        windowInsetsCompat(findViewById(R.id.view_main));
        TitleBarView topBar = getTitleBar();
        topBar.setTitle(R.drawable.nav_title_dream);
        // The share button is shown only while the share switch is on
        if (OnLineUtils.getInstance(this).getValueByKey("OpenShare").equalsIgnoreCase("true")) {
            topBar.addRightButton(topBar.getShareButton());
        }
        // The extra supplies only the starting keyword; detail is replaced when load's response
        // arrives.
        detail = (DreamDetail) getIntent().getSerializableExtra("info");
        init();
        load(detail.keyword);
        loadBack();
    }

}
