/*
 * Converts between JSON strings and Date, java.sql.Date or Timestamp. The constructors fill
 * formats, and read and write share it under a lock. Writing always uses the first format. Reading
 * tries every format in order, then ISO 8601, and fails with JsonIoException. The parsed Date is
 * then converted to the validated dateType.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.internal.PreJava9DateFormatProvider;

/**
 * 解析日期字符串
 */
public final class DefaultDateTypeAdapter extends TypeAdapterBase {
    /**
     * Fixed by validateDateType, so read only ever meets the three branches it handles.
     */
    public final Class<? extends Date> dateType;
    /**
     * Order matters: index 0 formats output and names the adapter in toString, and parsing tries
     * entries from the start.
     */
    public final List<DateFormat> formats = new ArrayList<>();
    /**
     * 接受Date或者其子类的Class对象
     */
    public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
       // An unsupported class throws here, before any format is added.
       this.dateType = validateDateType(dateType);
        formats.add(new SimpleDateFormat(datePattern,Locale.US));
        // A default-locale copy is added only when that locale differs from US, so the same format
        // is never tried twice.
        if(!Locale.getDefault().equals(Locale.US)){
            formats.add(new SimpleDateFormat(datePattern));
        }

    }

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int style, int timeStyle) {
        this.dateType = validateDateType(dateType);
        formats.add(DateFormat.getDateTimeInstance(style, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) formats.add(DateFormat.getDateTimeInstance(style, timeStyle));
        // When SdkInfo.majorVersion is 9 or more, a third US format from
        // PreJava9DateFormatProvider is also tried when parsing.
        if (SdkInfo.majorVersion >= 9) {
            formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(style, timeStyle));
        }

    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null before nextString is reached.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = parseDate(in.nextString());
        // Other types are rebuilt from the parsed millisecond value.
        if (dateType == Date.class) {
            return date;
        } else if (dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
        } else if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        } else {
            throw new AssertionError();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        writeDate(out,date);
    }

    /**
     * 保存数据
     */
    public void writeDate(JsonWriter out,Date value) throws IOException {
        if(value == null){
            out.nullValue();
            return;
        }
        // DateFormat instances hold mutable state, so all use of the shared list is locked on it.
        synchronized (formats) {
            DateFormat instance = formats.get(0);
            String format = instance.format(value);
            out.value(format);
        }
    }

    /**
     * 解析某个特定格式日期字符串
     */
    public final Date parseDate(String s) {
        synchronized (formats) {
            // The first format that parses wins, and a ParseException just moves on to the next
            // one.
            for (DateFormat format : formats) {
                try {
                    return format.parse(s);
                } catch (ParseException e) {
                }
            }
            try {
                // ISO 8601 parsing is the last fallback and starts at offset 0.
                return Iso8601Utils.parse(s, new ParsePosition(0));
            } catch (ParseException e) {
                // The unparsed string goes into the exception.
                throw new JsonIoException(s, e);
            }
        }
    }


    @Override
    public String toString() {
        DateFormat format = formats.get(0);
        // Shows the pattern for a SimpleDateFormat and the class's simple name otherwise.
        if (format instanceof SimpleDateFormat) {
            return ActivityNavigator.newBuilderOf("DefaultDateTypeAdapter(").append(((SimpleDateFormat) format).toPattern()).append(')').toString();
        } else {
            return ActivityNavigator.newBuilderOf("DefaultDateTypeAdapter(").append(format.getClass().getSimpleName()).append(')').toString();
        }
    }

    public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {

        if (dateType == Date.class || dateType == java.sql.Date.class || dateType == Timestamp.class) {
            return dateType;
        }
        throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or "
                + java.sql.Date.class + " but was " + dateType);
    }


}
