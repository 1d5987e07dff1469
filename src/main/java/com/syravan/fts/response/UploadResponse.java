/*
 * Carries the reply to an upload-token request. Data holds temporary STS credentials, together
 * with the endpoint, bucket and object name used to put one file, and the url that file will have
 * afterwards. It reaches the screen with the response through UploadView.onUploadToken. Data has
 * no JSON annotations, so its fields bind by their property names.
 */
package com.syravan.fts.response;

public class UploadResponse extends BaseResponse {

    /**
     * Only a getter is declared, and the field is public, so it can be filled without a setter.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * STS credentials (id, secret, securityToken) for one upload: the endpoint without a scheme,
     * the bucket and object name to put the file to, the url the file will have, and the fileUri
     * the token was asked for.
     */
    public static class Data {

        private String id;
        private String secret;
        private String securityToken;
        /**
         * It has no scheme, so one must be prepended before a full URL can be built from it.
         */
        private String endpoint;
        private String bucket;
        private String objectName;
        private String url;
        private String fileUri;

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getFileUri() {
            return fileUri;
        }

        public String getId() {
            return id;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getSecret() {
            return secret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getUrl() {
            return url;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setFileUri(String fileUri) {
            this.fileUri = fileUri;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
