/*
 * Shows, for one day, how each of the twelve animals relates to the others: its three-harmony
 * group, its six-harmony partner, the animal it clashes and the one it harms, the direction of its
 * sha, and the birth years it clashes. onCreate reads the intent extras, then runs initAnimal,
 * initData and initView in that order, because each step needs what the one before it built. The
 * relation partners come from arithmetic on a branch index from 0 to 11. A tap on the grid, or
 * ShowTodayRunnable once the grid is laid out, selects an animal through gridviewOnClick, which
 * redraws the grid and calls setData to fill the panels. The three intent key constants are
 * assigned in the class's last static block.
 */
package predictor.calendar.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.adapter.AgeAdapter;
import predictor.calendar.ui.adapter.ChongShaAdapter;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.StringUtils;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;
import predictor.utilies.ConstantData;

public class AcChongSha extends BaseActivity {
    private static final short[] encodedLabels;
    /**
     * Like INTENT_ISRED and INTENT_SUPERDAY, this key is assigned only in the static block near
     * the end of the class, from a segment of encodedLabels.
     */
    public static final String INTENT_DATE;
    public static final String INTENT_ISRED;
    public static final String INTENT_SUPERDAY;
    private SuperDay spDay;
    private TitleBarView2 titleBarView;
    /**
     * This same list is handed to ChongShaAdapter, so changing isSelect in place and then
     * notifying the adapter is enough to redraw the grid.
     */
    private List<ChongShaData> data;
    private AgeAdapter ageAdapter;
    private ChongShaAdapter adapter;
    private ImageView iv_sanhe_img1;
    private ImageView iv_sanhe_img2;
    private ImageView iv_sanhe_img3;
    private ImageView iv_liuhe_img1;
    private ImageView iv_liuhe_img2;
    private ImageView iv_chong_img1;
    private ImageView iv_chong_img2;
    private ImageView iv_hai_img1;
    private ImageView iv_hai_img2;
    private TextView tv_sanhe_title;
    private TextView tv_sanhe_content;
    private TextView tv_liuhe_content;
    private TextView tv_liuhe_title;
    private TextView tv_chong_title;
    private TextView tv_hai_title;
    private TextView tv_sha_title;
    private TextView tv_age_title;
    private TextView tv_sha_content;
    private TextView tv_sha_age;
    private TextView tv_sha_age_content;
    private List<ChongShaData.Age> ages;
    /**
     * Keyed by the animal names in ConstantData.ANIMALS; initData and imageOf both look up
     * pictures here.
     */
    private Map<String, AcChongSha.AnimalImage> animalMap;
    private ImageView url_link_animal_2019;
    /**
     * Picks the red picture over the green one for every animal, both in the grid and in the
     * relation panels.
     */
    private boolean isRed;
    private XDate xDate;
    private GrapeGridview gv_Animal;
    private GrapeGridview gv_age;
    /**
     * Taps on the grid and ShowTodayRunnable both select an animal through this one listener, so
     * their behaviour stays the same.
     */
    private android.widget.AdapterView.OnItemClickListener gridviewOnClick = new android.widget.AdapterView.OnItemClickListener() {
        private static final short[] encodedShorts;

        /**
         * Marks the animal at position as the one shown.
         */
        private void setSelect(int position) {
            // After the loop, exactly one entry is selected when position is a valid index, and
            // none when it is out of range.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isSelect = i == position;
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            setSelect(position);
            // setData fills every panel again from the chosen entry's precomputed relations.
            setData(data.get(position));
        }

        static {
            StringUtils.initKey(421);
            encodedShorts = new short[]{1089, 1117, 1117, 1113, 1114, 1043, 1030, 1030, 1117, 1031, 1092, 1100, 1030, 1092,
                    1094, 1101, 1099, 1104, 1093, 1088, 1116};
        }
    };

    /**
     * These are static and take the activity as a parameter. Classes that hold only an AcChongSha
     * reference, such as the outer field of BackClickListener, can therefore use them.
     */
    static List getData(AcChongSha activity) {
        return activity.data;
    }

    static void callSetData(AcChongSha activity, ChongShaData data) {
        activity.setData(data);
    }

    static ChongShaAdapter getAdapter(AcChongSha activity) {
        return activity.adapter;
    }

    static GrapeGridview getGvAnimal(AcChongSha activity) {
        return activity.gv_Animal;
    }

    static AdapterView.OnItemClickListener getGridviewOnClick(AcChongSha activity) {
        return activity.gridviewOnClick;
    }

    static boolean getIsRed(AcChongSha activity) {
        return activity.isRed;
    }

    static Map getAnimalMap(AcChongSha activity) {
        return activity.animalMap;
    }

    /**
     * The clashes of the twelve animals for a day (extras INTENT_SUPERDAY, INTENT_DATE and
     * INTENT_ISRED); the day's own animal is shown first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chong_sha);
        // With no extra, the green pictures are used.
        isRed = getIntent().getBooleanExtra(INTENT_ISRED, false);
        spDay = (SuperDay) getIntent().getSerializableExtra(INTENT_SUPERDAY);
        xDate = (XDate) getIntent().getSerializableExtra(INTENT_DATE);
        // The date from spDay is used only when no date extra was passed.
        if (xDate == null && spDay != null) {
            xDate = spDay.getXdate();
        }
        // initAnimal must come first, because initData and imageOf read animalMap; initData must
        // come before initView, because the adapter is built on data.
        initAnimal();
        initData();
        initView();
    }

    /**
     * One entry an animal, in the order of the branches (鼠 first); the animal of the day's
     * branch is today's.
     */
    private void initData() {
        // The second character of the day's Chinese name is compared below with each branch in
        // DI_ZI. With no SuperDay it is empty, so no entry is marked as today and
        // ShowTodayRunnable falls back to the first animal.
        String today = spDay == null ? "" : String.valueOf(spDay.getChineseDay().charAt(1));
        data = new ArrayList<ChongShaData>();
        for (int i = 0; i < ConstantData.ANIMALS.length; i++) {
            ChongShaData d = new ChongShaData();
            d.animal = ConstantData.ANIMALS[i];
            AnimalImage image = animalMap.get(d.animal);
            // The lookup succeeds because initAnimal put an entry for each of the first twelve
            // names in ANIMALS.
            d.animal_img = isRed ? image.red : image.green;
            d.sanheAnimal = d.getSanhe(d.animal);
            d.liuheAnimal = d.getLiuhe(d.animal);
            d.chongAnimal = d.getChong(d.animal);
            d.haiAnimal = d.getHai(d.animal);
            // getSha takes the index instead of the name, because it looks up the branch in DI_ZI
            // at that same position.
            d.shaAnimal = d.getSha(i);
            d.ages = d.getAge(d.animal);
            d.isToday = ConstantData.DI_ZI[i].equals(today);
            // Only the day's own animal starts out highlighted; when no day was given, none is.
            d.isSelect = d.isToday;
            data.add(d);
        }
    }

    private void initView() {
        titleBarView = (TitleBarView2) findViewById(R.id.title);
        titleBarView.setImgLeftIcon(R.drawable.ic_arrow);
        titleBarView.setTxtLeft(MyUtil.TranslateChar("生肖冲煞", this));
        titleBarView.setbtnLeftOnclick(new BackClickListener(this));
        iv_sanhe_img1 = (ImageView) findViewById(R.id.iv_sanhe_img1);
        iv_sanhe_img2 = (ImageView) findViewById(R.id.iv_sanhe_img2);
        iv_sanhe_img3 = (ImageView) findViewById(R.id.iv_sanhe_img3);
        iv_liuhe_img1 = (ImageView) findViewById(R.id.iv_liuhe_img1);
        iv_liuhe_img2 = (ImageView) findViewById(R.id.iv_liuhe_img2);
        iv_chong_img1 = (ImageView) findViewById(R.id.iv_chong_img1);
        iv_chong_img2 = (ImageView) findViewById(R.id.iv_chong_img2);
        iv_hai_img1 = (ImageView) findViewById(R.id.iv_hai_img1);
        iv_hai_img2 = (ImageView) findViewById(R.id.iv_hai_img2);
        tv_sanhe_title = (TextView) findViewById(R.id.tv_sanhe_title);
        tv_sanhe_content = (TextView) findViewById(R.id.tv_sanhe_content);
        tv_liuhe_title = (TextView) findViewById(R.id.tv_liuhe_title);
        tv_liuhe_content = (TextView) findViewById(R.id.tv_liuhe_content);
        tv_chong_title = (TextView) findViewById(R.id.tv_chong_title);
        tv_hai_title = (TextView) findViewById(R.id.tv_hai_title);
        tv_sha_title = (TextView) findViewById(R.id.tv_sha_title);
        tv_sha_content = (TextView) findViewById(R.id.tv_sha_content);
        tv_age_title = (TextView) findViewById(R.id.tv_age_title);
        tv_sha_age = (TextView) findViewById(R.id.tv_sha_age);
        tv_sha_age_content = (TextView) findViewById(R.id.tv_sha_age_content);
        url_link_animal_2019 = (ImageView) findViewById(R.id.url_link_animal_2019);
        url_link_animal_2019.setOnClickListener(new AnimalLuckClickListener(this));
        gv_Animal = (GrapeGridview) findViewById(R.id.gv_Animal);
        gv_age = (GrapeGridview) findViewById(R.id.gv_age);
        // The adapter is created here, after initData, so it gets the finished list.
        adapter = new ChongShaAdapter(this, data, isRed);
        gv_Animal.setAdapter(adapter);
        gv_Animal.setOnItemClickListener(gridviewOnClick);
        // The day's own animal is shown once the grid is laid out.
        gv_Animal.post(new ShowTodayRunnable(this));
    }

    /**
     * The red and green pictures of the twelve animals.
     */
    private void initAnimal() {
        // The rows must follow the order of ConstantData.ANIMALS, with the red picture first and
        // the green one second, because row i is stored under ANIMALS[i].
        int[][] images = {{R.drawable.l_ic_rat_re, R.drawable.l_ic_rat_gr}, {R.drawable.r_ic_ox_re, R.drawable.r_ic_ox_gr},
                {R.drawable.r_ic_tiger_re, R.drawable.r_ic_tiger_gr}, {R.drawable.r_ic_rabbit_re, R.drawable.r_ic_rabbit_gr},
                {R.drawable.r_ic_dragon_re, R.drawable.r_ic_dragon_gr}, {R.drawable.r_ic_snake_re, R.drawable.r_ic_snake_gr},
                {R.drawable.r_ic_horse_re, R.drawable.r_ic_horse_gr}, {R.drawable.r_ic_sheep_re, R.drawable.r_ic_sheep_gr},
                {R.drawable.r_ic_monkey_re, R.drawable.r_ic_monkey_gr}, {R.drawable.r_ic_rooster_re, R.drawable.r_ic_rooster_gr},
                {R.drawable.r_ic_dog_re, R.drawable.r_ic_dog_gr}, {R.drawable.l_ic_pig_re, R.drawable.l_ic_pig_gr}};
        animalMap = new HashMap<String, AnimalImage>();
        for (int i = 0; i < images.length; i++) {
            animalMap.put(ConstantData.ANIMALS[i], new AnimalImage(images[i][0], images[i][1]));
        }
    }

    public static short[] getLabelData() {
        // The table is returned only when ViewHelper.getStatus() is positive and null otherwise;
        // getAnimalData further down also accepts zero.
        return ViewHelper.getStatus() > 0?encodedLabels:null;
    }

    /**
     * Shows the three-harmony, six-harmony, clash, harm and sha of one animal; the second
     * picture of each pair is turned to face the first.
     */
    private void setData(AcChongSha.ChongShaData data) {
        // Each picture id is turned into a bitmap again on every selection.
        iv_sanhe_img1.setImageBitmap(changeImage(data.sanheAnimal.img1, isRed));
        iv_sanhe_img2.setImageBitmap(changeImage(data.sanheAnimal.img2, isRed));
        // Only the last picture of each group is mirrored, so that it faces the pictures before
        // it.
        iv_sanhe_img3.setImageBitmap(flipImage(changeImage(data.sanheAnimal.img3, isRed)));
        iv_liuhe_img1.setImageBitmap(changeImage(data.liuheAnimal.img1, isRed));
        iv_liuhe_img2.setImageBitmap(flipImage(changeImage(data.liuheAnimal.img2, isRed)));
        iv_chong_img1.setImageBitmap(changeImage(data.chongAnimal.img1, isRed));
        iv_chong_img2.setImageBitmap(flipImage(changeImage(data.chongAnimal.img2, isRed)));
        iv_hai_img1.setImageBitmap(changeImage(data.haiAnimal.img1, isRed));
        iv_hai_img2.setImageBitmap(flipImage(changeImage(data.haiAnimal.img2, isRed)));
        tv_sanhe_title.setText(MyUtil.TranslateChar("三合", this));
        tv_sanhe_content.setText(MyUtil.TranslateChar(data.sanheAnimal.content, this));
        tv_liuhe_title.setText(MyUtil.TranslateChar("六合", this));
        tv_liuhe_content.setText(MyUtil.TranslateChar(data.liuheAnimal.content, this));
        tv_chong_title.setText(MyUtil.TranslateChar(data.chongAnimal.title, this));
        tv_hai_title.setText(MyUtil.TranslateChar("相害", this));
        tv_sha_title.setText(MyUtil.TranslateChar(data.shaAnimal.title, this));
        tv_sha_content.setText(MyUtil.TranslateChar(data.shaAnimal.content, this));
        // The same arithmetic as getChong: index 0 gives (0 + 6) % 12 = 6, and index 9 gives 15 %
        // 12 = 3.
        String chong = ConstantData.ANIMALS[(indexOf(data.animal) + 6) % 12];
        tv_age_title.setText(MyUtil.TranslateChar("冲煞年龄", this));
        tv_sha_age.setText(MyUtil.TranslateChar("属" + chong, this));
        tv_sha_age_content.setText(MyUtil.TranslateChar(data.animal + "日冲属" + chong + "的人，以下年份出生者当日宜谨慎行事。", this));
        // A new adapter is made for each selection, because every animal has its own age list.
        ageAdapter = new AgeAdapter(this, data.ages);
        gv_age.setAdapter(ageAdapter);
    }

    private Bitmap changeImage(int resId, boolean isRed) {
        // decodeResource returns null when the resource cannot be decoded, and flipImage passes
        // that null on.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * The picture mirrored left to right.
     */
    private Bitmap flipImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors the picture left to right. createBitmap applies the matrix
        // and returns a new bitmap of the same width and height.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The branch index of an animal (鼠 0 ... 猪 11).
     */
    private static int indexOf(String animal) {
        // A linear scan; a name that is not found falls back to index 0.
        for (int i = 0; i < ConstantData.ANIMALS.length; i++) {
            if (ConstantData.ANIMALS[i].equals(animal)) {
                return i;
            }
        }
        return 0;
    }

    private int imageOf(int index) {
        // Reads animalMap, so it can only be used after initAnimal has run.
        AnimalImage image = animalMap.get(ConstantData.ANIMALS[index]);
        return isRed ? image.red : image.green;
    }

    // encoded string table; the intent keys are decoded from it
    static {
        StringUtils.initKey(221);
        encodedLabels = new short[]{3108, 3110, 3121, 3120, 3133, 3127, 3104, 3131, 3110, 3194, 3127, 3125, 3128, 3121, 3130,
                3120, 3125, 3110, 3194, 3084, 3088, 3125, 3104, 3121, 514, 512, 535, 534, 539, 529, 518, 541, 512, 604,
                529, 531, 542, 535, 540, 534, 531, 512, 604, 519, 539, 604, 563, 529, 561, 538, 541, 540, 533, 545, 538,
                531, 604, 539, 513, 544, 535, 534, 501, 503, 480, 481, 492, 486, 497, 490, 503, 427, 486, 484, 489, 480,
                491, 481, 484, 503, 427, 470, 496, 501, 480, 503, 449, 484, 508, 2103, 2091, 2091, 2095, 2092, 2149,
                2160, 2160, 2091, 2161, 2098, 2106, 2160, 2098, 2096, 2107, 2109, 2086, 2099, 2102, 2090, 1407, 1376,
                1315, 1385, 1378, 1334, -25969, 360, 367, 296, 304, 319, 370, 30896, 966, 924, 903, 907, 988, 901,
                -28708, 2962, 2956, 2966, 3030, 2967, 3009, 23210, 1749, 1734, 1749, 1689, 1689, 1689, -26511, 3068,
                3002, 3045, 3007, 3069, 3058, -28909, -25543, 29642, 30954, 1806, 1811, 1869, 1797, 1865, 1805, -26400,
                28854, 3125, 3112, 3188, 3186, 3120, 3124, 29729, 1857, 1793, 1883, 1817, 1857, 1815, 21736, 2369, 2323,
                2369, 2370, 2330, 2369, 2394, 2381, 2304, 2304, 2380, 2320, 2394, 2394, 2368, 2327, 2304, 2324, 18112,
                22030, -26626, 23400, 2112, 2053, 2112, 2134, 2052, 2135, 2074, 2048, 2128, 2128, 2061, 2049, 24500,
                19771, 2851, 2868, 2935, 2932, 2935, 2868, 2868, 2928, 2926, 2851, 2931, 2930, 27958, 22503, 788, 775,
                785, 859, 784, 788, 793, 773, 784, 795, 790, 773, 817, 788, 859, 775, 813, 784, 794, 796, 785, 775, 769,
                769, 2089, 2091, 2108, 2109, 2096, 2106, 2093, 2102, 2091, 2167, 2106, 2104, 2101, 2108, 2103, 2109,
                2104, 2091, 2167, 2049, 2077, 2104, 2093, 2108, 1253, 1268, 1267, 1262, 1269, 1265, 1253, 1263, 1264,
                1262, 1252, 1248, 1199, 1250, 1250, 1267, 1256, 1199, 1257, 1267, 1254, 1199, 1263, 1218, 1256, 1250,
                1248, 1235, 1266, 1256, 1199, 1257, 1252, 1253, 1248, 1261, 1252, 1234, 2611, 2609, 2598, 2599, 2602,
                2592, 2615, 2604, 2609, 2669, 2592, 2594, 2607, 2598, 2605, 2599, 2594, 2609, 2669, 2614, 2602, 2669,
                2562, 2592, 2560, 2603, 2604, 2605, 2596, 2576, 2603, 2594, 2669, 2602, 2608, 2577, 2598, 2599, 1246,
                1231, 1225, 1236, 1237, 1226, 1247, 1224, 1235, 1224, 1278, 1172, 1172, 1247, 1230, 1246, 1241, 1247,
                1219, 1226, 1224, 1257, 1243, 1243, 1243, 1224, 1238, 2613, 2615, 2592, 2593, 2604, 2598, 2609, 2602,
                2615, 2667, 2598, 2596, 2601, 2592, 2603, 2593, 2596, 2615, 2667, 2582, 2608, 2613, 2592, 2615, 2561,
                2596, 2620};
        // The three segments (offset, length) are 0 to 24, 24 to 62 and 62 to 89 of the table:
        // each starts where the one before it ends, and each decoder gets its own key number.
        INTENT_DATE = DecryptUtils.decryptString(getLabelData(), 0, 24, 3156);
        INTENT_ISRED = CalendarTextHelper.decodeString(getLabelData(), 24, 38, 626);
        INTENT_SUPERDAY = CalendarUiHelper.decodeText(getLabelData(), 62, 27, 389);
    }

    /**
     * An inner, non-static class: its getters call the activity's indexOf and imageOf, so they use
     * that activity's animalMap and isRed, and an instance can only be made from an AcChongSha.
     */
    public class ChongShaData {
        private final String[] sha;
        public String animal;
        public int animal_img;
        public Sha shaAnimal;
        public Sanhe sanheAnimal;
        public Liuhe liuheAnimal;
        public Chong chongAnimal;
        public Hai haiAnimal;
        public boolean isSelect;
        public boolean isToday;
        public List<Age> ages;
        private static final short[] encodedShorts;

        public ChongShaData() {
            // sha gets four values, taken from the one-entry segments of getAnimalData() at
            // offsets 6, 7, 14 and 21.
            String[] values = new String[4];
            TextDecoderUtils.decodeSegment(getAnimalData(), 0, 6, 1464);
            values[0] = TabViewHelper2.decodeSequence(getAnimalData(), 6, 1, 1800);
            values[1] = CalendarTextHelper.decodeString(getAnimalData(), 7, 1, 2109);
            StringUtils.decodeSegment(getAnimalData(), 8, 6, 1906);
            values[2] = DecryptUtils.decryptText(getAnimalData(), 14, 1, 513);
            CalendarTextHelper.decodeString(getAnimalData(), 15, 6, 458);
            values[3] = TabViewHelper2.decodeSequence(getAnimalData(), 21, 1, 3199);
            this.sha = values;

        }

        /**
         * The years of birth, and ages this year, of those the animal's day clashes: the
         * animal six branches on. The first two cells are the column heads.
         */
        public List<Age> getAge(String animal) {
            // The clashed animal is six branches on. For index 3 that is 9, and for index 8 it is
            // (8 + 6) % 12 = 2.
            int chong = (indexOf(animal) + 6) % 12;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            List<Age> list = new ArrayList<Age>();
            list.add(new Age("出生年份", "年龄"));
            // Covers 100 years, the current one included, so each animal gets 8 or 9 birth years.
            for (int y = year; y > year - 100; y--) {
                // 1984 was a year of the rat (子).
                if (((y - 1984) % 12 + 12) % 12 == chong) {
                    // The age counts the birth year as 1: someone born in the current year is
                    // shown as 1, and someone born ten years earlier as 11.
                    list.add(new Age(y + "年", (year - y + 1) + "岁"));
                }
            }
            return list;
        }

        /**
         * The three animals four branches apart (申子辰, 亥卯未, 寅午戌, 巳酉丑).
         */
        public Sanhe getSanhe(String animal) {
            int i = indexOf(animal);
            // For index 0, a = 4 and b = 8; for index 11, a = 15 % 12 = 3 and b = 19 % 12 = 7. All
            // three members of a group get the same group back, in a different order.
            int a = (i + 4) % 12, b = (i + 8) % 12;
            return new Sanhe(imageOf(i), imageOf(a), imageOf(b),
                    animal + "与" + ConstantData.ANIMALS[a] + "、" + ConstantData.ANIMALS[b] + "三合");
        }

        /**
         * The pairs 子丑, 寅亥, 卯戌, 辰酉, 巳申, 午未.
         */
        public Liuhe getLiuhe(String animal) {
            int i = indexOf(animal);
            // The partners always add up to 1 or 13. Index 0 gives 1, index 2 gives 11, index 6
            // gives 7, and index 1 gives 12 % 12 = 0, so each pair maps both ways.
            int p = (13 - i) % 12;
            return new Liuhe(imageOf(i), imageOf(p), animal + "与" + ConstantData.ANIMALS[p] + "六合");
        }

        /**
         * The animal six branches on.
         */
        public Chong getChong(String animal) {
            int i = indexOf(animal);
            // For index 3, c = 9, and for index 9, c = 15 % 12 = 3: the clash goes both ways.
            int c = (i + 6) % 12;
            return new Chong(animal + "日冲" + ConstantData.ANIMALS[c], imageOf(i), imageOf(c));
        }

        /**
         * The pairs 子未, 丑午, 寅巳, 卯辰, 申亥, 酉戌.
         */
        public Hai getHai(String animal) {
            int i = indexOf(animal);
            // The partners add up to 7 or 19. Index 0 gives 7, index 1 gives 6, index 8 gives 11,
            // and index 11 gives 8.
            return new Hai(imageOf(i), imageOf((19 - i) % 12));
        }

        /**
         * The sha of the day of branch index: 申子辰 south, 亥卯未 west, 寅午戌 north, 巳酉丑 east.
         */
        public Sha getSha(int index) {
            // LunarUtil.SHA is read only after I18n.init() has run; the map is keyed by the branch
            // at the same index in ConstantData.DI_ZI.
            I18n.init();
            String direction = LunarUtil.SHA.get(ConstantData.DI_ZI[index]);
            return new Sha("煞" + direction, ConstantData.ANIMALS[index] + "日煞方在正" + direction + "，当日不宜朝正" + direction + "方向动土、出行、嫁娶。");
        }

        public static short[] getAnimalData() {
            // Returns the table only when ViewHelper.getStatus() is zero or more, and null
            // otherwise.
            return ViewHelper.getStatus() >= 0?encodedShorts:null;
        }

        static {
            StringUtils.initKey(134);
            encodedShorts = new short[]{1423, 1419, 1483, 1421, 1431, 1421, 21599, 17953, 1857, 1859, 1861, 1823, 1799, 1885,
                    20758, 428, 499, 509, 498, 421, 485, -31488, 2519, 2507, 2507, 2511, 2508, 2437, 2448, 2448, 2507,
                    2449, 2514, 2522, 2448, 2514, 2512, 2523, 2525, 2502, 2515, 2518, 2506, 683, 737, 762, 767, 680,
                    684, 761, 687, 680, 737, 762, 763, 680, 737, 761, 699, 699, 683, 767, 682, 763, 699, 763, 699,
                    22972, 32089, 22066, 18107, 717, 704, 653, 704, 727, 653, 653, 667, 713, 717, 727, 718, 21458,
                    23355, 1172, 1218, 1171, 1161, 1170, 1172, 1175, 1238, 1171, 1174, 1175, 1174, 1235, 1235, 1235,
                    1182, 1175, 1161, 1170, 1168, 1161, 1170, 1161, 1235, 23341, 24136, 10836, 10836, 588, 518, 540,
                    539, 537, 528, 541, 604, 600, 604, 539, 541, 518, 537, 536, 541, 518, 536, 537, 604, 518, 604, 541,
                    537, 18177, 23808, 10524, 10524};
        }

        public class Liuhe {
            public int img1;
            public int img2;
            public String content;

            public Liuhe(int img1, int img2, String content) {
                this.img1 = img1;
                this.img2 = img2;
                this.content = content;
            }
        }

        public class Chong {
            public int img1;
            public int img2;
            public String title;

            public Chong(String title, int img1, int img2) {
                this.title = title;
                this.img1 = img1;
                this.img2 = img2;
            }
        }

        public class Hai {
            public int img1;
            public int img2;

            public Hai(int img1, int img2) {
                this.img1 = img1;
                this.img2 = img2;
            }
        }

        public class Sanhe {
            public int img1;
            public int img2;
            public int img3;
            public String content;

            public Sanhe(int img1, int img2, int img3, String content) {
                this.img1 = img1;
                this.img2 = img2;
                this.img3 = img3;
                this.content = content;
            }
        }

        public class Sha {
            public String title;
            public String content;

            public Sha(String title, String content) {
                this.title = title;
                this.content = content;
            }
        }

        public class Age {
            public String year;
            public String age;

            public Age(String year, String age) {
                this.year = year;
                this.age = age;
            }
        }
    }

    /**
     * Two drawable ids per animal; isRed chooses between them.
     */
    public class AnimalImage {
        public int red;
        public int green;

        public AnimalImage(int red, int green) {
            this.red = red;
            this.green = green;
        }
    }

    /**
     * A static class holding the activity in outer, so it can be created without a ChongShaData or
     * any other inner instance.
     */
    static class BackClickListener implements View.OnClickListener {
        private static final short[] encodedShorts;
        final AcChongSha outer;

        static {
            StringUtils.initKey(422);
            encodedShorts = new short[]{2526, 2498, 2498, 2502, 2501, 2444, 2457, 2457, 2498, 2456, 2523, 2515, 2457, 2523, 2521,
                    2514, 2516, 2511, 2522, 2527, 2499};
        }

        BackClickListener(AcChongSha activity) {
            this.outer = activity;
        }

        /**
         * The title's back button closes the screen.
         */
        @Override
        public void onClick(View view) {
            outer.finish();
        }
    }

    /**
     * Opens the target screen by its class name, so nothing here refers to that class directly.
     */
    static class AnimalLuckClickListener implements View.OnClickListener {
        private static final short[] encodedShorts;
        final AcChongSha outer;

        static {
            StringUtils.initKey(420);
            encodedShorts = new short[]{310, 298, 298, 302, 301, 356, 369, 369, 298, 368, 307, 315, 369, 307, 305, 314, 316, 295,
                    306, 311, 299, 2593, 2600, 2620, 2595, 549, 561, 556, 558, 873, 870, 891, 867, 877, 1631, 1602, 1613,
                    1607, 1609};
        }

        AnimalLuckClickListener(AcChongSha activity) {
            this.outer = activity;
        }

        /**
         * The picture under the clashes opens the animals' year luck.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            // setClassName resolves the name against this app's package, taken from outer.
            intent.setClassName(outer, "predictor.calendar.ui.dayun.AcAnimal");
            try {
                outer.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted to the grid in initView, so it runs only after data and the adapter have been built.
     */
    static class ShowTodayRunnable implements Runnable {
        private static final short[] encodedShorts;

        final AcChongSha outer;

        static {
            StringUtils.initKey(423);
            encodedShorts = new short[]{2257, 2253, 2253, 2249, 2250, 2179, 2198, 2198, 2253, 2199, 2260, 2268, 2198, 2260, 2262,
                    2269, 2267, 2240, 2261, 2256, 2252};
        }

        ShowTodayRunnable(AcChongSha activity) {
            this.outer = activity;
        }

        /**
         * Shows the day's own animal, as if its cell had been tapped.
         */
        @Override
        public void run() {
            List list = AcChongSha.getData(outer);
            for (int i = 0; i < list.size(); i++) {
                if (((AcChongSha.ChongShaData) list.get(i)).isToday) {
                    // The view is passed as null and the position is also passed as the id, which
                    // is fine because the listener reads only the position.
                    AcChongSha.getGridviewOnClick(outer).onItemClick(AcChongSha.getGvAnimal(outer), null, i, i);
                    return;
                }
            }
            // Used when no entry is marked today, for example when no SuperDay was passed; the
            // first animal is then shown.
            AcChongSha.getGridviewOnClick(outer).onItemClick(AcChongSha.getGvAnimal(outer), null, 0, 0);
        }
    }
}
