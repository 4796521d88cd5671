// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.model;

/**
 * Holds only httpCode; the SDK's result also carries the status message and headers.
 */
public class CosXmlResult {
    /** HTTP status of the answer (200 for a stored object). */
    public int httpCode;
}
