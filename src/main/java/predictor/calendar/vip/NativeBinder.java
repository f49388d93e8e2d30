package predictor.calendar.vip;

public class NativeBinder {
    // The packer's per-class registration call: this build has no protection library and its
    // bodies are Java, so it registers nothing.
    public static void bind(int classId) {
    }
}
