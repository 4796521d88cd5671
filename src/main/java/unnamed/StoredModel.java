/*
 * A single hook; each implementation decides what clearing frees.
 */
package unnamed;

/**
 * A model kept in a ResourceRegistry; clear() releases what it holds.
 */
public interface StoredModel {
    void clear();
}
