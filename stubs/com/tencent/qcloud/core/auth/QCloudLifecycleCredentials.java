// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.qcloud.core.auth;

/**
 * Credentials that hold only between a start and an end time (Unix seconds).
 */
public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getSecretKey();

    /** "start;end" in Unix seconds. */
    String getKeyTime();

    boolean isValid();
}
