/*
 * ViewProperty that reads a view's accessibility pane title straight from the framework View
 * getter.
 */
package unnamed;

import android.view.View;

public final class AccessibilityPaneTitleAttr extends ViewCompat.ViewProperty {

    public AccessibilityPaneTitleAttr(int key, Class type,
            int fwBackport, int fwMinApi) {
        super(key, type, fwBackport, fwMinApi);
    }

    @Override
    public Object getValue(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
