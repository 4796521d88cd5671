/*
 * Declares a two-method logging interface with a console implementation that prints lines such as
 * "[INFO] message" to standard output.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger3 {
    class ConsoleLogger implements Logger3 {
        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void log(Level level, String msg, Throwable throwable) {
            System.out.println("[" + level + "] " + msg);
            throwable.printStackTrace(System.out);
        }
    }


    void log(Level level, String msg);

    void log(Level level, String msg, Throwable throwable);
}
