/*
 * Builds the id once in the constructor. A saved value wins; otherwise one is derived or generated
 * and written back, so later instances read the same id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Gives a stable id for this install: derived from ANDROID_ID when the system has one, otherwise
 * a random id kept in preferences so it stays the same across launches.
 */
public class DeviceIdProvider {

    public static volatile DeviceIdProvider instance;

    public final UUID deviceId;

    public DeviceIdProvider(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String saved = prefs.getString("device_id", null);
        if (saved != null) {
            // A saved id is kept even if ANDROID_ID later changes.
            deviceId = UUID.fromString(saved);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // "9774d56d682e549c" is the id shared by many emulators and early devices, so it does not
        // tell devices apart.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            // Name-based UUID from the id's bytes: the same ANDROID_ID always maps to the same
            // UUID.
            deviceId = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        } else {
            deviceId = UUID.randomUUID();
        }
        // commit() writes synchronously; its success result is not checked.
        prefs.edit().putString("device_id", deviceId.toString()).commit();
    }

    public UUID getDeviceId() {
        return deviceId;
    }
}
