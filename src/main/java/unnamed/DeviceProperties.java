/*
 * Immutable value holding a device's manufacturer, model and SDK version, with field-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class DeviceProperties extends DeviceBase
{
    public final String manufacturer;
    public final String model;
    public final int sdkVersion;

    /**
     * Both strings are required. The manufacturer is checked first, so it is the one reported when
     * both are null.
     */
    public DeviceProperties(String manufacturer, String model, int sdkVersion)
    {
        if (manufacturer == null)
        {
            throw new NullPointerException("Null manufacturer");
        }
        else
        {
            this.manufacturer = manufacturer;
            if (model == null)
            {
                throw new NullPointerException("Null model");
            }
            else
            {
                this.model = model;
                this.sdkVersion = sdkVersion;
            }
        }
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        else if (o instanceof DeviceBase)
        {
            DeviceBase that = (DeviceBase) o;
            // Any DeviceBase passes the type test, and its fields are then read through a cast to
            // DeviceProperties. Two objects are equal only when all three fields match.
            return manufacturer.equals(((DeviceProperties) that).manufacturer) && model.equals(((DeviceProperties) that).model) && sdkVersion == ((DeviceProperties) that).sdkVersion;
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // Each field in turn is XOR-mixed and multiplied by 1000003, so equal objects always give
        // equal hashes.
        return ((manufacturer.hashCode() ^ 1000003) * 1000003 ^ model.hashCode()) * 1000003 ^ sdkVersion;
    }

    public String toString()
    {
        // Builds the text from the literal field labels, with the SDK version and a closing brace
        // at the end.
        return ActivityNavigator.appendIntAndString(ActivityNavigator.newBuilderOf("DeviceProperties{manufacturer=").append(manufacturer).append(", model=").append(model).append(", sdkVersion="), sdkVersion, "}");
    }
}
