package unnamed;

/**
 * Where a map comes from; EmptyMaps hands out an empty one whatever the source.
 */
public interface MapSource {
}
