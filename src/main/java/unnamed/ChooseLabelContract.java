package unnamed;

/**
 * Contract of the label presenter; it adds nothing beyond BasePresenter's start.
 */
public interface ChooseLabelContract {
}
