/*
 * Plain holder of one weighing result; all fields are public and it has no logic.
 */
package predictor.fate;

/**
 * 称骨结果：总骨重（钱）对应的批语
 */
public class WeightFateResultInfo {
    public int weight;
    public String conclusion;
    public String mark;
    public String explain;
    public String[] advantages;
    public int top;
    public int bigDataWeight;
}
