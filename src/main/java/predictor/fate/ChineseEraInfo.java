/*
 * Pairs a year name with its weight; both public fields are set by the constructor.
 */
package predictor.fate;

/**
 * 出生年（六十甲子）与它的骨重（钱）
 */
public class ChineseEraInfo {
    public String TypeName;
    public int Weight;

    public ChineseEraInfo(String typeName, int weight) {
        TypeName = typeName;
        Weight = weight;
    }
}
