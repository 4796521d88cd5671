// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
