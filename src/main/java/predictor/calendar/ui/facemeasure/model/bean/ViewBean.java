/*
 * Immutable holder for one list item: an int icon, a title and an explanation, set once in the
 * constructor and only read back through getters.
 */
package predictor.calendar.ui.facemeasure.model.bean;

/**
 * 面相功能列表的一项：图标、标题、说明
 */
public class ViewBean {
    private int icon;
    private String title;
    private String explain;

    public ViewBean(int icon, String title, String explain) {
        this.icon = icon;
        this.title = title;
        this.explain = explain;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getExplain() {
        return explain;
    }
}
