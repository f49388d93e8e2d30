package fate.power;

/**
 * How two branches stand to each other: ZCong (冲, six apart), Zhai (害) or neither.
 */
public enum TDRelationType {
    ZCong, Zhai, None
}
