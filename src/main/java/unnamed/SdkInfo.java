/*
 * Read once when the class loads, using Gson's runtime version helper, and fixed after that.
 */
package unnamed;

import com.google.gson.internal.JavaVersion;

/**
 * The major version of the Java runtime this runs on (8, 9, 11 ...).
 */
public class SdkInfo {
    public static final int majorVersion = JavaVersion.getMajorJavaVersion();
}
