package predictor.calendar.ui.east_ad.service.manager;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import predictor.calendar.ui.east_ad.service.entity.EastDataBean;
import predictor.util.IOUtils;

import rx.Observable;

/**
 * Fetches one news channel from the news server and parses the reply into an EastDataBean.
 */
public class DataManager {
    // GET with the channel's pinyin name; the reply is EastDataBean's JSON.
    private static final String NEWS_URL = "http://www.news-server.example:2048/WebXmlSources/GetNews.aspx?type=%s";

    public DataManager(Context context) {
    }

    /**
     * The request runs when subscribed to. A reply without a data list counts as an error.
     */
    public Observable<EastDataBean> getSearchDatas(final String type) {
        return Observable.fromCallable(new Callable<EastDataBean>() {
            @Override
            public EastDataBean call() throws Exception {
                byte[] reply = IOUtils.getWebFile(String.format(NEWS_URL, URLEncoder.encode(type, "UTF-8")));
                EastDataBean bean = new Gson().fromJson(new String(reply, "UTF-8"), EastDataBean.class);
                if (bean == null || bean.getData() == null) {
                    throw new IOException("no news data for " + type);
                }
                return bean;
            }
        });
    }
}
