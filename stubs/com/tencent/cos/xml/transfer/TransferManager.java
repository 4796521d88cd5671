// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/**
 * Only uploads; the SDK's manager also copies and downloads, so the copy limits in TransferConfig
 * go unused here.
 */
public class TransferManager {
    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Starts uploading bytes as the object cosPath of bucket; bodies of divisionForUpload bytes
     * or more go in sliceSizeForUpload parts. The task reports to its result listener.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        long slice = 0;
        if (config != null && bytes != null && config.divisionForUpload > 0 && bytes.length >= config.divisionForUpload) {
            slice = config.sliceSizeForUpload;
        }
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, bytes, slice);
        task.start();
        return task;
    }
}
