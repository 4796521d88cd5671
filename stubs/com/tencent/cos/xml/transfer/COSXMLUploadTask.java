// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One upload, run on a worker thread. Its outcome goes to the result listener on the main
 * thread, also when the listener is set after the upload finished.
 */
public class COSXMLUploadTask {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "cos-upload");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final byte[] body;
    private final long sliceSize;

    private CosXmlResultListener listener;
    private boolean finished;
    private boolean reported;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, byte[] body, long sliceSize) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.body = body;
        this.sliceSize = sliceSize;
    }

    void start() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                COSXMLUploadTaskResult uploaded = null;
                CosXmlClientException client = null;
                CosXmlServiceException server = null;
                try {
                    uploaded = new COSXMLUploadTaskResult();
                    uploaded.accessUrl = service.putObject(request.getBucket(), request.getCosPath(), body, sliceSize);
                    // The status is fixed at 200 here, not read from a server answer as in the
                    // SDK.
                    uploaded.httpCode = 200;
                } catch (CosXmlClientException e) {
                    client = e;
                } catch (CosXmlServiceException e) {
                    server = e;
                }
                final COSXMLUploadTaskResult doneResult = client == null && server == null ? uploaded : null;
                final CosXmlClientException doneClient = client;
                final CosXmlServiceException doneServer = server;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        result = doneResult;
                        clientException = doneClient;
                        serviceException = doneServer;
                        finished = true;
                        report();
                    }
                });
            }
        });
    }

    /**
     * Only a result listener can be set here; the SDK's task also takes progress and
     * transfer-state listeners and can be paused, resumed or cancelled.
     */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.listener = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
    }

    private void report() {
        if (!finished || reported || listener == null) {
            return;
        }
        reported = true;
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        /** URL the stored object can be read back from. */
        public String accessUrl;
    }
}
