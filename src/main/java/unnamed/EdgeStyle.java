package unnamed;

/**
 * How an edge of a themed shape is drawn.
 */
public class EdgeStyle {
}
