/*
 * Holds one ad item's four string attributes as filled by ParseAdPaper.
 */
package predictor.calendar.paper.jarclass;

/**
 * 广告
 */
public class PaperAdInfo {
    public String title;
    public String id;
    public String question;
    public String answer;

    public PaperAdInfo() {
    }

}
