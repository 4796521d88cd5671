package unnamed;

/**
 * A marker type that ties the view to FeedbackPresenter. It declares no methods of its own.
 */
public interface FeedbackView extends BaseView<FeedbackPresenter> {

}
