package predictor.money;

/**
 * 一件商品：sku 为商品代码，money 为它的易币价格
 */
public class GoodsInfo {
    public String sku;
    public int money;
}
