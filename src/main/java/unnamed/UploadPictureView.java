package unnamed;

/**
 * View contract of the photo-wall screen; it adds nothing beyond BaseView.
 */
public interface UploadPictureView extends BaseView<UploadPicturePresenter> {
}
