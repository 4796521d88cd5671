// Stand-in for PictureSelector 2.5 (com.github.LuckSiege.PictureSelector:picture_library, not served): the settings of
// the gallery being opened, handed from PictureSelectionModel to PictureSelectorActivity.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PictureSelectionConfig {
    public int chooseMode;
    public int themeStyleId;
    public ImageEngine imageEngine;
    public int maxSelectNum = 9;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean isCamera = true;
    public boolean isGif;
    public boolean isCompress;
    public OnResultCallbackListener listener;

    private static PictureSelectionConfig current;

    public static synchronized void set(PictureSelectionConfig config) {
        current = config;
    }

    public static synchronized PictureSelectionConfig get() {
        return current;
    }
}
