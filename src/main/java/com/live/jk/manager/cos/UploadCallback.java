/*
 * Batch events: start first, then error or uploadSuccess, then completed.
 */
package com.live.jk.manager.cos;

public interface UploadCallback {
    void start();
    void error();
    void completed();
    void uploadSuccess(String accessUrl);
}
