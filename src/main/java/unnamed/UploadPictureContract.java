package unnamed;

/**
 * Contract of the photo-wall presenter; it adds nothing beyond BasePresenter.
 */
public interface UploadPictureContract {
}
