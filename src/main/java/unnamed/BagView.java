/*
 * Marker view interface that ties BaseView to BagPresenter and declares no methods.
 */
package unnamed;

public interface BagView extends BaseView<BagPresenter>{

}
