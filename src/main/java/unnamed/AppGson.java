package unnamed;

public final class AppGson {
    /**
     * Both parsers are built once, when the class loads, and are shared by all callers.
     */
    public static final JsonParser lenientInstance = createParser(true);
    public static final JsonParser strictInstance = createParser(false);

    public static <T> T fromJson(String str, Class<T> clazz) {
        // Always uses the lenient parser, never strictInstance.
        return lenientInstance.fromJson(str, clazz);
    }

    public static JsonParser createParser(boolean lenient) {
        JsonParserBuilder builder = new JsonParserBuilder();
        // With false, lenient is left at whatever the builder defaults to.
        if (lenient) {
            builder.lenient = true;
        }
        return builder.build();
    }
}
