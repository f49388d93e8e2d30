// Stand-in for butterknife.Unbinder: what a binding returns; unbind() clears the bound fields and listeners.
package butterknife;

public interface Unbinder {
    void unbind();

    /** Returned when the target has no generated binding. */
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
