/*
 * One no-argument hook; the caller decides when it runs.
 */
package unnamed;

/**
 * A presenter whose work begins when its screen starts.
 */
public interface Startable {
    void start();
}
