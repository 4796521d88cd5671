/*
 * Plain mutable holder with no behavior; whoever uses it reads and writes the four fields
 * directly.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The bar view whose visibility is animated, with the title and the window callback its
 * navigation item reports to.
 */
public class AnimatedViewHolder {
    public View view;
    public CharSequence title;
    public Window.Callback callback;
    public boolean menuEnabled;
}
