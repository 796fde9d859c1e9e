package com.lannonex.base.support.oss;

import java.io.Serializable;

/**
 * Holds one set of upload credentials plus the target bucket, object and host. There are no
 * transient fields, so the secret and token are written out whenever the object is serialized.
 */
public class AliOSS implements Serializable {

    /**
     * Ends with a slash, so a path appended to it needs no leading slash.
     */
    public static final String OSS_CDN = "http://cdn.company.example/";
    public static final String TYPE_COMMUNITY = "community";
    public static final String TYPE_INSIGHT = "insight";

    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private String objectName;
    private String requestId;
    private String securityToken;
    /**
     * Stays 0 until set. The unit is not fixed by this class.
     */
    private long tokenExpireTime;
    private String url;
    private String aLiYunHost;

    /**
     * @return the accessKeyId
     */
    public String getAccessKeyId() {
        return accessKeyId;
    }

    /**
     * @return the accessKeySecret
     */
    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    /**
     * @return the aLiYunHost
     */
    public String getAliOSSHost() {
        return aLiYunHost;
    }

    /**
     * @return the bucketName
     */
    public String getBucketName() {
        return bucketName;
    }

    /**
     * @return the objectName
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * @return the requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * @return the securityToken
     */
    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * @return the tokenExpireTime
     */
    public long getTokenExpireTime() {
        return tokenExpireTime;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param accessKeyId the accessKeyId to set
     */
    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    /**
     * @param accessKeySecret the accessKeySecret to set
     */
    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    /**
     * @param bucketName the bucketName to set
     */
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * @param objectName the objectName to set
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * @param requestId the requestId to set
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * @param securityToken the securityToken to set
     */
    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * @param tokenExpireTime the tokenExpireTime to set
     */
    public void setTokenExpireTime(long tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setaLiYunHost(String aLiYunHost) {
        this.aLiYunHost = aLiYunHost;
    }
}
