package fate.power;

/**
 * The five elements. toString gives the Chinese character (金, 木, 水, 火, 土).
 */
public enum ElementType {
    GOLDEN("金"), WOOD("木"), WATER("水"), FIRE("火"), EARTH("土");

    private final String name;

    ElementType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Takes the Chinese character or the constant's name; null for anything else.
     */
    public static ElementType parseString(String s) {
        for (ElementType type : values()) {
            if (type.name.equals(s) || type.name().equals(s)) {
                return type;
            }
        }
        return null;
    }
}
