package predictor.money;

/**
 * 一种充值方式：id 即请求里的 TypeID
 */
public class RechargeTypeInfo {
    public int id;
    public String name;
}
