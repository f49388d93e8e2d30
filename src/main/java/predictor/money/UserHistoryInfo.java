/*
 * Plain data holder filled by the user-history parser; historyList starts as an empty list, so it
 * is not null unless a caller replaces it.
 */
package predictor.money;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户的易币：总数与每一笔收支记录
 */
public class UserHistoryInfo {
    public String user;
    public int money;
    public List<HistoryInfo> historyList = new ArrayList<HistoryInfo>();

    /**
     * 一笔记录：sku 为商品或任务代码，money 为收支的易币（花费为负），date 为发生时间
     */
    public static class HistoryInfo {
        public String sku;
        public int money;
        public Date date;
    }
}
