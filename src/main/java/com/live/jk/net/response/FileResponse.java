/*
 * Plain data holder for one profile media item, filled from the reply by field name. Its setters
 * let a caller build or update an item locally, and Serializable lets it be passed in an Intent or
 * Bundle.
 */
package com.live.jk.net.response;

import java.io.Serializable;

/**
 * A photo or video of the own profile: server id, url and review status.
 */
public class FileResponse implements Serializable {

    public String id;
    public String url;
    public String status;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
