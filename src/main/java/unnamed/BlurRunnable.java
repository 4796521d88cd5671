/*
 * Runnable that passes the result of BlurImageView.a for the held view into that view's b method.
 */
package unnamed;

import razerdp.blur.BlurImageView;

public class BlurRunnable
  implements Runnable
{
  public final BlurImageView type;

  public BlurRunnable(BlurImageView view)
  {
    this.type = view;
  }

  public void run()
  {
    BlurImageView blurView = this.type;
    blurView.b(BlurImageView.a(blurView));
  }
}
