/*
 * Marker interface binding BaseView to ResponsePresenter; it declares no methods of its own.
 */
package unnamed;

public interface ResponseListener extends BaseView<ResponsePresenter> {
}
