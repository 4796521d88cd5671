/*
 * Computes the action bar height in pixels from the theme's actionBarStyle. When the resources say
 * tabs are not embedded, the height is capped at the stacked maximum height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public class ActionBarMeasurer {
    public Context context;

    public ActionBarMeasurer(Context context) {
        this.context = context;
    }

    public int getActionBarHeight() {
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        // Without embedded tabs the themed height is clamped to the stacked cap. For example, a
        // themed 64px against a 48px cap yields 48, while a themed 40px stays 40.
        if (!isEmbedTabs()) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The attributes are recycled only after the height has been read from them.
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }

    public boolean isEmbedTabs() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }
}
