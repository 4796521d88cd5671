/*
 * Maps a birthday's month and day to a zodiac sign name using a per-month cutoff table.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the profile screens.
 */
public class DateUtil {

    /**
     * Zodiac sign names, starting with Capricorn, which covers the first days of January.
     */
    public static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座",
            "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * First day of the next sign within each month (January to December).
     */
    public static final int[] EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * The zodiac sign of a birthday; only month and day of the date count.
     */
    public static String getConstellation(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month is 0-based. January 19 gives 19 < 20, so index 0; January 20 gives index 1.
        // December 22 reaches index 12, which is why the first sign appears again at the end.
        return day < EDGE_DAYS[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }
}
