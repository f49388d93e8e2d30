/*
 * Filled by ParseAccessoryList; Keys starts as an empty list, so it is never null.
 */
package predictor.calendar.ui.dayun;

import java.util.ArrayList;
import java.util.List;

/**
 * 本命佛饰品：名称及商品编号（R.raw.accessory_detail_list 的一个 Item）
 */
public class AccessoryDetailInfo {
    public String Name;
    public List<String> Keys = new ArrayList<String>();
}
