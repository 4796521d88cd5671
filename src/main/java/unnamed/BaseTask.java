/*
 * Abstract base that only forwards construction to BaseTask2 and gives subclasses one shared
 * Logger2 tagged with TAG.
 */
package unnamed;

public abstract class BaseTask extends BaseTask2 {
    public static final String TAG = "Xna";
    public static final Logger2 LOG = new Logger2(TAG);

    public BaseTask(LocationConfig.Builder builder, BaseTask2.TaskCallbacks taskCallbacks) {
        super(builder, taskCallbacks);
    }
}
