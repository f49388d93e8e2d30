package predictor.money;

/**
 * 一项任务（签到、好评、注册……）：sku 为任务代码，money 为完成后得到的易币
 */
public class DutyInfo {
    public String sku;
    public int money;
}
