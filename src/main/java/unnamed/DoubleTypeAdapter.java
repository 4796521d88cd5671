/*
 * Type adapter for Double values. write emits a JSON null for a null number; otherwise it passes
 * the value through JsonConverter.validateDouble and then writes it. read returns null for a JSON
 * null and otherwise returns a Double from nextDouble.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapterBase {
    public DoubleTypeAdapter(JsonConverter jsonConverter) {
    }

    @Override
    public void write(JsonWriter jsonWriter, Object number) throws IOException {
        Number number2 = (Number) number;
        if (number2 == null) {
            jsonWriter.nullValue();
            return;
        }
        JsonConverter.validateDouble(number2.doubleValue());
        jsonWriter.value(number2);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        JsonReader jsonReader2 = jsonReader;
        // A JSON null must be consumed with nextNull so the reader moves past that token.
        if (jsonReader2.peek() != JsonToken.NULL) {
            return Double.valueOf(jsonReader2.nextDouble());
        }
        jsonReader2.nextNull();
        return null;
    }
}
