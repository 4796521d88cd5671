package unnamed;

/**
 * One of the two characters of a PointTriple.
 */
public class Point2 {
}
