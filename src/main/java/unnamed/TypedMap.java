/*
 * Map from typed keys to values, kept in a TreeMap ordered by KeyComparator. from copies every key
 * and value out of a TypedStore, while empty starts with no entries.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeMap;

public final class TypedMap extends AbstractTypedMap implements TypedMapContract {
    /**
     * One shared comparator gives every instance the same key order.
     */
    public static final Comparator<TypedStore.Key<?>> comparator = new KeyComparator();

    public static TypedMap from(TypedStore typedStore) {
        TreeMap treeMap = new TreeMap(comparator);
        for (TypedStore.Key<?> key : typedStore.keys()) {
            treeMap.put(key, typedStore.get(key));
        }
        return new TypedMap(treeMap);
    }

    public static TypedMap empty() {
        return new TypedMap(new TreeMap(comparator));
    }

    public TypedMap(TreeMap<TypedStore.Key<?>, Object> treeMap) {
        super(treeMap);
    }

    public <ValueT> ValueT removeKey(TypedStore.Key<ValueT> key) {
        // The cast is unchecked and relies on each key having been stored with a value of its own
        // type; a missing key returns null.
        return (ValueT) this.map.remove(key);
    }
}
