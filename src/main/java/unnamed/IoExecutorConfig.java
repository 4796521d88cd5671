/*
 * Config option key under which an Executor for IO work is stored.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig {
  Config.Option<Executor> IO_EXECUTOR = Config.Option.create("camerax.core.io.ioExecutor", Executor.class);

  interface Key<B> {
  }
}
