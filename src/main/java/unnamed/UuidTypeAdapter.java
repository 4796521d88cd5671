/*
 * Gson adapter that writes a UUID as its string form and reads it back, mapping JSON null to Java
 * null and back.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

/**
 * UUID 桥接器
 */

public class UuidTypeAdapter extends TypeAdapterBase {

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        UUID uuid = (UUID) value;
        // Passing null makes JsonWriter emit a JSON null.
        out.value(uuid == null ? null : uuid.toString());
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A malformed string makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(in.nextString());
    }
}
