// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve. The service is a local object store: an object is kept as a
// file under the app's files dir, cos/<region>/<bucket>/<key>, and its access URL is that file's
// file: URL, which the app and Glide can read back. Writes are refused, as the COS service
// refuses them, when the credentials are missing or outside their key time.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CosXmlService {
    private final File root;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos");
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Stores body as the object cosPath of bucket, sliceSize bytes per write (the whole body in one
     * write when sliceSize is 0), and returns the object's access URL.
     */
    public String putObject(String bucket, String cosPath, byte[] body, long sliceSize)
            throws CosXmlClientException, CosXmlServiceException {
        if (bucket == null || bucket.isEmpty() || cosPath == null || cosPath.isEmpty()) {
            throw new CosXmlClientException("bucket and cosPath must not be empty");
        }
        if (body == null) {
            throw new CosXmlClientException("upload body is null");
        }
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        if (key.isEmpty() || ("/" + key + "/").contains("/../")) {
            throw new CosXmlClientException("invalid object key: " + cosPath);
        }
        QCloudCredentials credentials;
        try {
            credentials = credentialProvider == null ? null : credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException("fetching credentials failed", e);
        }
        // Credentials are only checked for their type and key time and never used to sign
        // anything, so wrong keys still succeed here, whereas COS rejects a request signed with
        // wrong keys.
        if (!(credentials instanceof QCloudLifecycleCredentials) || !((QCloudLifecycleCredentials) credentials).isValid()) {
            throw new CosXmlServiceException("AccessDenied", "credentials missing or outside their key time");
        }
        String region = config == null || config.getRegion() == null ? "default" : config.getRegion();
        File file = new File(new File(new File(root, region), bucket), key);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new CosXmlClientException("cannot create " + dir);
        }
        int step = sliceSize > 0 && sliceSize < body.length ? (int) sliceSize : Math.max(body.length, 1);
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int offset = 0; offset < body.length; offset += step) {
                out.write(body, offset, Math.min(step, body.length - offset));
            }
        } catch (IOException e) {
            throw new CosXmlClientException("writing " + file + " failed", e);
        }
        return file.toURI().toString();
    }
}
