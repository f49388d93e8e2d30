package predictor.calendar.ui.east_ad.service.entity;

import java.util.List;

/**
 * One page of a news channel as the news server sends it: {"data":[{item}, ...]}.
 */
public class EastDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One news item. An item with fewer than three pictures leaves the missing ones null.
     */
    public static class DataBean {
        private String title;
        private String url;
        private String author_name;
        private String thumbnail_pic_s;
        private String thumbnail_pic_s2;
        private String thumbnail_pic_s3;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public String getThumbnail_pic_s2() {
            return thumbnail_pic_s2;
        }

        public String getThumbnail_pic_s3() {
            return thumbnail_pic_s3;
        }
    }
}
