/*
 * Keeps a view at offsetTop and offsetLeft from the base position in layoutTop and layoutLeft;
 * callers must set that base, since nothing here does.
 */
package unnamed;

import android.view.View;

public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;

    public int layoutLeft;

    public int offsetTop;

    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }


    public final void applyOffsets() {
        // Passes the gap between the wanted offset and the current one: layoutTop 100, view top
        // 110 and offsetTop 30 give 30 - (110 - 100) = 20.
        ViewCompatHelper.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompatHelper.offsetLeftAndRight(view,offsetLeft - (view.getLeft() - layoutLeft));
    }

    /**
     * Returns false and moves nothing when the value is unchanged.
     */
    public boolean setOffsetTop(int offsetTop) {
        if (this.offsetTop != offsetTop) {
            this.offsetTop = offsetTop;
            applyOffsets();
            return true;
        }
        return false;
    }



}
