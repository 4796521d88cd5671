// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
