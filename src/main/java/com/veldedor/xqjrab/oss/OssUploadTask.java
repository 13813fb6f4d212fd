package com.veldedor.xqjrab.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 把本地文件上传到OSS。upload()是同步的，要在子线程里调用。
 */
public class OssUploadTask {
    private OSS oss;
    private String bucket;
    private String objectKey;
    private String filePath;

    public OssUploadTask(OSS oss, String bucket, String objectKey, String filePath) {
        this.oss = oss;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.filePath = filePath;
    }

    public void upload() {
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filePath);
        try {
            PutObjectResult result = oss.putObject(request);
            Log.d("PutObject", "UploadSuccess " + objectKey + " ETag " + result.getETag());
        } catch (ClientException e) {
            // 本地异常，如网络异常等
            Log.e("PutObject", "ClientException", e);
        } catch (ServiceException e) {
            // 服务端异常
            Log.e("PutObject", "ServiceException " + e.getErrorCode() + " " + e.getRequestId() + " " + e.getRawMessage());
        }
    }
}
