package unnamed;

/**
 * Callback that receives the result of a successful operation, typed by TResult.
 */
public interface OnSuccessListener<TResult> {

    /**
     * Called when the success event occurs.
     */
    void onSuccess(TResult result);
}
