/*
 * Singleton empty map: size is 0, every lookup misses, and the key, value and entry views are
 * empty. equals accepts any empty Map, and hashCode is 0, matching an empty map's sum of entry
 * hashes.
 */
package unnamed

import java.io.Serializable

object EmptyMap : Map<Any?, Nothing>, Serializable {
    /**
     * Fixed serialization id, so serialized forms of this object stay compatible.
     */
    private const val serialVersionUID: Long = 8246714829545688274

    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val keys: Set<Nothing> get() = emptySet()
    override val values: Collection<Nothing> get() = emptyList()
    override val entries: Set<Nothing> get() = emptySet()

    /**
     * Replaces the de-serialized object with the canonical EmptyMap object.
     */
    private fun readResolve(): Any = EmptyMap
}
