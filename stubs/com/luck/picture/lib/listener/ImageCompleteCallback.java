// Stand-in for PictureSelector 2.5 (com.github.LuckSiege.PictureSelector:picture_library, not served): told when a
// preview image starts and stops loading.
package com.luck.picture.lib.listener;

public interface ImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
