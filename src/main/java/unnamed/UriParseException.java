/*
 * A Gson JsonParseException that carries the failed URI parse as its cause, so a handler that
 * catches Gson errors catches this too.
 */
package unnamed;

import com.google.gson.JsonParseException;

/**
 * Wraps the URISyntaxException of a URI text that UriTypeAdapter could not parse.
 */
public class UriParseException extends JsonParseException {
    public UriParseException(Throwable cause) {
        super(cause);
    }
}
