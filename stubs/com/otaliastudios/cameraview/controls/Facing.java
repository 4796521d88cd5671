// Stand-in for CameraView 2.x (com.otaliastudios:cameraview; not on the build path): which camera
// the view uses.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
