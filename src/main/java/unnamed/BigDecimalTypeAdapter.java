/*
 * Gson adapter that reads a JSON value into a BigDecimal through its string form and writes a
 * BigDecimal back as a JSON number.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import com.google.gson.TypeAdapter;

public class BigDecimalTypeAdapter extends TypeAdapter {

    public void write(JsonWriter out, Object value) throws IOException {
        out.value((BigDecimal) value);
    }

    public Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and maps to null instead of failing.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // nextString also accepts number tokens, so "1.10" keeps scale 2 and never passes
            // through a double.
            return new BigDecimal(in.nextString());
        } catch (NumberFormatException e) {
            // Unparsable text such as "abc" surfaces as JsonIoException.
            throw new JsonIoException(e);
        }
    }

}
