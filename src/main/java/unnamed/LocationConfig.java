/*
 * Builder is a plain holder of location settings with public fields. The constructor reads each of
 * the seven fields from the Builder it is given.
 */
package unnamed;

import android.location.Location;

public class LocationConfig {
    public LocationConfig(Builder builder) {
        boolean locationEnabled = builder.enabled;
        Location location = builder.location;
        // Kept as an int with no unit attached here.
        int locationPollingInterval = builder.interval;
        LocationRequestSettings locationRequestSettings = builder.settings;
        CallbackOptions callbackOptionsByteString = builder.options;
        // Raw custom bytes taken from the builder's payload field.
        byte[] customValuesBytes = builder.payload;
        LocationExtras locationExtras = builder.extras;
    }

    public static class Builder {
        public boolean enabled;
        public Location location;
        public int interval;
        public LocationRequestSettings settings;
        public CallbackOptions options;
        public byte[] payload;
        public LocationExtras extras;
    }
}
