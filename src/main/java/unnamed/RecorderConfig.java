/*
 * Carries recording settings. RecorderOptions is a mutable set of fields that the caller fills in,
 * and RecorderConfig is built from it.
 */
package unnamed;

import android.location.Location;

import java.io.File;
import java.io.FileDescriptor;

public class RecorderConfig {
    /**
     * Taken from options.outFile at construction and never reassigned; it is null if the caller
     * never set that option.
     */
    public final File outFile;

    /**
     * Plain public fields with Java defaults, so any option left unset reads as false, 0 or null.
     * For example, bitRate reads as 0.
     */
    public static class RecorderOptions {
        public boolean audioEnabled;
        public int audioMode;
        public int audioSource;
        public int bitRate;
        public int channelCount;
        public int colorRange;
        public int frameRate;
        public Location location;
        public long maxDuration;
        public RecordingListener notifier;
        public File outFile;
        /**
         * A second output target beside outFile; the constructor reads it but does not store it.
         */
        public FileDescriptor outFileDescriptor;
        public CallbackOptions sink;
        public ErrorHandler terminator;
        public VideoEncoder vRecorder;
    }

    // Only the output file is kept; the other options are read but not stored.
    public RecorderConfig(RecorderOptions options) {
        boolean audioEnabled = options.audioEnabled;
        Location location = options.location;
        int audioSource = options.audioSource;
        VideoEncoder recorder = options.vRecorder;
        this.outFile = options.outFile;
        FileDescriptor outFileDescriptor = options.outFileDescriptor;
        CallbackOptions sink = options.sink;
        ErrorHandler terminator = options.terminator;
        RecordingListener notifier = options.notifier;
        long maxDuration = options.maxDuration;
        int audioMode = options.audioMode;
        int channelCount = options.channelCount;
        int bitRate = options.bitRate;
        int frameRate = options.frameRate;
        int colorRange = options.colorRange;
    }
}
