/*
 * Serializable record for one paper item, filled from XML attributes by ParsePaper and passed
 * whole to other activities as the "paperInfo" intent extra.
 */
package predictor.calendar.paper.jarclass;

import java.io.Serializable;

/**
 * 符的描述及涵义
 */
public class PaperInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String title;
    public String item_url;
    public String content;
    public String method;
    public String function;
    public String explain;
    public String introduceImg;
    public int id;
    public int category;//分类  0-全部;1-生活类;2-财运类;3-爱情类;4-事业类;5-风水类
    /**
     * ParsePaper sets this to true only when the IsNew attribute is exactly "1".
     */
    public boolean isNew;

    public PaperInfo() {
    }

    public static final int ALL = 0;
    public static final int LIVE = 1;
    public static final int MONEY = 2;
    public static final int LOVE = 3;
    public static final int CAREER = 4;
    public static final int FENG_SHUI = 5;

}
