/*
 * Type adapter that refuses java.lang.Class in both directions. write throws with the class name
 * in its message. read throws without consuming any JSON, so the reader is left where it was.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ClassTypeAdapter extends TypeAdapterBase {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Class clazz = (Class) value;
        throw new UnsupportedOperationException(ActivityNavigator.newBuilderOf("Attempted to serialize java.lang.Class: ").append(clazz.getName()).append(". Forgot to register a type adapter?").toString());
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
