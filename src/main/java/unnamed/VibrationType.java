/*
 * Two vibration modes, one-shot and continuous; the constructor does nothing.
 */
package unnamed;

public enum VibrationType {
    ONE_SHOT,
    CONTINUOUS;

    VibrationType() {
    }
}
