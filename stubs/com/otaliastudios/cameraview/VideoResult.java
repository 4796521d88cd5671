// Stand-in for CameraView 2.x (com.otaliastudios:cameraview; not on the build path): what a finished
// video recording produced.
package com.otaliastudios.cameraview;

import java.io.File;

public class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
