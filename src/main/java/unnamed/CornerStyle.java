package unnamed;

/**
 * How a corner of a themed shape is drawn.
 */
public class CornerStyle {
}
