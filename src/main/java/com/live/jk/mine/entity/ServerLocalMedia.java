/*
 * Extends the picture library's LocalMedia with three string fields for the server-side copy: an
 * id, a URL and a status. Most constructors pass their arguments straight to the matching
 * LocalMedia constructor. The three-string constructor instead sets only the server fields.
 */
package com.live.jk.mine.entity;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

public class ServerLocalMedia extends LocalMedia {

    public String serverId;
    public String serverStatus;
    public String serverUrl;

    public String getServerId() {
        return serverId;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public ServerLocalMedia() {

    }

    /**
     * Calls the no-argument LocalMedia constructor implicitly, so every inherited media property
     * keeps that constructor's values.
     */
    public ServerLocalMedia(String serverId, String serverUrl, String serverStatus)
    {
        this.serverId = serverId;
        this.serverUrl = serverUrl;
        this.serverStatus = serverStatus;
    }


    public ServerLocalMedia(String path, long duration, int chooseModel, String mimeType) {
        super(path, duration, chooseModel, mimeType);
    }

    public ServerLocalMedia(long id, String path, String realPath, long duration, int chooseModel, String mimeType, int width, int height, long size) {
        super(id, path, realPath, duration, chooseModel, mimeType, width, height, size);
    }

    public ServerLocalMedia(String path, long duration, boolean isChecked, int position, int width, int height) {
        super(path, duration, isChecked, position, width, height);
    }

    /**
     * Passes the parcel to LocalMedia's parcel constructor. No server field is read from it here.
     */
    public ServerLocalMedia(Parcel in) {
        super(in);
    }


}
