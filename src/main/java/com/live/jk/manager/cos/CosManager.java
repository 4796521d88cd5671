/*
 * Uploads a list of picked media files to Tencent COS one at a time and reports all resulting URLs
 * as one string. upload() fetches the bucket config, then temporary credentials, builds the
 * CosXmlService and uploads the first file. This instance is also the per-file callback, so each
 * success removes the head of the list and starts the next file until none remain. The batch state
 * lives in the singleton's fields, and each upload() that gets both responses overwrites it.
 */
package com.live.jk.manager.cos;

import android.text.TextUtils;

import com.live.jk.App;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CosConfigResponse;
import com.live.jk.net.response.TempCredentialsResponse;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileUtil;
import unnamed.ToastUtil;

public class CosManager implements SingleFileUploadCallback {
    /**
     * Double-checked locking; volatile makes other threads see a fully constructed instance.
     */
    public static volatile CosManager instance;
    public TempCredentialsResponse credentials;
    public CosXmlService cosXmlService;
    public CosConfigResponse config;
    /**
     * Builds a folder prefix of year, month, day and hour, with a slash at each end.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("/yyyy/MM/dd/HH/");
    /**
     * Working queue copied from the caller; index 0 is the file currently uploading. Cleared on
     * failure.
     */
    public List<LocalMedia> mediaList;
    /**
     * Access URLs in upload order; cleared at the start of each batch.
     */
    public ArrayList<String> uploadSuccessList=new ArrayList<>();
    public UploadCallback uploadCallback;

    public static CosManager getInstance(){
        if(instance==null){
            synchronized (CosManager.class){
                if(instance==null){
                    instance=new CosManager();
                }
            }
        }
        return instance;
    }

    /**
     * Needs config and credentials to be set first, so it is only called after both network
     * responses arrive.
     */
    private void init() {
        CosXmlServiceConfig serviceConfig = new com.tencent.cos.xml.CosXmlServiceConfig.Builder()
                .setRegion(config.getRegion())
                .isHttps(true)//使用 https 请求
                .builder();
        // The provider gets this fixed set of temporary keys and their validity window.
        CredentialProvider credentialProvider = new CredentialProvider(credentials.getTmpSecretId(), credentials.getTmpSecretKey(), credentials.getSessionToken(), credentials.getStartTime(), credentials.getExpiredTime());
        cosXmlService = new CosXmlService(App.appContext, serviceConfig, credentialProvider);//创建操作Cos的对象
    }

    /**
     * Reads the whole file into memory, uploads the bytes to the configured bucket, and reports
     * the accessUrl or a failure to the callback.
     */
    private void uploadFile(LocalMedia media, SingleFileUploadCallback callback){
        //上传对象
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024) // 是否分块复制的最小对象大小限制, 单位：字节
                .setSliceSizeForCopy(5 * 1024 * 1024) // 分块复制的分块大小, 单位：字节
                .setDivisionForUpload(2 * 1024 * 1024) // 是否启用分块上传的最小对象大小限制，单位：字节
                .setSliceSizeForUpload(1024 * 1024) // 分块上传时每个分块的大小，单位：字节
                .build();

        TransferManager transferManager = new TransferManager(cosXmlService,transferConfig);

        // Key is prefix + "android/" + user number + "/" + current millis. For user 42 this gives
        // "/yyyy/MM/dd/HH/android/42/<millis>", with no file extension.
        String cosPath = simpleDateFormat.format(System.currentTimeMillis()) + "android/"+UserManager.getInstance().getUserNum()+"/"+System.currentTimeMillis();
        // Uses the compressed copy when one exists, otherwise the original path.
        File file = FileUtil.getFile(TextUtils.isEmpty(media.getCompressPath())?media.getPath():media.getCompressPath());
        // Stays null if the file is absent or reading throws.
        byte[] body=null;
        //读取文件bytes
        if(file!=null && file.exists()){
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), FileUtil.BUFFER_SIZE);

                ByteArrayOutputStream outputStream = null;
                try {
                    outputStream = new ByteArrayOutputStream();
                    byte[] data = new byte[FileUtil.BUFFER_SIZE];
                    int count;
                    try {
                        // Copies in BUFFER_SIZE chunks until read returns -1 at end of file.
                        while ((count = bufferedInputStream.read(data, 0, FileUtil.BUFFER_SIZE)) != -1) {
                            outputStream.write(data, 0, count);
                        }
                        body = outputStream.toByteArray();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Runs whether or not reading succeeded, so the file handle is released.
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        }
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(config.getBucket(), cosPath,body);

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast exposes accessUrl, the object's URL, which becomes one entry of the
                // final result.
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult)result;
                String accessUrl = cosxmlUploadTaskResult.accessUrl;
                callback.uploadSuccess(accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                callback.uploadFailed();
            }
        });
    }

    /**
     * An empty or null list shows a toast and returns before start(), so no UploadCallback event
     * fires.
     */
    public void upload(List<LocalMedia> mediaList, UploadCallback uploadCallback){
        if(mediaList==null || mediaList.size()==0){
            ToastUtil.show("请先添加媒体文件");
            return;
        }
        this.uploadCallback =uploadCallback;
        this.uploadCallback.start();
        // Config and credentials are requested one after the other, because credentials are only
        // fetched inside the config success.
        ApiFactory.getInstance().getCosConfig(new BaseEntityObserver<CosConfigResponse>(){
            @Override
            public void success(CosConfigResponse cosConfigResponse) {
                ApiFactory.getInstance().getTempCredentials(new BaseEntityObserver<TempCredentialsResponse>(){
                    @Override
                    public void success(TempCredentialsResponse credentialsResponse) {
                        // Fields are assigned only after both requests succeed, so a failed
                        // request leaves the previous state untouched.
                        CosManager.this.config =cosConfigResponse;
                        CosManager.this.credentials =credentialsResponse;
                        // Copy, so removing finished items never changes the caller's list.
                        CosManager.this.mediaList =new ArrayList<>(mediaList);
                        CosManager.this.uploadSuccessList.clear();
                        CosManager.this.init();
                        // Starts the chain; later files are started from uploadSuccess.
                        CosManager.this.uploadFile(CosManager.this.mediaList.get(0),CosManager.this);
                    }

                    @Override
                    public void error() {
                        // Each failure path calls error() and then completed().
                        CosManager.this.uploadCallback.error();
                        CosManager.this.uploadCallback.completed();
                    }
                });
            }

            @Override
            public void error() {
                CosManager.this.uploadCallback.error();
                CosManager.this.uploadCallback.completed();
            }
        });
    }

    @Override
    public void uploadFailed() {
        // Drops the remaining files; URLs already uploaded are not reported.
        mediaList.clear();
        ToastUtil.show("文件上传失败");
        uploadCallback.error();
        uploadCallback.completed();
    }

    @Override
    public void uploadSuccess(String accessUrl) {
        uploadSuccessList.add(accessUrl);
        if(mediaList.size()>0){
            mediaList.remove(0);
        }
        if(mediaList.size()>0){
            uploadFile(mediaList.get(0),this);
        }else{
            StringBuilder urlString = new StringBuilder();
            for (String url:uploadSuccessList ){
                urlString.append(url).append("|");
            }
            // Removes the trailing separator. For example, URLs a and b are appended as "a|b|" and
            // reported as "a|b".
            uploadCallback.uploadSuccess(urlString.substring(0,urlString.length()-1));
            uploadCallback.completed();
        }
    }
}
