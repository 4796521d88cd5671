/*
 * Marker view interface that ties BaseView to ApplyConnectPresenter and declares no methods.
 */
package unnamed;

public interface ApplyConnectView extends BaseView<ApplyConnectPresenter> {
}
