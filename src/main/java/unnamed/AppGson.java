/*
 * Builds two shared Gson instances when the class loads, one lenient and one strict, through
 * createParser; fromJson always parses with the lenient one.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppGson {
    public static final Gson lenientInstance = createParser(true);
    public static final Gson strictInstance = createParser(false);

    /**
     * Only the lenient parser is used here; callers that must reject malformed JSON need
     * strictInstance directly.
     */
    public static <T> T fromJson(String str, Class<T> clazz) {
        return lenientInstance.fromJson(str, clazz);
    }

    public static Gson createParser(boolean lenient) {
        GsonBuilder builder = new GsonBuilder();
        if (lenient) {
            builder.setLenient();
        }
        return builder.create();
    }
}
