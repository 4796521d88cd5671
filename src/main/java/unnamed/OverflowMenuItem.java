/*
 * Adds nothing to ActionMenuItem; the constructor passes the group, id, category order, ordering
 * and title through unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * A stand-alone menu item (not in any menu) that a click handler reports as selected.
 */
public class OverflowMenuItem extends ActionMenuItem {
    public OverflowMenuItem(Context context, int group, int id, int categoryOrder, int ordering, CharSequence title) {
        super(context, group, id, categoryOrder, ordering, title);
    }
}
