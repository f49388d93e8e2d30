package predictor.calendar.vip;

/**
 * The call VipClickListener makes on its shared tail before decoding the next state.
 */
public class VipActions {
    // The packer's per-class registration call: this build has no protection library and its
    // bodies are Java, so it registers nothing.
    public static void apply() {
    }
}
