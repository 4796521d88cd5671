/*
 * Lists four focus states: unknown, off, manual auto and continuous auto.
 */
package unnamed;

public enum AutoFocusMode {
    UNKNOWN,
    OFF,
    ON_MANUAL_AUTO,
    ON_CONTINUOUS_AUTO;
}
