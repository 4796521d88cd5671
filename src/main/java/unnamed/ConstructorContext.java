package unnamed;

/**
 * Passed to the collection factories when they are made; they don't keep it.
 */
public class ConstructorContext {
}
