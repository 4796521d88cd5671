package unnamed;

/**
 * View contract for ViewTypePresenter; it adds no methods of its own.
 */
public interface ViewType extends BaseView<ViewTypePresenter> {

}
