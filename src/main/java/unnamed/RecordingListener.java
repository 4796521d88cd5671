package unnamed;

/**
 * Listener of a video recording that a RecorderConfig's options name.
 */
public class RecordingListener {
}
