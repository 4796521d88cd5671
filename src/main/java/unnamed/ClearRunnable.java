/*
 * Releases a CombinedFuture's references by setting its values and futures fields to null.
 */
package unnamed;

public class ClearRunnable implements Runnable {
    public final CombinedFuture target;

    public ClearRunnable(CombinedFuture combinedFuture) {
        this.target = combinedFuture;
    }

    @Override
    public void run() {
        CombinedFuture combinedFuture = this.target;
        combinedFuture.values = null;
        combinedFuture.futures = null;
    }
}
