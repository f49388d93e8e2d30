/*
 * Shows a grid of the twelve zodiac signs and opens a detail screen for the tapped one. onCreate
 * first reads the "from" extra. It then parses one of two raw XML resources into a list of Animal
 * objects with a SAX handler, and builds the grid cells from a fixed name-and-drawable table. A
 * tap shows an ad; inside the ad-closed callback it starts AcAnimalDetail with the Animal at the
 * same position and a code from getBmf. The grid position is the only link between the parsed list
 * and the table, so the XML must list its animals in the table's order.
 */
package predictor.calendar.ui.dayun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.AdvertisementUtils;
import predictor.util.MyUtil;

public class AcAnimal extends BaseActivity {
    private GridView gv_animal;
    /**
     * Chooses the XML resource in getData and is forwarded to the detail screen; onCreate replaces
     * this empty start value before parsing, falling back to "rabbit".
     */
    private String from="";
    /**
     * Rows of {sign name, drawable id}. It is assigned in onCreate and read by getGridData, so it
     * must be set before the adapter is built.
     */
    private Object[][] animalsObj = null;
    /**
     * Filled in XML document order; index i must describe the same sign as animalsObj row i.
     */
    private List<Animal> animals;

    /**
     * Maps a grid position 0..11 to the code string sent as the "bmfType" extra. Some neighbouring
     * positions share a code: 1 and 2, 4 and 5, 7 and 8, 10 and 11, while 0, 3, 6 and 9 each have
     * their own. For example, position 5 yields "pxps#3". Any position outside the checked values
     * returns the same string as 0.
     */
    private String getBmf(int l)
    {
        String str="qsgy#0";

        if (l == 1)
            str="xkzps#1";
        else if (l == 2)
            str="xkzps#1";
        else if (l == 3)
            str="wsps#2";
        else if (l == 4)
            str="pxps#3";
        else if (l == 5)
            str="pxps#3";
        else if (l == 6)
            str="dszps#4";
        else if (l == 7)
            str="drrl#5";
        else if (l == 8)
            str="drrl#5";
        else if (l == 9)
            str="bdzps#6";
        else if (l == 10)
            str="amtf#7";
        else if (l == 11)
            str="amtf#7";
        else if (l == 0)
            str="qsgy#0";

        return str;
    }
    /**
     * SAX-parses a raw resource into the list. A "from" value of "rabbit" in any letter case
     * selects animal_2025, and anything else selects animal_2026. A parser failure is printed, and
     * whatever was collected up to that point is returned, so the result can be empty or partial
     * but is never null.
     */
    private List<Animal> getData(){
        List<Animal> list = new ArrayList<Animal>();
        try {
            //SAX解析XML
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(getResources().openRawResource(
                    from.equalsIgnoreCase("rabbit")? R.raw.animal_2025: R.raw.animal_2026
            ), new DefaultHandler(){
                // The animal most recently started. Child elements write into it, so they must
                // follow their own animal element. A child that appears before any animal hits a
                // null reference, which the inner catch prints before skipping that element.
                Animal animal;
                Animal.Birth birth;
                Animal.Month month;

                @Override
                public void startElement(String uri, String localName,
                                         String qName, Attributes attributes)
                        throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    try{
                        if(qName.equalsIgnoreCase("animal")){
                            // The animal joins the list before its attributes are parsed. A
                            // missing or non-numeric grade therefore leaves it in the list with
                            // its name set and grade and mark still 0.
                            animal = new Animal();
                            list.add(animal);
                            this.animal.name=attributes.getValue("name");
                            this.animal.grade=Integer.parseInt(attributes.getValue("grade"));
                            this.animal.mark=Integer.parseInt(attributes.getValue("mark"));
                        }
                        else if(qName.equalsIgnoreCase("auspicious")){
                            this.animal.auspicious.lucky=attributes.getValue("lucky");
                            this.animal.auspicious.ominous=attributes.getValue("ominous");
                        }
                        else if(qName.equalsIgnoreCase("luck")){
                            this.animal.luck.money=attributes.getValue("money");
                            this.animal.luck.cause=attributes.getValue("cause");
                            this.animal.luck.love=attributes.getValue("love");
                            this.animal.luck.health=attributes.getValue("health");
                            // Each index attribute must be an integer. The first one that fails
                            // ends this element, leaving the later index fields unchanged.
                            this.animal.luck.moneyIndex=Integer.parseInt(attributes.getValue("moneyIndex"));
                            this.animal.luck.causeIndex=Integer.parseInt(attributes.getValue("causeIndex"));
                            this.animal.luck.loveIndex=Integer.parseInt(attributes.getValue("loveIndex"));
                            this.animal.luck.healthIndex=Integer.parseInt(attributes.getValue("healthIndex"));
                        }
                        else if(qName.equalsIgnoreCase("births")){

                        }
                        else if(qName.equalsIgnoreCase("birth")){
                            // The births and months wrapper elements carry no data, so each birth
                            // attaches straight to the current animal. Like the animal, it is
                            // added before year is parsed and stays in the list even if that parse
                            // fails.
                            this.birth = new Animal.Birth();
                            this.animal.births.add(this.birth);
                            this.birth.year=Integer.parseInt(attributes.getValue("year"));
                            this.birth.ageString=attributes.getValue("ageString");
                            this.birth.ganzhi=attributes.getValue("ganzhi");
                            this.birth.birthTime=attributes.getValue("birthTime");
                            this.birth.explain=attributes.getValue("explain");
                        }
                        else if(qName.equalsIgnoreCase("months")){

                        }
                        else if(qName.equalsIgnoreCase("month")){
                            // Months hold only strings, so nothing here can throw unless there is
                            // no current animal. Absent attributes simply become null.
                            this.month = new Animal.Month();
                            this.animal.months.add(this.month);
                            this.month.monthName=attributes.getValue("monthName");
                            this.month.ganzhiMonth=attributes.getValue("ganzhiMonth");
                            this.month.timeRange=attributes.getValue("timeRange");
                            this.month.ganzhi=attributes.getValue("ganzhi");
                            this.month.tiangan=attributes.getValue("tiangan");
                            this.month.tezheng=attributes.getValue("tezheng");
                            this.month.dizhi=attributes.getValue("dizhi");
                            this.month.taisuiyun=attributes.getValue("taisuiyun");
                            this.month.explain=attributes.getValue("explain");
                            this.month.formula=attributes.getValue("formula");
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e) {
            // Reached when the resource cannot be opened or the XML is malformed; the list keeps
            // the elements handled before the error.
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Turns each animalsObj row into a map for SimpleAdapter. "image" holds the drawable id, and
     * "text" holds the sign name wrapped as, for example, 属鼠运势 for 鼠, then passed through
     * MyUtil.TranslateChar. The keys must match the from-array given to the adapter in onCreate.
     * Calling this before animalsObj is assigned throws a NullPointerException.
     */
    private List<Map<String, Object>> getGridData(){
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        for(Object[] i: animalsObj){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("text",MyUtil.TranslateChar("属"+(String)i[0]+"运势",this));
            map.put("image", i[1]);
            list.add(map);
        }
        return list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_animal);

        windowInsetsCompat(findViewById(R.id.view_main));

        // This must run before getData, which reads from to choose the resource.
        from = getIntent().getStringExtra("from");
        if (from==null)
            from = "rabbit";

        // Parsing runs synchronously on the calling thread inside onCreate.
        animals = getData();

        gv_animal = (GridView) findViewById(R.id.gv_animal);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });


        gv_animal.setVerticalSpacing(0);
        gv_animal.setHorizontalSpacing(0);

        animalsObj = new Object[][]{
                {"鼠", R.drawable.shengxiao_2018_mouse},
                {"牛", R.drawable.shengxiao_2018_cattle},
                {"虎", R.drawable.shengxiao_2018_tiger},
                {"兔", R.drawable.shengxiao_2018_rabbit},
                {"龙", R.drawable.shengxiao_2018_drogen},
                {"蛇", R.drawable.shengxiao_2018_snake},
                {"马", R.drawable.shengxiao_2018_horse},
                {"羊", R.drawable.shengxiao_2018_sheep},
                {"猴", R.drawable.shengxiao_2018_monkey},
                {"鸡", R.drawable.shengxiao_2018_chicken},
                {"狗", R.drawable.shengxiao_2018_dog},
                {"猪", R.drawable.shengxiao_2018_pig}
        };

        // Binds "image" to iv_image and "text" to tv_text in each cell. Cell order follows
        // animalsObj, which fixes the positions used by the click handler and getBmf.
        SimpleAdapter adapter = new SimpleAdapter(this,getGridData(), R.layout.animal2018_gridview_item,
                new String[]{"image","text"},new int[]{R.id.iv_image,R.id.tv_text});

        gv_animal.setAdapter(adapter);
        gv_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                // Navigation happens only inside onAdClosed; position is final so the callback can
                // still use it after the ad.
                AdvertisementUtils.Companion.showTabAd(
                        AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(),
                        AcAnimal.this, true, new AdvertisementUtils.AdvertisementCallback() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(AcAnimal.this, AcAnimalDetail.class);
                                intent.putExtra("from",from);
                                // Throws IndexOutOfBoundsException if the XML yielded fewer
                                // animals than the grid has cells. Animal is Serializable, so it
                                // can travel as an extra.
                                intent.putExtra("data", animals.get(position));
                                intent.putExtra("bmfType", getBmf(position));
                                startActivity(intent);
                            }
                            }, false);


            }
        });


    }
}
