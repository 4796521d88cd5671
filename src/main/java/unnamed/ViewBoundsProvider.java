/*
 * Writes a ViewWrapper's bounds within its parent into the given Rect, read from its nodeInfo; any
 * other argument type fails the cast.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewBoundsProvider implements BoundsAccessor<ViewWrapper> {
    public void getBounds(Object view, Rect outBounds) {
        ((ViewWrapper) view).nodeInfo.getBoundsInParent(outBounds);
    }
}
