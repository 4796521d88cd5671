package unnamed;

import java.util.regex.Pattern;

public final class WebvttParserUtil {

    /**
     * Captures the text between the quotes, e.g. narrator from [voice="narrator"].
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    /**
     * The static helpers below take their own array and builder and never touch these fields.
     */
    public final ParsableByteArray buffer;

    public final StringBuilder stringBuilder;

    public WebvttParserUtil() {
        buffer = new ParsableByteArray();
        stringBuilder = new StringBuilder();
    }

    public static void skipIgnorable(ParsableByteArray input) {
        boolean findCharacterToSkip = true;
        while (input.remaining() > 0 && findCharacterToSkip) {
            if (isIgnorable(input)) {
                input.skipBytes(1);
            } else {
                // The loop stops at the first character that is neither whitespace nor the start
                // of a comment.
                findCharacterToSkip = skipComment(input);
            }
        }
    }

    // Skips a "/* ... */" block at the current position; an unterminated one is skipped up to the limit.
    private static boolean skipComment(ParsableByteArray input) {
        int limit = input.limit;
        int start = input.position;
        byte[] bytes = input.data;
        boolean findCharacterToSkip = start + 2 <= limit && bytes[start++] == '/' &&
                (bytes[start++] == '*');

        if (findCharacterToSkip) {
            while (start + 1 < limit) {
                if ((char) bytes[start] == '*' && ((char) bytes[start + 1]) == '/') {
                    limit = start + 2;
                    start = limit;
                } else {
                    start++;
                }
            }
            input.skipBytes(limit - input.position);
        }
        return findCharacterToSkip;
    }

    private static boolean isIgnorable(ParsableByteArray input) {
        // Callers must ensure that a byte remains at the current position.
        char c = (char) input.data[input.position];
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }

    public static String readNextToken(ParsableByteArray input, StringBuilder stringBuilder) {
        skipIgnorable(input);
        // Null signals that the input is exhausted.
        if (input.remaining() == 0) {
            return null;
        }
        String ret = readToken(input, stringBuilder);
        if (!"".equals(ret)) {
            return ret;
        }
        // When no token character starts here, one character such as ':' is consumed as its own
        // token, so "color:red" yields color, then :, then red.
        return "" + (char) input.readUnsignedByte();
    }

    public static String readToken(ParsableByteArray input, StringBuilder stringBuilder) {
        stringBuilder.setLength(0);
        boolean find = true;
        int position = input.position;
        int limit = input.limit;
        while (position < limit && find) {
            char c = (char) input.data[position];
            // Bytes are cast to char, so bytes of 0x80 and above fall outside these ranges and end
            // the token.
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                stringBuilder.append(c);
            } else {
                find = false;
            }
        }
        input.skipBytes(position - input.position);
        return stringBuilder.toString();
    }

}
