/*
 * Holds one zodiac sign's forecast as parsed from XML by AcAnimal and carried whole to the detail
 * screen as a Serializable Intent extra. Every nested class is Serializable too, so the entire
 * object graph can be written. The parser fills plain public fields and appends to the lists,
 * which are created at construction so it never has to null-check them.
 */
package predictor.calendar.ui.dayun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Animal implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name;
    public int grade;
    public int mark;
    public Auspicious auspicious = new Auspicious();
    public Luck luck = new Luck();
    public List<Birth> births = new ArrayList<Birth>();
    public List<Month> months = new ArrayList<Month>();

    public static class Auspicious implements Serializable{
        private static final long serialVersionUID = 1L;
        public String lucky;
        public String ominous;
    }
    /**
     * Each text field has a paired int index, and both come from attributes of one luck element.
     */
    public static class Luck implements Serializable{
        private static final long serialVersionUID = 1L;
        public String money;
        public String cause;
        public String love;
        public String health;
        public int moneyIndex;
        public int causeIndex;
        public int loveIndex;
        public int healthIndex;
    }
    public static class Birth implements Serializable{
        private static final long serialVersionUID = 1L;
        public int year;
        public String ageString;
        public String ganzhi;
        public String birthTime;
        public String explain;
    }
    public static class Month implements Serializable{
        private static final long serialVersionUID = 1L;
        public String monthName;
        public String ganzhiMonth;
        public String timeRange;
        public String ganzhi;
        public String tiangan;
        public String tezheng;
        public String dizhi;
        public String taisuiyun;
        public String explain;
        public String formula;
    }
}
