// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.exception;

/**
 * The storage service refused the request; errorCode names why (AccessDenied, ...).
 */
public class CosXmlServiceException extends Exception {
    /**
     * Extends Exception directly, unlike the SDK's class, which extends QCloudServiceException.
     */
    private final String errorCode;

    public CosXmlServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
