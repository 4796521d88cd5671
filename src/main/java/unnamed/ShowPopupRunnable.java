/*
 * Task that shows the popup at the anchor view, passing 0 for the remaining three showAtLocation
 * arguments.
 */
package unnamed;

import android.view.View;

public class ShowPopupRunnable implements Runnable {
   public final KeyboardObserver popupWindow;
   public final View anchorView;

   public ShowPopupRunnable(KeyboardObserver popupWindow, View anchorView) {
      this.popupWindow = popupWindow;
      this.anchorView = anchorView;
   }

   @Override
   public void run() {
      this.popupWindow.showAtLocation(this.anchorView, 0, 0, 0);
   }
}
