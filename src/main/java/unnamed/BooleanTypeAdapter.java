/*
 * Converts Boolean values to and from JSON for the adapter base, writing strings and reading null,
 * boolean or string tokens.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapterBase {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Boolean mDouble = (Boolean) value;
        // true is written as the JSON string "true", not a JSON boolean, and a null value as the
        // string "null".
        out.value(mDouble == null ? "null" : mDouble.toString());
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Boolean ret;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            ret = null;
        } else if (in.peek() == JsonToken.BOOLEAN) {
            ret = in.nextBoolean();
        } else {
            // Any other token is read with nextString, and Boolean.valueOf gives true only for
            // "true" in any case, so "yes" or "1" become false.
            ret = Boolean.valueOf(in.nextString());
        }
        return ret;
    }
}
