package unnamed;

/**
 * The app handler an IdentifiedHandlerThread is made for.
 */
public class AppHandler {
}
