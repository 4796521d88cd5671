/*
 * Unchecked exception, because JsonParseException extends RuntimeException. Both constructors only
 * pass their arguments up.
 */
package unnamed;

import com.google.gson.JsonParseException;

/**
 * Thrown by the type adapters when a JSON value can't be turned into the Java value (Gson's own
 * JsonIOException is final, so this one extends its base).
 */
public class JsonIoException extends JsonParseException {
    public JsonIoException(Throwable cause) {
        super(cause);
    }

    public JsonIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
