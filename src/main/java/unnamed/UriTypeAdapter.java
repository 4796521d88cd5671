/*
 * Gson adapter between JSON strings and java.net.URI. It reads JSON null or the literal string
 * "null" as null, and writes a null URI as JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapterBase {
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String nextString = jsonReader.nextString();
            if ("null".equals(nextString)) {
                return null;
            }
            return new URI(nextString);
        } catch (URISyntaxException e) {
            // Malformed text, such as a string containing a space, is rethrown wrapped in
            // UriParseException.
            throw new UriParseException(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URI uri = (URI) obj;
        // toASCIIString escapes non-ASCII characters, so the written text is plain ASCII.
        jsonWriter.value(uri == null ? null : uri.toASCIIString());
    }
}
