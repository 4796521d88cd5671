/*
 * Converts a JSON element tree to and from the streaming JsonWriter and JsonReader. write walks
 * the tree recursively. It maps null and JsonNull to a JSON null and primitives to number, boolean
 * or string values. Arrays and objects are written in bracketed form, with each child written by a
 * nested call. read does the reverse: it peeks at the next token, recurses into arrays and
 * objects, and builds JsonArray, JsonObject, JsonPrimitive or the shared JsonNull instance.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class JsonElementAdapter extends TypeAdapterBase<JsonElement> {
    @Override
    public void write(JsonWriter jsonWriter, JsonElement jsonElement) throws IOException {
        JsonElement jsonElement2 = jsonElement;
        if (jsonElement2 == null || (jsonElement2 instanceof JsonNull)) {
            jsonWriter.nullValue();
        } else if (jsonElement2 instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = jsonElement2.getAsJsonPrimitive();
            // A primitive that holds neither a Number nor a Boolean is written as a string.
            if (jsonPrimitive.value instanceof Number) {
                jsonWriter.value(jsonPrimitive.getAsNumber());
            } else if (jsonPrimitive.value instanceof Boolean) {
                jsonWriter.value(jsonPrimitive.getAsBoolean());
            } else {
                jsonWriter.value(jsonPrimitive.getAsString());
            }
        } else if (jsonElement2 instanceof JsonArray) {
            jsonWriter.beginArray();
            if (jsonElement2 instanceof JsonArray) {
                // Each element goes through a recursive write, so nested arrays and objects are
                // written to any depth the stack allows.
                for (JsonElement element : ((JsonArray) jsonElement2).elements) {
                    write(jsonWriter, element);
                }
                jsonWriter.endArray();
                return;
            }
            throw new IllegalStateException(StringUtil.concatWithObject("Not a JSON Array: ", jsonElement2));
        } else if (jsonElement2 instanceof JsonObject) {
            jsonWriter.beginObject();
            if (jsonElement2 instanceof JsonObject) {
                // Members are written in the map's iteration order, with each key written as the
                // member name before its value.
                for (Map.Entry<String, JsonElement> entry : ((JsonObject) jsonElement2).members.entrySet()) {
                    jsonWriter.name(entry.getKey());
                    write(jsonWriter, entry.getValue());
                }
                jsonWriter.endObject();
                return;
            }
            throw new IllegalStateException(StringUtil.concatWithObject("Not a JSON Object: ", jsonElement2));
        } else {
            // Reached for any JsonElement subclass other than null, primitive, array or object.
            throw new IllegalArgumentException(StringUtil.newBuilderOf("Couldn't write ").append(jsonElement2.getClass()).toString());
        }
    }

    @Override
    public JsonElement read(JsonReader jsonReader) throws IOException {
        JsonReader jsonReader2 = jsonReader;
        switch (jsonReader2.peek()) {
            case BEGIN_ARRAY:
                JsonArray jsonArray = new JsonArray();
                jsonReader2.beginArray();
                while (jsonReader2.hasNext()) {
                    // jsonReader and jsonReader2 are the same reader, so each recursive read
                    // continues from the current token.
                    jsonArray.add(read(jsonReader));
                }
                jsonReader2.endArray();
                return jsonArray;
            case BEGIN_OBJECT:
                JsonObject jsonObject = new JsonObject();
                jsonReader2.beginObject();
                while (jsonReader2.hasNext()) {
                    String nextName = jsonReader2.nextName();
                    JsonElement read = read(jsonReader2);
                    // For a duplicate member name, only the last value is kept, because put
                    // replaces the earlier one.
                    jsonObject.members.put(nextName, read);
                }
                jsonReader2.endObject();
                return jsonObject;
            case STRING:
                return new JsonPrimitive(jsonReader2.nextString());
            case NUMBER:
                // A number is kept as its token text wrapped in a LazyNumber, so no numeric type
                // is chosen at read time.
                return new JsonPrimitive(new LazyNumber(jsonReader2.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(Boolean.valueOf(jsonReader2.nextBoolean()));
            case NULL:
                jsonReader2.nextNull();
                return JsonNull.INSTANCE;
            default:
                // The other tokens (END_ARRAY, END_OBJECT, NAME, END_DOCUMENT) cannot start a
                // value here.
                throw new IllegalArgumentException();
        }
    }
}
