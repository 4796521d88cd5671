package unnamed;

/**
 * View contract of the anchor certification form (BroadcasterCertificationActivity); it declares
 * nothing of its own.
 */
public interface CertificationView extends BaseView<BroadcasterCertificationPresenter> {
}
