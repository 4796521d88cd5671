package unnamed;

/**
 * Sets the result of a list future.
 */
public class SettableListFuture implements Future {
    public final FutureState future;

    public SettableListFuture(FutureState future) {
        this.future = future;
    }

    /**
     * Stores the given result in the future; it can only be set once.
     *
     * @param dequeDetailsResult the result
     * @return a description of this object
     */
    @Override
    public Object setResult(Result dequeDetailsResult) {
        // Rejects a second result, so the future is set at most once.
        ObjectsUtil.checkArgument(future.result == null, "The result can only set once!");
        future.result = dequeDetailsResult;
        // Returns a description string, not the stored result.
        return ActivityNavigator.format("ListFuture[", this, "]");
    }
}
