package unnamed;

/**
 * Marks a declaration that carries a tag (Named extends it).
 */
public interface Tagged {
}
