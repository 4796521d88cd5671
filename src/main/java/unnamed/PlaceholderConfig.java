/*
 * Both setters ignore their argument, and throw null raises a NullPointerException on every call.
 */
package unnamed;

public final class PlaceholderConfig {
    public void setDelayShowKeyboard(int delayMills) {
        throw null;
    }

    public void setPriority(int priority) {
        throw null;
    }
}
