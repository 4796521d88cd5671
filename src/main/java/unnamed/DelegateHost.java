package unnamed;

/**
 * The delegate an ActionBarDelegate hands out.
 */
public interface DelegateHost {
}
