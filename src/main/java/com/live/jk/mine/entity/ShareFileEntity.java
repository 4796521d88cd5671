/*
 * Pairs a remote image URL with the local file path that ImageLoader derives from it.
 */
package com.live.jk.mine.entity;

import unnamed.ImageLoader;

public class ShareFileEntity {

    public String serverUrl;
    public String localPath;

    public ShareFileEntity() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public ShareFileEntity(String serverUrl) {
        this.serverUrl = serverUrl;
        // localPath is derived from serverUrl only here. Calling setServerUrl later does not
        // update it.
        this.localPath = ImageLoader.toLocalPath(serverUrl);
    }
}
