/*
 * Gson adapter that writes java.sql.Date values as text in the pattern "MMM d, yyyy" and parses
 * them back. A JSON null maps to a null Date, and a null Date is written as JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new SqlDateTypeAdapterFactory();
    /**
     * SimpleDateFormat keeps mutable state, so read and write are synchronized on the adapter.
     * Month names follow the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized void write(JsonWriter jsonWriter, Date date) throws IOException {
        jsonWriter.value(date == null ? null : this.format.format(date));
    }

    @Override
    public synchronized Date read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            // The parsed time, midnight in the default time zone for this pattern, is copied into
            // a java.sql.Date. Text that does not match the pattern is wrapped in JsonIoException.
            return new Date(this.format.parse(jsonReader.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonIoException(e);
        }
    }
}
