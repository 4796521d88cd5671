package unnamed;

/**
 * Contract of the profile-edit presenter; it adds nothing beyond BasePresenter's start.
 */
public interface EditListener {
}
