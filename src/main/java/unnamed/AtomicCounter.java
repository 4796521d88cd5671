/*
 * Wraps one AtomicInteger, starting at zero, for shared atomic counting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter {

    public final AtomicInteger counter = new AtomicInteger();
}
