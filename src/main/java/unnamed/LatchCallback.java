/*
 * Task listener with a latch that the first success, failure or completion callback releases.
 * Later callbacks have no further effect once the count is zero. The task argument is not stored.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements TaskListener {

  public final CountDownLatch latch;
  
  public LatchCallback(TaskHandle task) {
    this.latch = new CountDownLatch(1);
  }

  @Override
  public final void onSuccess(Object obj) {
    this.latch.countDown();
  }

  @Override
  public final void onFailure(Exception exception) {
    this.latch.countDown();
  }

  @Override
  public final void onComplete() {
    this.latch.countDown();
  }
}
