/*
 * Wraps an ImageProxy through BaseWrapper and returns the DataSource given at construction as its
 * delegate.
 */
package unnamed;

public final class DelegatingProxy extends BaseWrapper {

    public final DataSource delegate;

    public DelegatingProxy(ImageProxy md, DataSource delegate) {
        super(md);
        this.delegate = delegate;
    }

    @Override
    public DataSource getDelegate() {
        return delegate;
    }
}
