/*
 * Converts a Calendar to and from a JSON object of six integer fields, and maps JSON null to a
 * null Calendar in both directions. Milliseconds and time zone are not written, so a calendar read
 * back has zero milliseconds and uses the default zone.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapterBase {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Calendar calendar = (Calendar) value;
        if (calendar == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("year");
        out.value(calendar.get(Calendar.YEAR));
        out.name("month");
        // Calendar.MONTH is zero-based, so January is written as 0, and read passes the value
        // straight back into that same field.
        out.value(calendar.get(Calendar.MONTH));
        out.name("dayOfMonth");
        out.value(calendar.get(Calendar.DAY_OF_MONTH));
        out.name("hourOfDay");
        out.value(calendar.get(Calendar.HOUR_OF_DAY));
        out.name("minute");
        out.value(calendar.get(Calendar.MINUTE));
        out.name("second");
        out.value(calendar.get(Calendar.SECOND));
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Any field missing from the object stays 0.
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;

        in.beginObject();
        while (in.peek() != JsonToken.END_OBJECT) {
            String name = in.nextName();
            // Every value is read with nextInt, even under an unknown name, so a non-numeric value
            // for any key makes the read throw.
            int value = in.nextInt();
            if ("year".equals(name)) {
                year = value;
            } else if ("month".equals(name)) {
                month = value;
            } else if ("dayOfMonth".equals(name)) {
                dayOfMonth = value;
            } else if ("hourOfDay".equals(name)) {
                hourOfDay = value;
            } else if ("minute".equals(name)) {
                minute = value;
            } else if ("second".equals(name)) {
                second = value;
            }
        }
        in.endObject();
        // The calendar is lenient by default, so out-of-range values roll over; for example
        // dayOfMonth 0 with month 2 gives the last day of month 1.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }
}
