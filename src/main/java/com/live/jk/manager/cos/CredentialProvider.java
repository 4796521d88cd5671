/*
 * Gives the Tencent SDK one fixed set of temporary credentials. The constructor stores the secret
 * id, key, session token and validity window. fetchNewCredentials wraps these same values in
 * SessionQCloudCredentials each time the SDK asks, so the provider never obtains new keys itself.
 */
package com.live.jk.manager.cos;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class CredentialProvider extends BasicLifecycleCredentialProvider {
    public String tmpSecretId;
    public String tmpSecretKey;
    public String sessionToken;
    public long startTime;
    public long expiredTime;

    public CredentialProvider(String tmpSecretId, String tmpSecretKey, String sessionToken, long startTime, long expiredTime){
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }
}
