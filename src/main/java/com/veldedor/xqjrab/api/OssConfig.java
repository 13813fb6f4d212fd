/*
 * Fixed Aliyun OSS endpoint and bucket name, read as static constants.
 */
package com.veldedor.xqjrab.api;

public class OssConfig {

    /**
     * OSS 服务的 Endpoint
     */
    public static final String OSS_ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";

    public static final String BUCKET_NAME = "example-bucket"; // 空间名

}
