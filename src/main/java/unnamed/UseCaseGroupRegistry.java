/*
 * Holds a map from UseCaseKey to CameraX lifecycle controllers, plus a list of keys, a single key
 * and an Object named lock, with methods to create a controller and list controllers.
 */
package unnamed;

import androidx.camera.core.UseCaseGroupLifecycleController;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class UseCaseGroupRegistry {
    public Map<UseCaseKey, UseCaseGroupLifecycleController> controllers;
    public Object lock;
    public List<UseCaseKey> keys;
    public UseCaseKey key;
    public UseCaseGroupLifecycleController createController(UseCaseKey key, UseCaseControllerFactory ucFactory) {
        throw null;
    }

    public Collection<UseCaseGroupLifecycleController> getControllers() {
        throw null;
    }

    /**
     * Has no methods; it is passed to createController together with the key.
     */
    public interface UseCaseControllerFactory {
    }
}
