package unnamed;

/**
 * An element of a layout; FixedItemList holds up to four of them.
 */
public class Widget {
}
