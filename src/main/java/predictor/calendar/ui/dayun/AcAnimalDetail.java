/*
 * Displays one zodiac animal's fortune on three swipeable pages: overall outlook, outlook by birth
 * year, and outlook by month. onCreate reads the intent extras (from, bmfType and the serialized
 * Animal), loads the accessory list, and builds all three page views up front into viewList, which
 * an inline PagerAdapter serves. A tab row and a sliding indicator image follow the pager. Each
 * expandable item keeps its own one-element boolean array as its expanded flag. Toggling it
 * re-renders the item's text, in most items through addEllipsis, which turns links into plain
 * coloured text and cuts the text to maxLines. The from value picks the year wording, paragraph
 * splitting, head-picture names and extra month fields.
 */
package predictor.calendar.ui.dayun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilano.sdk.banner.api.ATBannerExListener;
import com.brilano.sdk.banner.api.ATBannerView;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.AdError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.vip.VipStatusLoader;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * Screen for one animal's detail pages; it extends BaseActivity, whose activity field supplies the
 * context for the banner ad views.
 */
public class AcAnimalDetail extends BaseActivity {

    private ImageView img_back;
    private LinearLayout ll_tab;
    private ImageView iv_indicate;
    private ViewPager vp_viewpager;
    /**
     * Animal taken from the "data" intent extra; every page builder dereferences it, so it has to
     * be non-null before any of them run.
     */
    private Animal data;
    /**
     * Line cap applied by addEllipsis when a text block is collapsed in the overall and month
     * pages.
     */
    private int maxLines = 5;
    /**
     * Selector from the "from" extra, defaulting to "cattle": "rabbit" switches the year in
     * titles, "cattle" turns on '#'-separated paragraphs, "pig" changes head-picture names and
     * "chook" shows extra month fields.
     */
    private String from = "";
    /**
     * Encoded as "key#index": the part before '#' builds resource names, and the part after is
     * parsed as an index into shipinData.
     */
    private String bmfType = "qsgy";
    /**
     * Entries parsed from the raw accessory_detail_list resource, padded to an even count in
     * onCreate.
     */
    private List<AccessoryDetailInfo> shipinData;

    /**
     * Order matters here: extras are read first and the data list is loaded next, because the page
     * builders called further down read from, data and shipinData.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.ac_animal_detail);
        getTitleBar();

        // getStringExtra returns null when the extra is absent, so each selector falls back to a
        // fixed default rather than staying null.
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "cattle";
        }

        bmfType = getIntent().getStringExtra("bmfType");
        if (bmfType == null) {
            bmfType = "qsgy";
        }

        ParseAccessoryList accessoryList;
        // Parses the raw resource once per activity creation; the parser is handed this activity
        // as well as the stream.
        accessoryList = new ParseAccessoryList(getResources().openRawResource(R.raw.accessory_detail_list), this);
        shipinData = accessoryList.GetList();
        // An odd-sized list gets one blank AccessoryDetailInfo appended, so 7 parsed entries
        // become 8.
        if (shipinData.size() % 2 != 0) {
            shipinData.add(new AccessoryDetailInfo());
        }

        // Unlike from and bmfType, data has no fallback if the extra is missing.
        data = (Animal) getIntent().getSerializableExtra("data");

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                onBackPressed();
            }
        });

        ll_tab = findViewById(R.id.ll_tab);
        iv_indicate = findViewById(R.id.iv_indicate);
        // The width is only known after layout, so the indicator is sized in a posted runnable.
        // With a 360px row and 3 tabs, the indicator becomes 120px wide.
        ll_tab.post(new Runnable() {
            @Override
            public void run () {
                ViewGroup.LayoutParams lp = iv_indicate.getLayoutParams();
                lp.width = ll_tab.getWidth() / ll_tab.getChildCount();
                iv_indicate.setLayoutParams(lp);
            }
        });
        // Each tab jumps the pager to the page with the same child index. The listeners use
        // vp_viewpager only when clicked, which is after it is assigned below.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            final int index = i;
            ll_tab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    vp_viewpager.setCurrentItem(index, true);
                }
            });
        }

        vp_viewpager = findViewById(R.id.vp_viewpager);
        // All three pages are inflated eagerly here, in tab order, and kept alive for the
        // activity's lifetime.
        viewList = new ArrayList<>();
        viewList.add(getSynthesizeView());
        viewList.add(getYearView());
        viewList.add(getMonthView());
        // Adapter over the fixed viewList: a page's View object is also its key, so
        // isViewFromObject is a plain identity check.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount () {
                return viewList.size();
            }

            @Override
            public Object instantiateItem (ViewGroup container, int position) {
                // A pre-built view is attached instead of being inflated here; destroyItem only
                // detaches it, so scrolling back reuses the same view and its expanded state.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem (ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public boolean isViewFromObject (View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        vp_viewpager.setAdapter(adapter);

        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {
                // The indicator's left margin tracks the swipe fraction. With a 120px indicator,
                // position 1 and offset 0.5, the margin is 120 × 1.5 = 180px.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv_indicate.getLayoutParams();
                lp.leftMargin = (int) (lp.width * (position + positionOffset));
                iv_indicate.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected (int position) {
                // Because the current tab is disabled, tapping it again triggers no redundant
                // setCurrentItem.
                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    ll_tab.getChildAt(i).setEnabled(position != i);  //viewpager选中的页面对应的tab不可用
                }
            }

            @Override
            public void onPageScrollStateChanged (int state) {
            }
        });
    }

    @Override
    public void onResume () {
        super.onResume();
    }

    ///////////////////////////////////////////综合运势////////////////////////////////////////////
    private View synthesizeView;
    /**
     * Pager pages in tab order (overall, year, month); the PagerAdapter reads it for both count
     * and content.
     */
    private List<View> viewList;

    /**
     * Builds the overall page: title, an optional banner, then two lucky/unlucky blocks and four
     * rated luck blocks in fixed order. synthesizeView is assigned first because the child blocks'
     * toggle handlers post invalidations to it.
     */
    private View getSynthesizeView () {
        synthesizeView = LayoutInflater.from(this).inflate(R.layout.animal2017_synthesize_view, null);
        TextView tv_title = synthesizeView.findViewById(R.id.tv_title);
        // The "rabbit" selector only changes the year written in the title; the rest of the title
        // is the same in both branches.
        if ("rabbit".equals(from)) {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2025年综合运势", this));
        } else {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2026年综合运势", this));
        }

        ///////////////// 《带广告》///////////////////////////
        FrameLayout adview_container = synthesizeView.findViewById(R.id.adview_container);
        // VIP users get the ad container hidden. Everyone else gets a freshly created banner that
        // loads immediately.
        if (VipStatusLoader.instance().isVip()) {
            adview_container.setVisibility(View.GONE);
        } else {
            adview_container.setVisibility(View.VISIBLE);
            // The banner is created with the activity context inherited from BaseActivity, not
            // with this.
            ATBannerView banner = new ATBannerView(activity);
            banner.setPlacementId("n695b751e66555");
            banner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // All listener callbacks are empty, so load failures, clicks and refreshes have no
            // effect on this screen.
            banner.setBannerAdListener(new ATBannerExListener() {
                @Override
                public void onBannerLoaded() {

                }

                @Override
                public void onBannerFailed(AdError adError) {

                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {

                }

                @Override
                public void onDeeplinkCallback(boolean isSuccess, ATAdInfo adInfo, boolean isReturnBack) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkCancelledInfo) {

                }
            });
            banner.loadAd();
            // The banner's height is taken from the container's own layout height, and its width
            // fills the container.
            if (adview_container != null) {
                adview_container.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        adview_container.getLayoutParams().height));
            }
        }
        /////////////////////////////////////

        LinearLayout ll_main = synthesizeView.findViewById(R.id.ll_main);
        // Clears any children inflated from the layout so that only the blocks added below appear.
        ll_main.removeAllViews();

        // 吉运、凶运
        ll_main.addView(getJiXiongView(R.drawable.shengxiao_img_ji, data.auspicious.lucky));
        // Shows data.auspicious.ominous with the unlucky image, right after the lucky block.
        ll_main.addView(getJiXiongView(R.drawable.shengxiao_img_xong, data.auspicious.ominous));

        // 4大运势
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_money, "财运分析", data.luck.moneyIndex, data.luck.money));
        // Each luck block takes an icon, a heading, a star index and the body text from data.luck.
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_cause, "事业分析", data.luck.causeIndex, data.luck.cause));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_love, "感情分析", data.luck.loveIndex, data.luck.love));
        ll_main.addView(get4LuckView(R.drawable.shengxiao_ic_health, "健康分析", data.luck.healthIndex, data.luck.health));

        return synthesizeView;
    }

    /**
     * Builds a view for the bmfType key. Text and image resources are looked up by name from the
     * part before '#', and getIdentifier returns 0 when a name is absent.
     */
    private View getBenmingFoView () {
        View view = LayoutInflater.from(this).inflate(R.layout.animal_2019_benmingfo_luck_view, null);
        ImageView iv = view.findViewById(R.id.bmf_img_img);
        TextView iv_text = view.findViewById(R.id.bmf_img_text);
        Button shipinbtn = view.findViewById(R.id.animal_2019_shipin_btn);
        TextView bmftv = view.findViewById(R.id.animal_2019_bmf_text);
        // The resource id for the long text is captured here and used later by makeSpan, once
        // layout has measured the icon frame.
        final int textViewRes = getResources().getIdentifier("animal2019_benmingfo_" + bmfType.split("#")[0], "string", getPackageName());
        int textRes = getResources().getIdentifier("animal2019_btn_" + bmfType.split("#")[0], "string", getPackageName());
        iv_text.setText(textRes);
        int imageRes = getResources().getIdentifier("decoration_ic_" + bmfType.split("#")[0], "drawable", getPackageName());
        // A missing drawable for the key falls back to the bdmw decoration image.
        iv.setImageResource(imageRes == 0 ? R.drawable.decoration_ic_bdmw : imageRes);

        final FrameLayout iconFframeLayout = view.findViewById(R.id.icon);
        // One-element arrays let the anonymous layout listener write the measured size.
        final int[] mImageWidth = new int[1];
        final int[] mImageHeight = new int[1];

        ViewTreeObserver vto = iconFframeLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the span is built only once, on the first
                // layout pass when the icon's measured size is known.
                iconFframeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mImageWidth[0] = iconFframeLayout.getMeasuredWidth();
                mImageHeight[0] = iconFframeLayout.getMeasuredHeight();
                // The measured icon height and width set how many lines of bmftv are indented and
                // by how much.
                makeSpan(bmftv, mImageHeight[0], mImageWidth[0], textViewRes);
            }
        });

        shipinbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the entry whose index is the part of bmfType after '#'; for "x#3" that
                // is shipinData.get(3).
                AccessoryDetailInfo accessoryDetailInfo = shipinData.get(Integer.parseInt(bmfType.split("#")[1]));
                if (accessoryDetailInfo.Name != null) {
                    accessoryDetailInfo.Name.equals("");
                }
            }
        });


        return view;
    }

    /**
     * Encodes a bitmap as JPEG at quality 100 into memory. Any exception is printed, and the bytes
     * written so far are still returned.
     */
    private byte[] getBitmapByte (Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // compress writes the encoded image straight into the ByteArrayOutputStream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A ByteArrayOutputStream still returns its contents after close.
        return out.toByteArray();
    }

    /**
     * Writes the whole byte array to the given file, replacing its contents. try-with-resources
     * closes the stream even when the write fails, and failures are only printed.
     */
    private void byteOutput (byte[] data, File name) {
        try (FileOutputStream outputStream = new FileOutputStream(name)) {
            outputStream.write(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the translated text in an HTML body with a fixed background, a fixed line height and
     * two full-width indent spaces. Html.fromHtml later parses only the tags it supports.
     */
    private String getHtml (String text) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html>")
                .append("<body style = \"padding:0px;margin:0px;background-color:#fffed5;\">")
                .append("<span style = \"line-height:26px\">")
                .append("　　" + MyUtil.TranslateChar(text, this))
                .append("</span>")
                .append("</body>")
                .append("</html>");
        return sb.toString();
    }

    /**
     * Builds one rated luck block: icon, year label, five stars, a heading and expandable text.
     * isExpansion starts true, so the text first shows in full and the button first reads as
     * collapse.
     */
    private View get4LuckView (int res, String title, int index, String text) {
        final boolean[] isExpansion = {true};

        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_4_luck_view, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        iv_image.setImageResource(res);

        TextView tv_animal = view.findViewById(R.id.tv_animal);
        if ("rabbit".equals(from)) {
            tv_animal.setText(MyUtil.TranslateChar("属" + data.name + "人2025年", this));
        } else {
            tv_animal.setText(MyUtil.TranslateChar("属" + data.name + "人2026年", this));
        }


        LinearLayout ll_index = view.findViewById(R.id.ll_index);
        ll_index.removeAllViews();
        // Exactly five stars are drawn, and the first index of them use star_0. For index 3, i =
        // 0, 1 and 2 get star_0 and i = 3 and 4 get star_1. An index of 0 or less gives all
        // star_1, and an index above 5 gives all star_0.
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(this);
            if (index - 1 >= i) {
                iv.setImageResource(R.drawable.shengxiao_img_star_0);
            } else {
                iv.setImageResource(R.drawable.shengxiao_img_star_1);
            }
            ll_index.addView(iv);
        }

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(MyUtil.TranslateChar(title, this));

        final TextView tv_text = view.findViewById(R.id.tv_text);
        // LinkMovementMethod is set, but addEllipsis later removes the URL spans, so the text
        // shows no clickable links.
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is first set inside a global layout callback, because addEllipsis needs a
        // measured layout to count lines.
        tv_text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For the "cattle" selector, '#' separates paragraphs: "A#B" becomes two indented
                // paragraphs, each followed by <br/>. Other selectors show the text as one
                // paragraph with '#' left in.
                boolean b1 = from.equalsIgnoreCase("cattle");
                if (b1) {
                    if (text.contains("#")) {
                        String str = "";
                        String[] strem = text.split("#");
                        for (String value : strem) {
                            str = str + MyUtil.TranslateChar("　　" + value, AcAnimalDetail.this) + "<br/>";
                        }
                        // The line cap is Integer.MAX_VALUE while expanded and maxLines while
                        // collapsed; on this first pass isExpansion is true, so nothing is cut.
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(str.toString(), AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                    } else {
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                }
                // The listener removes itself after the first pass, so later layouts do not
                // overwrite the text that the toggle button sets.
                tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        final Button btn_button = view.findViewById(R.id.btn_button);
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                //改变按钮状态
                isExpansion[0] = !isExpansion[0];
                // The label names the next action: "收起" while expanded, "展开" while collapsed.
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                // The toggle repeats the first-pass rendering, except that in the "cattle" case it
                // uses the '#'-split paragraphs only when expanding.
                boolean b1 = from.equalsIgnoreCase("cattle");
                if (b1) {
                    // The branch is chosen by comparing the button's translated label, which has
                    // just been set from the new flag. When collapsing, the unsplit text is capped
                    // at maxLines.
                    if (btn_button.getText().equals(MyUtil.TranslateChar("展开", AcAnimalDetail.this))) {
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, maxLines));
                    } else {
                        if (text.contains("#")) {
                            String str = "";
                            String[] strem = text.split("#");
                            for (String value : strem) {
                                str = str + MyUtil.TranslateChar("　　" + value, AcAnimalDetail.this) + "<br/>";
                            }
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(str.toString(), AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                        } else {
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                        }
                    }

                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                }

                //布局刷新
                synthesizeView.post(new Runnable() {
                    @Override
                    public void run () {
                        // Invalidates the overall page after the text change; the post defers it
                        // until after the current click handling.
                        synthesizeView.invalidate();
                    }
                });
            }
        });
        //设置按钮的初始状态
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));

        return view;
    }

    /**
     * Builds the block for a lucky or unlucky text with the given image. Its first render and its
     * toggle follow the same steps as get4LuckView, with no stars or heading.
     */
    private View getJiXiongView (int itemId, String text) {

        // Each block has its own flag, so expanding one block does not affect the others.
        final boolean[] isExpansion = {true};

        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_auspicious_view, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        iv_image.setImageResource(itemId);

        final TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        // Like get4LuckView, the text is set on the first layout pass and the listener then
        // removes itself.
        tv_text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean b1 = from.equalsIgnoreCase("cattle");
                if (b1) {
                    if (text.contains("#")) {
                        String str = "";
                        String[] strem = text.split("#");
                        for (String value : strem) {
                            str = str + MyUtil.TranslateChar("　　" + value, AcAnimalDetail.this) + "<br/>";
                        }
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(str.toString(), AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                    } else {
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                }
                tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        final Button btn_button = view.findViewById(R.id.btn_button);
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                //改变按钮状态
                isExpansion[0] = !isExpansion[0];
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                boolean b1 = from.equalsIgnoreCase("cattle");
                if (b1) {
                    // Collapsing in the "cattle" case caps the unsplit text at maxLines; expanding
                    // rebuilds the '#'-split paragraphs with no cap.
                    if (btn_button.getText().equals(MyUtil.TranslateChar("展开", AcAnimalDetail.this))) {
                        tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, maxLines));
                    } else {
                        if (text.contains("#")) {
                            String str = "";
                            String[] strem = text.split("#");
                            for (String value : strem) {
                                str = str + MyUtil.TranslateChar("　　" + value, AcAnimalDetail.this) + "<br/>";
                            }
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(str.toString(), AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                        } else {
                            tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                        }
                    }
                } else {
                    tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + text, AcAnimalDetail.this)), tv_text, !isExpansion[0] ? maxLines : Integer.MAX_VALUE));
                }

                //布局刷新
                synthesizeView.post(new Runnable() {
                    @Override
                    public void run () {
                        // Posts an invalidate of the overall page, the page that holds these
                        // blocks.
                        synthesizeView.invalidate();
                    }
                });
            }
        });
        //设置按钮的初始状态
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));

        return view;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////年运程运势////////////////////////////////////////////
    private View yearView;

    /**
     * Builds the birth-year page: a title, then one item per entry in data.births, in list order.
     * yearView is assigned first because the items' toggle handlers post invalidations to it.
     */
    private View getYearView () {
        yearView = LayoutInflater.from(this).inflate(R.layout.animal_year_view, null);
        TextView tv_title = yearView.findViewById(R.id.tv_title);
        // As on the overall page, "rabbit" only changes the year in the title.
        if ("rabbit".equals(from)) {
            tv_title.setText(MyUtil.TranslateChar("不同年份属" + data.name + "的人2025年运程", this));
        } else {
            tv_title.setText(MyUtil.TranslateChar("不同年份属" + data.name + "的人2026年运程", this));
        }

        LinearLayout ll_main = yearView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();

        // An empty births list leaves the page with its title and no items.
        for (Animal.Birth term : data.births) {
            ll_main.addView(getYearItemView(term));
        }

        return yearView;
    }

    /**
     * The parameter named data shadows the Animal field, so this.data.name is used where the
     * animal's name is needed. Every item also gets its own banner unless the user is VIP.
     */
    private View getYearItemView (Animal.Birth data) {
        // Starts expanded, so the explanation text is first shown at full height.
        final boolean[] isExpansion = {true};
        byte[] bitmapByte;
        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_year_item_view, null);

        ///////////////// 《带广告》///////////////////////////
        FrameLayout adview_container = view.findViewById(R.id.adview_container);
        // Same banner setup as the overall page, repeated per birth-year item.
        if (VipStatusLoader.instance().isVip()) {
            adview_container.setVisibility(View.GONE);
        } else {
            adview_container.setVisibility(View.VISIBLE);
            // Uses the activity context inherited from BaseActivity.
            ATBannerView banner = new ATBannerView(this.activity);
            banner.setPlacementId("n695b751e66555");
            banner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            banner.setBannerAdListener(new ATBannerExListener() {
                @Override
                public void onBannerLoaded() {

                }

                @Override
                public void onBannerFailed(AdError adError) {

                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {

                }

                @Override
                public void onDeeplinkCallback(boolean isSuccess, ATAdInfo adInfo, boolean isReturnBack) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkCancelledInfo) {

                }
            });
            banner.loadAd();
            if (adview_container != null) {
                adview_container.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        adview_container.getLayoutParams().height));
            }
        }
        /////////////////////////////////////

        TextView tv_year = view.findViewById(R.id.tv_year);
        // Label with the birth year on the first line and the animal's year outlook on the second.
        SpannableStringBuilder ss;
        if ("rabbit".equals(from)) {
            ss = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + (data.year) + "年\n属" + this.data.name + "人2025年运程", this));
        } else {
            ss = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + (data.year) + "年\n属" + this.data.name + "人2026年运程", this));
        }
        // Both spans cover indices 2 to 5, the four characters after the two-character prefix in
        // the untranslated string, which holds the year when it has four digits. They colour it
        // red and enlarge it to 36sp.
        ss.setSpan(new ForegroundColorSpan(0xFFBC2724), 2, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 36)), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_year.setText(ss);
        TextView tv_age = view.findViewById(R.id.tv_age);
        // '#' in the age string marks line breaks.
        tv_age.setText(MyUtil.TranslateChar(data.ageString.replace("#", "\n"), this));

        String headPicteur = "";
        // Only the "pig" selector picks between two name prefixes based on the birth year range;
        // every other selector always uses the first prefix with the year appended.
        if (from.equalsIgnoreCase("pig")) {
            if (data.year >= 2011 && data.year <= 2018) {
                headPicteur = "animal2018_head_" + data.year;
            } else {
                headPicteur = "animal2019_head_" + data.year;
            }
        } else {
            headPicteur = "animal2018_head_" + data.year;
        }
        // getIdentifier returns 0 when no drawable has that name, and decodeResource is then
        // handed 0 as the resource id.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(headPicteur, "drawable", getPackageName()));
        bitmapByte = getBitmapByte(bitmap);
        // Head pictures are copied into an Animal2017 folder under the app's private files
        // directory, created on first use.
        File filesDir = new File(this.getFilesDir(), "/Animal2017");
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        // The file is named after the resource, so building the same item again overwrites it.
        File f = new File(filesDir, "/" + headPicteur);
        // The bitmap is re-encoded as JPEG in memory before being written.
        byteOutput(bitmapByte, f);

        final TextView tv_text = view.findViewById(R.id.tv_text);

        //把某些文本字体颜色替换为另外一种字体颜色
        Spanned spanned = Html.fromHtml(getHtml(data.explain));
        // The cast relies on Html.fromHtml returning a mutable spannable, so spans can be swapped
        // in place.
        Spannable spannable = (Spannable) spanned;
        // Each link keeps its range but gets a plain dark colour and loses its URLSpan, so it
        // looks like and behaves as ordinary text.
        URLSpan[] urlSpans = spannable.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {// 将点击事件去掉
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#111111"));
            spannable.setSpan(foregroundColorSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.removeSpan(urlSpan);
        }
        tv_text.setText(spannable);

        //设置TextView的初始高度
        ViewGroup.LayoutParams lp = tv_text.getLayoutParams();
        // Since isExpansion starts true, this is always WRAP_CONTENT at first; the fixed 130dp
        // height is never applied here.
        lp.height = isExpansion[0] ? TableLayout.LayoutParams.WRAP_CONTENT : DisplayUtil.dip2px(this, 130);
        tv_text.setLayoutParams(lp);

        // Returning true consumes long presses, so the TextView's default long-press handling does
        // not run.
        tv_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick (View v) {
                return true;
            }
        });

        final Button btn_button = (Button) view.findViewById(R.id.btn_button);
        // Unlike the other pages, collapsing here limits the TextView's height instead of cutting
        // the text with addEllipsis.
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                //改变按钮状态
                isExpansion[0] = !isExpansion[0];

                ViewGroup.LayoutParams layoutParams = tv_text.getLayoutParams();
                // The collapsed height scales with the user's font scale: 125dp × 1.2 = 150dp at
                // fontScale 1.2, converted to pixels by dip2px.
                layoutParams.height = isExpansion[0] ? TableLayout.LayoutParams.WRAP_CONTENT :
                        DisplayUtil.dip2px(AcAnimalDetail.this, 125 * getResources().getConfiguration().fontScale);
                tv_text.setLayoutParams(layoutParams);

                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));

                //布局刷新
                yearView.post(new Runnable() {
                    @Override
                    public void run () {
                        // Invalidates the year page after the height change.
                        yearView.invalidate();
                    }
                });
            }
        });
        //设置按钮的初始状态
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));

        return view;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////月运程运势////////////////////////////////////////////
    private View monthView;

    /**
     * Builds the month page: a title, then one item per entry in data.months, in list order.
     * monthView is assigned first because the items' toggle handlers post invalidations to it.
     */
    private View getMonthView () {
        monthView = LayoutInflater.from(this).inflate(R.layout.animal2017_month_view, null);
        TextView tv_title = monthView.findViewById(R.id.tv_title);
        if ("rabbit".equals(from)) {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2025蛇年每月运势运程", this));
        } else {
            tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2026马年每月运势运程", this));
        }

        LinearLayout ll_main = monthView.findViewById(R.id.ll_main);
        ll_main.removeAllViews();
        // An empty months list leaves only the title.
        for (Animal.Month term : data.months) {
            ll_main.addView(getMonthItemView(term));
        }

        return monthView;
    }

    /**
     * Builds one month item. The parameter data shadows the Animal field. Each item has its own
     * expanded flag, which starts true.
     */
    private View getMonthItemView (Animal.Month data) {
        final boolean[] isExpansion = {true};

        View view = LayoutInflater.from(this).inflate(R.layout.animal2017_month_item_view, null);
        TextView tv_timeRange = view.findViewById(R.id.tv_timeRange);
        // Every displayed string goes through MyUtil.TranslateChar before it is shown.
        tv_timeRange.setText(MyUtil.TranslateChar(data.timeRange, this));
        TextView tv_lunar = view.findViewById(R.id.tv_lunar);
        tv_lunar.setText(MyUtil.TranslateChar("　农历", this));
        TextView tv_ganzhiMonth = view.findViewById(R.id.tv_ganzhiMonth);
        tv_ganzhiMonth.setText(MyUtil.TranslateChar(data.ganzhiMonth, this));

        ImageView iv_monthName = view.findViewById(R.id.iv_monthName);
        // The month icon is chosen by exact match on the name. A name matching none of the twelve
        // keeps whatever image the layout supplies.
        String s = data.monthName;
        if (s.equals("正月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_january);
        } else if (s.equals("二月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_february);
        } else if (s.equals("三月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_march);
        } else if (s.equals("四月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_april);
        } else if (s.equals("五月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_may);
        } else if (s.equals("六月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_june);
        } else if (s.equals("七月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_july);
        } else if (s.equals("八月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_august);
        } else if (s.equals("九月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_september);
        } else if (s.equals("十月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_october);
        } else if (s.equals("十一月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_november);
        } else if (s.equals("十二月")) {
            iv_monthName.setImageResource(R.drawable.ic_zodiac_december);
        }

        TextView tv_ganzhi = view.findViewById(R.id.tv_ganzhi);
        tv_ganzhi.setText(MyUtil.TranslateChar("干支：" + data.ganzhi, this));
        TextView tv_tiangan = view.findViewById(R.id.tv_tiangan);
        TextView tv_tezheng = view.findViewById(R.id.tv_tezheng);
        TextView tv_dizhi = view.findViewById(R.id.tv_dizhi);
        TextView tv_taisuiyun = view.findViewById(R.id.tv_taisuiyun);
        // Only the "chook" selector (any letter case) shows stem, feature, branch and tai sui
        // lines; for all others these four views are hidden.
        if (from.equalsIgnoreCase("chook")) {
            tv_tiangan.setText(MyUtil.TranslateChar("天干：" + data.tiangan, this));
            tv_tezheng.setText(MyUtil.TranslateChar("特　征：" + data.tezheng, this));
            tv_dizhi.setText(MyUtil.TranslateChar("地支：" + data.dizhi, this));
            tv_taisuiyun.setText(MyUtil.TranslateChar("太岁运：" + data.taisuiyun, this));
        } else {
            tv_tiangan.setVisibility(View.GONE);
            tv_tezheng.setVisibility(View.GONE);
            tv_dizhi.setVisibility(View.GONE);
            tv_taisuiyun.setVisibility(View.GONE);
        }

        final TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        // explain is split on '#': the first segment goes to the expandable text, and the rest go
        // to tv_other.
        final String[] explains = data.explain.split("#");
        // As in the other blocks, the first render waits for layout so addEllipsis can measure
        // lines, and then the listener removes itself.
        tv_text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The condition is written the other way round from the other blocks but has the
                // same effect: no cap while expanded, maxLines while collapsed.
                tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + explains[0], AcAnimalDetail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE : maxLines));
                tv_text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        TextView tv_other = view.findViewById(R.id.tv_other);
        String str = "";
        // Starts at index 1, so "a#b#c" puts "b\nc\n" in tv_other. With no '#' in explain,
        // tv_other gets an empty string.
        for (int i = 1; i < explains.length; i++) {
            str += explains[i] + "\n";
        }
        tv_other.setText(MyUtil.TranslateChar(str, this));

        final Button btn_button = (Button) view.findViewById(R.id.btn_button);
        // Only the first segment is re-rendered on toggle; tv_other always shows in full.
        btn_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                //改变按钮状态
                isExpansion[0] = !isExpansion[0];
                btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", AcAnimalDetail.this));
                // Re-renders from the source text on every toggle, so expanding after a collapse
                // restores the full text instead of the cut copy.
                tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　" + explains[0], AcAnimalDetail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE : maxLines));

                //布局刷新
                monthView.post(new Runnable() {
                    @Override
                    public void run () {
                        // Invalidates the month page after the text change.
                        monthView.invalidate();
                    }
                });
            }
        });

        //设置按钮的初始状态
        btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开", this));

        return view;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////


    // 去掉文本中的链接，超过 linesNumber 行时只保留前 linesNumber 行，末尾用“...”代替
    private Spanned addEllipsis (Spanned spanned, TextView textView, int linesNumber) {
        // Mutates the passed object in place. The cast relies on it being a Spannable, which holds
        // for the Html.fromHtml results passed in here.
        Spannable spanned2 = (Spannable) spanned;
        // Link spans over the whole text are collected before any are removed, so removing one
        // does not affect the loop.
        URLSpan[] spans = spanned2.getSpans(0, spanned.length(), URLSpan.class);

        //去掉要展示的文字中的链接属性，将其变为一般的文字
        for (URLSpan us : spans) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#111111"));
            spanned2.setSpan(span, spanned2.getSpanStart(us), spanned2.getSpanEnd(us), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanned2.removeSpan(us);
        }
        // Sets the full text first so that the layout read below reflects this text rather than
        // the previous one.
        textView.setText(spanned);

        // getLayout is null until the TextView has been laid out. In that case the full text is
        // returned uncut.
        Layout layout = textView.getLayout();
        if (layout == null) {
            return spanned;
        }

        //linesNumber为要展示的行数，控制其最大显示长度
        if (linesNumber >= layout.getLineCount()) {
            // Text that fits, for example 4 lines against a cap of 5, or any text when the cap is
            // Integer.MAX_VALUE, is returned with its spans kept.
            return spanned;
        } else {
            // Line boundaries are indexes into the laid-out text, so the cut is taken from
            // layout.getText() and not from the argument.
            String sp = layout.getText().toString();
            String re = "";
            //拼接前 linesNumber 行的文本
            for (int i = 0; i < linesNumber; i++) {
                re += sp.substring(layout.getLineStart(i), layout.getLineEnd(i));
            }
            // Drops the last two kept characters and appends "...". The result is a new, unstyled
            // builder, so the colour and other spans are not carried over.
            return new SpannableStringBuilder(re.substring(0, re.length() - 2) + "...");
        }
    }


    /**
     * Styles the text beside the icon: the first lines are indented past the icon and the opening
     * characters are set in bold.
     */
    protected void makeSpan (final TextView bmftv, final int maxHeight, final int maxWidth, int textViewRes) {
        final String bmfText = this.getResources().getString(textViewRes);
        final int length = bmfText.length();
        // Number of lines that fit beside the icon: a 120px icon with 40px font spacing gives 3.
        // The cast to int drops any fraction.
        int allnum = (int) (maxHeight / bmftv.getPaint().getFontSpacing());
        // The indent is the icon width plus 5px, applied to the first allnum lines.
        MyLeadingMarginSpan2 span2 = new MyLeadingMarginSpan2(maxWidth + 5, allnum);
        SpannableString ss = new SpannableString(bmfText);
        // The margin span covers from the start up to, but not including, the last character.
        ss.setSpan(span2, 0, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold run is 6 characters long when bmfType contains "qsgy" and 5 characters
        // otherwise.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, bmfType.contains("qsgy") ? 6 : 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bmftv.setText(ss);
    }

}
