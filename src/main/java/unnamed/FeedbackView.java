package unnamed;

/**
 * Ties the feedback screen to FeedbackPresenter.
 */
public interface FeedbackView extends BaseView<FeedbackPresenter> {
    /**
     * Told that the feedback was accepted.
     */
    void onSubmitSuccess();
}
