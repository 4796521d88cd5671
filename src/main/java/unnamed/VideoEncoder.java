package unnamed;

/**
 * The video encoder a RecorderConfig's options name.
 */
public class VideoEncoder {
}
