package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * A map kept in arrays, small in memory for few entries.
 */
public class CompactMap<K, V> extends SimpleArrayMap<K, V> {
}
