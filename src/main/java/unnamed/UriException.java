/*
 * Exception type whose constructor takes a message and a Uri.
 */
package unnamed;

import android.net.Uri;

public class UriException extends BaseException {

    public UriException(String message, Uri uri) {
        super(message);
    }
}
