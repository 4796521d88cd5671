/*
 * After the default node setup, marks the node as able to open a popup by calling setCanOpenPopup
 * on the nodeInfo of a ViewWrapper built around it. The constructor argument is not kept.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ActivityChooserView;

public class NodeInfoAccessibilityDelegate extends View.AccessibilityDelegate {
   public NodeInfoAccessibilityDelegate(ActivityChooserView view) {
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      ViewWrapper wrapper = new ViewWrapper(info);
      int sdkInt = Build.VERSION.SDK_INT;
      wrapper.nodeInfo.setCanOpenPopup(true);
   }
}
