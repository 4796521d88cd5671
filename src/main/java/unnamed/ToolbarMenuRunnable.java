/*
 * Opens the given Toolbar's overflow menu each time it runs.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuRunnable implements Runnable {
  public final Toolbar toolbar;

  public ToolbarMenuRunnable(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void run() {
    this.toolbar.showOverflowMenu();
  }
}
