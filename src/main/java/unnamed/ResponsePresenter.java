package unnamed;

/**
 * Presenter type named by the screen contract {@link ResponseListener}. No screen implements that contract,
 * so nothing makes or calls this type; it only gives the contract's type argument a class.
 */
public final class ResponsePresenter {
}
