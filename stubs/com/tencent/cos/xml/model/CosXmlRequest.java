// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.model;

/**
 * A request on one object: the bucket and the object's key (cosPath).
 */
public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}
