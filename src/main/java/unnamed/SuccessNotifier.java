/*
 * Runnable that, while holding the host's lock, passes the promise's result to the host's success
 * listener. When no listener is set, it does nothing.
 */
package unnamed;

public final class SuccessNotifier implements Runnable {
    public final SuccessCompletionListener host;
    public final Promise result;

    public SuccessNotifier(SuccessCompletionListener host, Promise result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.host.lock) {
            if (this.host.onSuccessListener != null) {
                this.host.onSuccessListener.onSuccess(this.result.getResult());
                return;
            }
        }
    }
}
