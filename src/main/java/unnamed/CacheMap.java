/*
 * Adds a HashMap index to LinkedCache so that a key finds its list node directly instead of by
 * walking the list. Removal looks the node up through that index and then tells every registered
 * eviction listener about it. It then unlinks the node from the doubly linked list, moves head or
 * tail when the node sat at an end, and decrements size.
 */
package unnamed;

import java.util.HashMap;

public class CacheMap<K, V> extends LinkedCache<K, V> {

    public HashMap<K, Node<K, V>> entryMap = new HashMap<>();

    @Override
    public Node<K, V> findNode(K key) {
        return entryMap.get(key);
    }

    public boolean contains(K key) {
        return entryMap.containsKey(key);
    }

    @Override
    public V remove(K key) {
        Node<K, V> node = findNode(key);
        V value = null;
        if (null != node) {
            // Listeners receive the node while it is still linked, so they can read its neighbours
            // and value.
            size--;
            if (!listeners.isEmpty()) {
                for (EvictionListener<K, V> listener : listeners.keySet()) {
                    listener.onEvict(node);
                }
            }
            if (node.prev != null) {
                node.prev.next = node.next;
            } else {
                head = node.next;
            }
            if (node.next != null) {
                node.next.prev = node.prev;
            } else {
                tail = node.prev;
            }
            node.next = null;
            node.prev = null;
            value = node.value;
        }
        // Runs even when no node was found, so the key is always dropped from the index; a missing
        // key returns null.
        entryMap.remove(key);
        return value;
    }

}
