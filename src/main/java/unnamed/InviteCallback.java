package unnamed;

/**
 * Contract of the invite presenter; it adds nothing beyond BasePresenter's start.
 */
public interface InviteCallback {
}
