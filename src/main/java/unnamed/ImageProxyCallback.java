/*
 * Stores a callback holder under an image id in the manager's callback map while holding the
 * manager's lock. It then returns a label built from the "getImageProxy(id: " prefix, the id and a
 * closing parenthesis.
 */
package unnamed;

public class ImageProxyCallback implements ThrowingTask<ImageProxy> {
    public final ImageProxyManager owner;
    public final int imageId;

    public ImageProxyCallback(ImageProxyManager imageProxyManager, int imageId) {
        owner = imageProxyManager;
        this.imageId = imageId;
    }

    @Override
    public Object call(CallbackHolder<ImageProxy> holder) {
        synchronized (owner.lock) {
            // A second call with the same id replaces the earlier holder in the map.
            owner.callbacks.put(imageId, holder);
        }
        return ActivityNavigator.appendIntAndString(ActivityNavigator
                .newBuilderOf("getImageProxy(id: "), imageId, ")");
    }
}
