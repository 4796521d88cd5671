/*
 * Gson adapter for string values: it writes values as JSON strings and reads null as null,
 * booleans as "true" or "false", and anything else through nextString, which also accepts numbers
 * as text.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes strings; a JSON boolean is read as its text form.
 */
public class StringTypeAdapter extends TypeAdapterBase {
  @Override public void write(JsonWriter out, Object value) throws IOException {
    out.value((String) value);
  }

  @Override public Object read(JsonReader jsonReader) throws IOException {
    JsonToken peeked = jsonReader.peek();
    Object result;

    if (peeked == JsonToken.NULL) {
      // nextNull consumes the token so the reader moves past it.
      jsonReader.nextNull();
      result = null;
    } else if (peeked == JsonToken.BOOLEAN) {
      result = Boolean.toString(jsonReader.nextBoolean());
    } else {
      result = jsonReader.nextString();
    }

    return result;
  }

}
