package unnamed;

/**
 * The card a card backend (CardViewImpl) works on.
 */
public interface CardHost {
}
