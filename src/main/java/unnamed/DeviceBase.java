package unnamed;

/**
 * Base of the value classes that describe a device.
 */
public abstract class DeviceBase {
}
