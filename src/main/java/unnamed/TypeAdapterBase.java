package unnamed;

/**
 * Common supertype of the type adapters in this package: a Gson {@link com.google.gson.TypeAdapter}
 * whose read and write are left to each adapter.
 */
public abstract class TypeAdapterBase<T> extends com.google.gson.TypeAdapter<T> {
}
