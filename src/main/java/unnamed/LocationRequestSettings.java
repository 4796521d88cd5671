package unnamed;

/**
 * Settings of the location request a LocationConfig builder carries.
 */
public class LocationRequestSettings {
}
