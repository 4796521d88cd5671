/*
 * An abstract hook; each subclass decides how the four edges are applied to the view.
 */
package unnamed;

import android.view.View;

/**
 * Sets a view's left, top, right and bottom in one call.
 */
public abstract class ViewBoundsBase {
    public abstract void setBounds(View view, int left, int top, int right, int bottom);
}
