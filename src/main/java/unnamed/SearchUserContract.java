package unnamed;

/**
 * Marker contract of the search presenter; it declares nothing beyond BaseEntityView.
 */
public interface SearchUserContract extends BaseEntityView {
}
