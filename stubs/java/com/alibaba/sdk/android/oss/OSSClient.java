// Stand-in for Alibaba OSS's client (not served). It uploads for real: asyncPutObject reads the
// content at the request's uri and sends it as `PUT <endpoint>/<bucket>/<objectKey>` with the
// STS security token, on a thread of its own, reporting progress as it goes. The stand-in speaks
// plain HTTP to the endpoint's host (no TLS on this machine's stand-in server). With CRC64 on,
// the server's x-oss-hash-crc64ecma (when it sends one) must match the content's CRC-64/ECMA.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OSSClient {

    private static final int CHUNK = 8192;

    private final Context context;
    private final Uri endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.endpoint = Uri.parse(endpoint);
        this.credentialProvider = credentialProvider;
    }

    /**
     * The library's asyncPutObject returns an OSSAsyncTask that can cancel or wait for the upload.
     * This stub returns nothing and starts one plain thread per call.
     */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            try {
                callback.onSuccess(request, putObject(request));
            } catch (IOException e) {
                callback.onFailure(request, new ClientException(e), null);
            } catch (ServiceException e) {
                callback.onFailure(request, null, e);
            }
        }, "oss-put").start();
    }

    private PutObjectResult putObject(PutObjectRequest request) throws IOException, ServiceException {
        byte[] content = read(request.uploadUri);
        URL url = new URL("http://" + endpoint.getEncodedAuthority() + "/" + request.bucketName + "/" + request.objectKey);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(content.length);
            if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
                // The stub sends only the STS token header. The library also signs each request
                // with the access key pair, which this stub never uses.
                connection.setRequestProperty("x-oss-security-token", ((OSSStsTokenCredentialProvider) credentialProvider).securityToken);
            }
            try (OutputStream out = connection.getOutputStream()) {
                for (int sent = 0; sent < content.length; ) {
                    int n = Math.min(CHUNK, content.length - sent);
                    out.write(content, sent, n);
                    sent += n;
                    if (request.progressCallback != null) {
                        request.progressCallback.onProgress(request, sent, content.length);
                    }
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new ServiceException(status, connection.getResponseMessage());
            }
            String serverCrc = connection.getHeaderField("x-oss-hash-crc64ecma");
            Long crc = serverCrc == null ? null : Long.parseUnsignedLong(serverCrc);
            if (request.crc64Enabled() && crc != null && crc != crc64(content)) {
                throw new IOException("CRC64 of the upload does not match");
            }
            return new PutObjectResult(connection.getHeaderField("ETag"), crc);
        } finally {
            connection.disconnect();
        }
    }

    private byte[] read(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[CHUNK];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), as OSS reports it. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
