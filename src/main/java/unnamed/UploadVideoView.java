package unnamed;

/**
 * View contract of the video-wall screen; it adds nothing beyond BaseView.
 */
public interface UploadVideoView extends BaseView<UploadVideoPresenter> {
}
