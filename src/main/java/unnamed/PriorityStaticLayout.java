/*
 * Static text layout that also carries an integer priority and orders itself by it.
 */
package unnamed;

import android.text.Layout;

public final class PriorityStaticLayout extends BaseStaticLayout implements Comparable
{
  public final int priority;

  public PriorityStaticLayout(CharSequence text, Layout.Alignment alignment, float line, int textStart, int textEnd, float position, int ellipsizedWidth, float size, boolean colorSet, int color, int priority)
  {
    super(text, alignment, line, textStart, textEnd, position, ellipsizedWidth, size, colorSet, color);
    this.priority = priority;
  }

  /**
   * Sorts by descending priority: with this at 5 and other at 3 it returns -1, so this comes
   * first. Equal priorities give 0, and any argument of another type throws ClassCastException.
   */
  public int compareTo(Object other)
  {
    int i = ((PriorityStaticLayout)other).priority;
    int j = this.priority;
    int k;
    if (i < j)
      k = -1;
    else
      k = 0;
    if (i > j)
      k = 1;
    return k;
  }
}
