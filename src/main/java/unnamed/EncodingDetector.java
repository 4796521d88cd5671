/*
 * Guesses a charset name for a byte array in one scan that tracks whether the bytes could still be
 * UTF-8, ISO-8859-1 or two-byte Shift_JIS, with counters for each. A scheme is dropped as soon as
 * a byte breaks its rules. The scan ends early once all three are dropped. Fixed rules then pick
 * UTF8, SJIS or ISO8859_1 in a set order, and the platform default charset name is the fallback
 * when none survives.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Map;
import com.google.zxing.DecodeHintType;

public final class EncodingDetector {
    /**
     * Computed once at class load from the JVM default. When it is SJIS or EUC_JP, the Shift_JIS
     * rule at the end needs no evidence from the bytes.
     */
    public static final String defaultCharset = Charset.defaultCharset().name();
    public static final boolean isJapaneseCharset = "SJIS".equalsIgnoreCase(defaultCharset) ||
            "EUC_JP".equalsIgnoreCase(defaultCharset);

    // Checks the bytes against UTF-8, ISO-8859-1 and Shift_JIS rules in one pass; a charset hint wins.
    public static String guessEncoding(byte[] bytes, Map<DecodeHintType, ?> hints) {
        if (hints != null) {
            // The hint value is cast to String, so a hint of another type throws
            // ClassCastException.
            String characterSet = (String) hints.get(DecodeHintType.CHARACTER_SET);
            if (characterSet != null) {
                return characterSet;
            }
        }
        // Requires more than three bytes, so an array holding only the three BOM bytes does not
        // set this flag.
        boolean hasUtf8Bom = bytes.length > 3 &&
                bytes[0] == (byte) 0xef && bytes[1] == (byte) 0xbb && bytes[2] == (byte) 0xbf;
        int consecutiveUtf8 = 0;
        int utf8TwoByteChars = 0;
        int utf8ThreeByteChars = 0;
        int utf8FourByteChars = 0;
        boolean maybeUtf8 = true;
        int consecutiveLatin1 = 0;
        boolean maybeLatin1 = true;
        int consecutiveShiftJIS2ByteHigh = 0;
        int consecutiveShiftJIS2High = 0;
        int consecutiveShiftJIS2HighKatakana = 0;
        int maxConsecutiveShiftJIS2HighKatakana = 0;
        int totalShiftJIS2HighKatakana = 0;
        int maxConsecutiveShiftJIS2High = 0;
        boolean maybeShiftJIS2Byte = true;

        for (int i = 0; i < bytes.length &&
                (maybeUtf8 || maybeLatin1 || maybeShiftJIS2Byte); i++) {
            int value = bytes[i] & 0xFF;

            if (maybeUtf8) {
                // Inside a multi-byte sequence each following byte must have its top bit set, and
                // the count of bytes still expected drops by one per byte.
                if (consecutiveUtf8 > 0) {
                    if ((value & 0x80) != 0) {
                        consecutiveUtf8--;
                    } else {
                        maybeUtf8 = false;
                    }
                } else if ((value & 0x80) != 0) {
                    if ((value & 0x40) == 0) {
                        maybeUtf8 = false;
                    } else if ((value & 0x20) == 0) {
                        consecutiveUtf8 = 1;
                        utf8TwoByteChars++;
                    } else if ((value & 0x10) == 0) {
                        consecutiveUtf8 = 2;
                        utf8ThreeByteChars++;
                    } else if ((value & 0x08) == 0) {
                        consecutiveUtf8 = 3;
                        utf8FourByteChars++;
                    } else {
                        maybeUtf8 = false;
                    }
                }
            }

            if (maybeLatin1) {
                // Bytes 128 to 159 rule out ISO-8859-1. The counter for 160-191, 215 and 247 is
                // never reset, so it ends as a total count rather than a run length.
                if ((value > 127 && value < 160)) {
                    maybeLatin1 = false;
                } else if ((value >= 160 && value < 192) || value == 215 || value == 247) {
                    consecutiveLatin1++;
                }
            }

            if (maybeShiftJIS2Byte) {
                // A pending trail byte must lie in 0x40-0xFC and must not be 0x7F.
                if (consecutiveShiftJIS2ByteHigh > 0) {
                    if ((value < 0x40) || (value == 127) || (value > 0xfc)) {
                        maybeShiftJIS2Byte = false;
                    } else {
                        consecutiveShiftJIS2ByteHigh--;
                    }
                } else if ((value == 128) || (value == 160) || (value > 239)) {
                    maybeShiftJIS2Byte = false;
                } else if ((value > 160) && (value < 224)) {
                    totalShiftJIS2HighKatakana++;
                    consecutiveShiftJIS2HighKatakana++;
                    if (consecutiveShiftJIS2HighKatakana > maxConsecutiveShiftJIS2HighKatakana) {
                        maxConsecutiveShiftJIS2HighKatakana = consecutiveShiftJIS2HighKatakana;
                    }
                    consecutiveShiftJIS2High = 0;
                } else if (value > 127) {
                    consecutiveShiftJIS2HighKatakana = 0;
                    consecutiveShiftJIS2ByteHigh++;
                    // Trail bytes leave this run counter untouched, so it counts two-byte
                    // characters in a row; three of them back to back make the maximum 3.
                    consecutiveShiftJIS2High++;
                    if (consecutiveShiftJIS2High > maxConsecutiveShiftJIS2High) {
                        maxConsecutiveShiftJIS2High = consecutiveShiftJIS2High;
                    }
                } else {
                    consecutiveShiftJIS2HighKatakana = 0;
                    consecutiveShiftJIS2High = 0;
                }
            }
        }

        // A multi-byte sequence cut off by the end of the input rules its scheme out.
        if (maybeUtf8 && consecutiveUtf8 > 0) {
            maybeUtf8 = false;
        }
        if (maybeShiftJIS2Byte && consecutiveShiftJIS2ByteHigh > 0) {
            maybeShiftJIS2Byte = false;
        }

        // UTF-8 is checked first, but it needs a BOM or at least one multi-byte character, so
        // plain ASCII falls through to the later rules.
        if (maybeUtf8 && (hasUtf8Bom || utf8TwoByteChars + utf8ThreeByteChars + utf8FourByteChars > 0)) {
            return "UTF8";
        }
        if (maybeShiftJIS2Byte &&
                (isJapaneseCharset ||
                        maxConsecutiveShiftJIS2HighKatakana >= 3 ||
                        maxConsecutiveShiftJIS2High >= 3)) {
            return "SJIS";
        }

        // While both ISO-8859-1 and Shift_JIS are still possible, SJIS wins in two cases. One is
        // exactly two 0xA1-0xDF bytes forming a single run. The other is counted 160-191/215/247
        // bytes making up at least a tenth of the input, e.g. 2 in 20 gives 20 >= 20. An empty
        // array also returns SJIS, since 0 >= 0.
        if (maybeLatin1 && maybeShiftJIS2Byte) {
            if ((maxConsecutiveShiftJIS2HighKatakana == 2
                    && totalShiftJIS2HighKatakana == 2)
                    || consecutiveLatin1 * 10 >= bytes.length) {
                return "SJIS";
            }
            // Plain ASCII text returns here when the default charset is not Japanese.
            return "ISO8859_1";
        }
        if (maybeLatin1) {
            return "ISO8859_1";
        }
        if (maybeShiftJIS2Byte) {
            return "SJIS";
        }
        if (maybeUtf8) {
            return "UTF8";
        }

        // Reached only when all three schemes were ruled out.
        return defaultCharset;
    }

}
