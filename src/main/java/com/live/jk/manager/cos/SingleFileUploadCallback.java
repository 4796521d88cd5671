/*
 * Per-file result; CosManager implements it to chain sequential uploads.
 */
package com.live.jk.manager.cos;

public interface SingleFileUploadCallback {
    void uploadFailed();
    void uploadSuccess(String url);
}
