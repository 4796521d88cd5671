package unnamed;

/**
 * View contract of the photo certification screen (PhotoCertActivity); it declares nothing of its
 * own.
 */
public interface PhotoCertView extends BaseView<PhotoCertPresenter> {
}
