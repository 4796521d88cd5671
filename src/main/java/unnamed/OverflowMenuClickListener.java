/*
 * Turns a click into a menu item selection sent to the holder's window callback. It uses one menu
 * item built at construction with the holder's title.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class OverflowMenuClickListener implements View.OnClickListener {
    public final OverflowMenuItem menuItem;

    public final AnimatedViewHolder wrapper;

    public OverflowMenuClickListener(AnimatedViewHolder viewHolder) {
        this.wrapper = viewHolder;
        // Built once, so every click passes this same item.
        this.menuItem = new OverflowMenuItem(this.wrapper.view.getContext(), 0, 16908332, 0, 0, this.wrapper.title);
    }

    @Override
    public void onClick(View view) {
        Window.Callback callback = this.wrapper.callback;
        // Nothing is sent when there is no callback or the menu is disabled.
        if (callback != null && this.wrapper.menuEnabled) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
