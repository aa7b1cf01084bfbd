/*
 * Carries temporary object-storage credentials along with the bucket, endpoint and domain. Gson
 * fills it from JSON keys named in the annotations, some capitalized and some lowercase. Lombok's
 * @Data generates the accessors, equals, hashCode and toString from these fields.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class OssEntity implements Serializable {

    @SerializedName("AccessKeyId")
    private String AccessKeyId;
    @SerializedName("AccessKeySecret")
    private String AccessKeySecret;
    @SerializedName("Expiration")
    private String Expiration;
    @SerializedName("SecurityToken")
    private String SecurityToken;
    @SerializedName("bucket")
    private String bucket;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("domain")
    private String domain;

    /**
     * Assigns the capitalized fields without "this." because their names do not clash with the
     * lowercase parameters; the last three fields need "this." because their names match.
     */
    public OssEntity(String accessKeyId, String accessKeySecret, String expiration, String securityToken, String bucket, String endpoint, String domain) {
        AccessKeyId = accessKeyId;
        AccessKeySecret = accessKeySecret;
        Expiration = expiration;
        SecurityToken = securityToken;
        this.bucket = bucket;
        this.endpoint = endpoint;
        this.domain = domain;
    }

    /**
     * Declaring the full constructor removes Java's implicit no-arg one, so it is written out here
     * for code that creates an empty instance.
     */
    public OssEntity() {}
}
