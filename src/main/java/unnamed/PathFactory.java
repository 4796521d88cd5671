/*
 * Abstract factory that produces a drawing Path between a start point and an end point.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {

    public abstract Path createPath(float startX, float startY, float endX, float endY);
}
