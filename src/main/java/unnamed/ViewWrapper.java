/*
 * Holds one AccessibilityNodeInfo, fixed at construction and exposed as a public final field.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the accessibility node info of a view.
 */
public class ViewWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public ViewWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
