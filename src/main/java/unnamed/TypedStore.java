package unnamed;

import java.util.Set;

/**
 * A store whose values are accessed through typed keys.
 */
public interface TypedStore {

    /**
     * Get a value from the store by key.
     *
     * @param key the key
     * @param <ValueT> the value class
     * @return the value associated with the given key
     */
    <ValueT> ValueT get(Key<ValueT> key);

    /**
     * Variant of {@link #get(Key)} that also takes a value of the key's type.
     *
     * @param key the key
     * @param value the value
     * @param <ValueT> the value class
     * @return a value of the key's type
     */
    <ValueT> ValueT put(Key<ValueT> key, ValueT value);

    /**
     * Get all the keys present in the store.
     *
     * @return a set of all the keys present in the store
     */
    Set<Key<?>> keys();

    /**
     * A key that can be used to retrieve a specific value from the store.
     *
     * @param <T> the value type associated with this key
     */
    abstract class Key<T> {

        /**
         * Get a typed key.
         *
         * @param name the name of the key
         * @param type the type class of the key
         * @param <T> the type
         * @return a typed key for accessing a value from a store
         */
        public static <T> Key<T> of(String name, Class<?> type) {
            // Every key is a SortableItem built with a null third argument; the name and type are
            // passed through unchanged.
            return new SortableItem(name, type, null);
        }
    }
}
