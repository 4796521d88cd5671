/*
 * Holds a tint color list and a blend mode, with flags for whether each was set. reset clears both
 * values and both flags together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintState {
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public boolean hasTint = false;
    public boolean hasTintMode = false;

    public void reset() {
        this.tint = null;
        this.hasTint = false;
        this.tintMode = null;
        this.hasTintMode = false;
    }
}
