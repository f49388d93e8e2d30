/*
 * Lets the user pick a city and hands it back to the calling screen. On start, a background task
 * builds a fixed grid of cities, with the located city first if one is found. Each edit to the
 * search box is debounced through a Handler. Only the last edit within 100 ms starts a database
 * search, whose results replace the grid with a list. Tapping a grid or list entry that is not
 * already stored returns it as the "city" extra with result code 1 and closes the activity. All
 * tasks share the progress bar and the getCitysTask field.
 */
package predictor.calendar.ui.weather;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.adapter.SearchCityResultAdapter;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;
import predictor.utilies.Translation;

public class AcAddCity extends BaseActivity {
    private EditText edSearch;
    /**
     * 搜索结果
     */
    private ListView lvResult;
    /**
     * 热门城市
     */
    private GridView gvCitys;
    private TitleBarView2 title;
    /**
     * 搜索结果列表展示
     */
    private LinearLayout llResult;
    /**
     * 热门城市展示
     */
    private LinearLayout llHotCity;
    /**
     * Holds the latest search task so the next edit can cancel it; the Handler replaces it on each
     * delayed message.
     */
    private GetCitysTask getCitysTask;
    private List<MyCity> citys = new ArrayList<MyCity>();
    private Handler myHandler;
    private ProgressBar loadCityIcon;
    private AddCityAdapter addCityAdapter;
    private SearchCityResultAdapter searchCityResultAdapter;

    /**
     * Must run after findView, because it uses loadCityIcon and edSearch, which findView assigns.
     */
    private void InitView() {
        loadCityIcon.setVisibility(View.GONE);
        // Creates a task that is never executed, so the first cancel in delayTimeToDo has an
        // object to act on before any search has started.
        getCitysTask = new GetCitysTask();
        myHandler = new MyHandler();
        title = (TitleBarView2) findViewById(R.id.title);
        title.setTxtLeft(R.string.add_city);
        title.setbtnLeftOnclick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Starts loading the fixed city grid at the same time as the search box is wired up.
        new GetPrepareCitys().execute();
        edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The raw text goes through Translation.ToSimple before searching, so the query
                // sent to the database is the converted string.
                String name = Translation.ToSimple(s.toString());
                delayTimeToDo(name);
            }
        });
    }

    /**
     * 延迟100毫秒进行一次获取城市数据 防止重复获取
     * @param name
     */
    private void delayTimeToDo(String name) {
        // Drops any search still waiting in the queue. For example, three keystrokes 50 ms apart
        // produce one search, 100 ms after the third.
        myHandler.removeMessages(0);
        try {
            // Stops a search still running for older text, so its results do not overwrite newer
            // ones. Any exception from the cancel is ignored.
            getCitysTask.cancel(true);
        } catch (Exception e) {
        }
        Message message = new Message();
        message.obj=name;
        message.what = 0;
        // Message code 0 is the only case MyHandler acts on; obj carries the converted query.
        myHandler.sendMessageDelayed(message, 100);
    }

    /**
     * 获取控件
     */
    private void findView() {
        edSearch=(EditText) findViewById(R.id.edSearch);
        lvResult=(ListView) findViewById(R.id.lvResult);
        gvCitys=(GridView) findViewById(R.id.gvCitys);
        llResult=(LinearLayout) findViewById(R.id.llResult);
        llHotCity=(LinearLayout) findViewById(R.id.llHotCity);
        loadCityIcon=(ProgressBar) findViewById(R.id.loadCityIcon);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_city);
        windowInsetsCompat(findViewById(R.id.view_main));
        // findView has to come before InitView, which reads the views it assigns.
        findView();
        InitView();

    }

    /**
     * Runs on the main thread that created it, so each search task is started from the UI thread.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    String name = (String)msg.obj;
                    try {
                        // An AsyncTask instance can execute only once, so every delayed message
                        // builds a new task.
                        getCitysTask = new GetCitysTask();
                        getCitysTask.setInputTxt(name);
                        getCitysTask.execute();
                    } catch (Exception e) {
                    }
                    break;

                default:
                    break;
            }
        }

    }

    class GetCitysTask extends AsyncTask<Void, Void, Map<String, String>> {
        /**
         * 输入的文字
         */
        private String inputTxt;
        /**
         * 0 means the input was empty and the fixed grid is shown again; 1 means a database search
         * ran and the list is shown.
         */
        private int state = 0;
        private List<MyCity> citys = new ArrayList<MyCity>();

        @Override
        protected void onPreExecute() {
            loadCityIcon.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Void... arg0) {
            // Both null and empty text skip the database and select state 0. Clearing the box
            // therefore brings the grid back.
            if (!"".equals(inputTxt) && inputTxt != null) {
                citys=DocketDataBaseUtil.getCitysByName(AcAddCity.this, inputTxt);
                state = 1;
            } else {
                state = 0;
            }
            return null;

        }

        /**
         * AsyncTask calls this instead of onPostExecute after a cancel, so the progress bar has to
         * be hidden here.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadCityIcon.setVisibility(View.GONE);
        }
        @Override
        protected void onPostExecute(Map<String, String> result) {
            if (state == 0) {
                //输入为空
                llResult.setVisibility(View.GONE);
                llHotCity.setVisibility(View.VISIBLE);
            } else if (state == 1) {
                llResult.setVisibility(View.VISIBLE);
                lvResult.setVisibility(View.VISIBLE);
                llHotCity.setVisibility(View.GONE);
                // A new adapter is built for each search from the citys list this task filled.
                searchCityResultAdapter = new SearchCityResultAdapter(
                        citys, AcAddCity.this);
                lvResult.setAdapter(searchCityResultAdapter);
                lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        // The clicked item is read from the adapter, not from the task's list, so
                        // it matches what is on screen.
                        MyCity city=(MyCity) searchCityResultAdapter.getItem(arg2);
                        // A city that WeatherDataUtil.isExitCity reports as already stored only
                        // shows a toast. The screen stays open and nothing is returned.
                        if(WeatherDataUtil.isExitCity(AcAddCity.this, city)){
                            Toast.makeText(
                                    AcAddCity.this,
                                    MyUtil.TranslateChar(city.name
                                            + "已经添加过了", AcAddCity.this),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent=new Intent();
                        intent.putExtra("city", city);
                        // The caller receives result code 1 with the chosen MyCity under the
                        // "city" extra.
                        AcAddCity.this.setResult(1, intent);
                        AcAddCity.this.finish();
                    }
                });
            }
            loadCityIcon.setVisibility(View.GONE);
        }

        public void setInputTxt(String inputTxt) {
            this.inputTxt = inputTxt;
        }

    }
    /**
     * 获取准备数据
     */
    class GetPrepareCitys extends AsyncTask<Void, Void, Map<String, String>> {
        /**
         * Set to 1 at the end of doInBackground, so onPostExecute switches the views back to the
         * grid.
         */
        private int state = 0;
        private List<MyCity> citys = new ArrayList<MyCity>();

        @Override
        protected void onPreExecute() {
            loadCityIcon.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Map<String, String> doInBackground(Void... arg0) {
            // If a location is available it becomes the first grid item; without one, the grid
            // starts with the fixed entries.
            MyCity dingwei=WeatherDataUtil.getLocation(AcAddCity.this);
            if(dingwei!=null){
                citys.add(dingwei);
            }
            // Fixed entries in the '@'-separated form that paseAreaCity parses. They are added in
            // this order and make up the rest of the grid.
            citys.add(WeatherDataUtil.paseAreaCity("659002414@香港@0@@0@@0@@CN101320101@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002415@澳门@0@@0@@0@@CN101330101@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002416@台北@0@@0@@0@中国台湾省@CN101340101@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002417@高雄@0@@0@@0@中国台湾省@CN101340201@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002433@基隆@0@@0@@0@中国台湾省@A9E1@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002419@台中@0@@0@@0@中国台湾省@CN101340401@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002420@台南@0@@0@@0@中国台湾省@CN101340203@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002421@新竹@0@@0@@0@中国台湾省@CN101340103@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002422@嘉义@0@@0@@0@中国台湾省@CN101340202@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002423@新北@0@@0@@0@中国台湾省@79754@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("659002424@桃园@0@@0@@0@中国台湾省@CN101340102@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("11@北京市@0@@0@@0@@CN101010100@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("31@上海市@0@@0@@0@@CN101020100@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4401@广州市@44@广东省@0@@0@@CN101280101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4403@深圳市@44@广东省@0@@0@@CN101280601@2@0@0@0"));
            // Reached after every fixed entry has been added, so state is 1 whenever this method
            // returns.
            state = 1;
            return null;

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            if(state==1){
                llResult.setVisibility(View.GONE);
                llHotCity.setVisibility(View.VISIBLE);
            }
            // The adapter is attached regardless of state, using the list this task built.
            addCityAdapter=new AddCityAdapter(AcAddCity.this, citys);
            gvCitys.setAdapter(addCityAdapter);
            gvCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int arg2, long arg3) {
                    // The same duplicate check and result hand-off as in the search list apply to
                    // grid taps.
                    MyCity city=(MyCity) addCityAdapter.getItem(arg2);
                    if(WeatherDataUtil.isExitCity(AcAddCity.this, city)){
                        Toast.makeText(
                                AcAddCity.this,
                                MyUtil.TranslateChar(city.name
                                        + "已经添加过了", AcAddCity.this),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent=new Intent();
                    intent.putExtra("city", city);
                    AcAddCity.this.setResult(1, intent);
                    AcAddCity.this.finish();
                }
            });
            // Hides the progress bar shown in onPreExecute once the grid is in place.
            loadCityIcon.setVisibility(View.GONE);
        }

    }
}
