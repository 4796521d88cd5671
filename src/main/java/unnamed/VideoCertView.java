package unnamed;

/**
 * View contract of the video certification screen (VideoCertActivity); it declares nothing of its
 * own.
 */
public interface VideoCertView extends BaseView<VideoCertPresenter> {
}
