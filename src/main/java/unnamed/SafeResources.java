/*
 * A Resources subclass built through super(null); its protected constructor limits who can create
 * it.
 */
package unnamed;

import android.content.res.Resources;

public class SafeResources extends Resources {

    protected SafeResources() {
        super(null);
    }
}
