/*
 * Accessibility delegate that reports a CheckableImageButton as a checkable control whose checked
 * state mirrors the button. Both callbacks run the wrapped default handling first and then
 * overwrite the checked fields.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public class CheckableAccessibilityDelegate extends AccessibilityDelegateBase
{
  public final CheckableImageButton button;

  public CheckableAccessibilityDelegate(CheckableImageButton button)
  {
    // Wraps the shared default delegate, so the calls on delegate below supply standard event and
    // node handling.
    super(AccessibilityDelegateBase.DEFAULT_INSTANCE);
    this.button = button;
  }

  @Override
  public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent)
  {
    // The default fill runs first so the checked flag set next is not overwritten.
    delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    accessibilityEvent.setChecked(button.isChecked());
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat)
  {
    delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.nodeInfo);
    // The node is marked checkable every time, whatever the current state, so it is announced as a
    // toggle.
    accessibilityNodeInfoCompat.nodeInfo.setCheckable(true);
    boolean checked = button.isChecked();
    accessibilityNodeInfoCompat.nodeInfo.setChecked(checked);
  }
}
