/*
 * Request subclass whose constructor accepts a queue but does not use it.
 */
package unnamed;

public class WrapperAdapter extends BaseRequest {

    public WrapperAdapter(BoundedImageQueue queue) {
        super();
    }


}
