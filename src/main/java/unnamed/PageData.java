package unnamed;

/**
 * Presenter type named by the screen contract {@link ViewContract3}. No screen implements that contract,
 * so nothing makes or calls this type; it only gives the contract's type argument a class.
 */
public final class PageData {
}
