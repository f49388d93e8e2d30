package predictor.calendar.ui.marry.model;

/**
 * One entry of the marriage match list: its icon and its title.
 */
public class acMarryMainListBean {
    private int imgId;
    private String title;

    public acMarryMainListBean(int imgId, String title) {
        this.imgId = imgId;
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }
}
