package unnamed;

/**
 * The bounds transition a ViewBoundsRestoreListener belongs to.
 */
public class BoundsTransition {
}
