package unnamed;

/**
 * Extra location data carried by a LocationConfig builder.
 */
public class LocationExtras {
}
