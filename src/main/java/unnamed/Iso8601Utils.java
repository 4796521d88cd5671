/*
 * Thin static wrapper that only delegates to Gson's internal ISO8601Utils.parse.
 */
package unnamed;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Parses ISO 8601 date texts (yyyy-MM-ddThh:mm:ss[.sss][Z|+hh:mm]) with Gson's parser.
 */
public class Iso8601Utils {
    /**
     * pos gives the index where parsing starts and is advanced past the parsed text. Text that
     * can't be parsed raises ParseException.
     */
    public static Date parse(String date, ParsePosition pos) throws ParseException {
        return ISO8601Utils.parse(date, pos);
    }
}
