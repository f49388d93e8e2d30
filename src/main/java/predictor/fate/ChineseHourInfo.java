/*
 * Plain data holder filled by its constructor; with the half-open span, Start 1 and End 3 covers
 * hours 1 and 2.
 */
package predictor.fate;

/**
 * 时辰（名称带“时”字）、所含钟点 [Start, End) 与它的骨重（钱）
 */
public class ChineseHourInfo {
    public String TypeName;
    public int Start;
    public int End;
    public int Weight;

    public ChineseHourInfo(String typeName, int start, int end, int weight) {
        TypeName = typeName;
        Start = start;
        End = end;
        Weight = weight;
    }
}
