package unnamed;

/**
 * View contract for CertStatusPresenter (CertStatusActivity); it adds no methods of its own.
 */
public interface ViewType extends BaseView<CertStatusPresenter> {

}
