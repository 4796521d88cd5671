/*
 * Marker interface that fixes BaseView's type parameter to CallbackResult.
 */
package unnamed;

public interface WrapperCallback extends BaseView<CallbackResult> {
}
