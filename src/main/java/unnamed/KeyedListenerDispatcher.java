/*
 * Delivers one result to every listener queued under its key in the shared request cache. The list
 * is taken out under the cache lock, and the listeners are called after the lock is released.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedListenerDispatcher implements WorkerThread.ResultListener<RequestCache.Result> {
    public final String cacheKey;

    public KeyedListenerDispatcher(String key) {
        this.cacheKey = key;
    }

    @Override
    public void onResult(RequestCache.Result responseOrError) {
        ArrayList<WorkerThread.ResultListener<RequestCache.Result>> pair = null;
        synchronized (RequestCache.lock) {
            pair = RequestCache.pendingListeners.get(cacheKey);
            if (pair == null) {

                // There is no queued list for the key, so there is nothing to deliver.
                return;
            }
            RequestCache.pendingListeners.remove(cacheKey);
        }
        for (int i = 0; i < pair.size(); i++) {
            pair.get(i).onResult(responseOrError);
        }
    }
}
