/*
 * Keeps stored models by name. clearAll calls clear on every model before emptying the map, so no
 * model leaves the map without being cleared.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public class ResourceRegistry {
    public final HashMap<String, StoredModel> entries = new HashMap<>();

    public final void clearAll() {
        Iterator<StoredModel> it = this.entries.values().iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
        this.entries.clear();
    }
}
