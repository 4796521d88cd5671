/*
 * Keeps a reference to its Toolbar and implements ActionMenuView.e without declaring any methods.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener implements ActionMenuView.e {
   public final Toolbar toolbar;

   public ToolbarMenuListener(Toolbar toolbar) {
      this.toolbar = toolbar;
   }
}
