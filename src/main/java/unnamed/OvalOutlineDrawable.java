/*
 * Supplies an oval outline that fills the drawable's current bounds, copied into the inherited
 * bounds rect.
 */
package unnamed;

import android.graphics.Outline;

public class OvalOutlineDrawable extends ShadowDelegate{

    @Override
    public void getOutline(Outline outline) {
        copyBounds(bounds);
        outline.setOval(bounds);
    }
}
