/*
 * Adapts a Runnable to a Callable whose call runs it and returns null; the executor argument is
 * not kept.
 */
package unnamed;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable {
   public final Runnable runnable;

   public RunnableCallable(HandlerExecutor resultData, Runnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public Object call() throws Exception {
      this.runnable.run();
      return null;
   }
}
