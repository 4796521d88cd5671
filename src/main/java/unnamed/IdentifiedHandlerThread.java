/*
 * A handler thread named by the string argument, whose toString appends its thread id in square
 * brackets.
 */
package unnamed;

import android.os.HandlerThread;

public class IdentifiedHandlerThread extends HandlerThread {
    public IdentifiedHandlerThread(AppHandler appHandler, String s) {
        super(s);
    }

    @Override
    public String toString() {
        return super.toString() + "[" + getThreadId() + "]";
    }
}
