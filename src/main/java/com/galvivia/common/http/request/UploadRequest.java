/*
 * Builds a multipart form from the added files and parameters and sends it through Api.upload.
 * When a UCallback is present, the body is wrapped in ProgressBody, which counts bytes as OkHttp
 * writes them and posts each running total to the main thread. The same UCallback also receives
 * failures from ViseHttp.request.
 */
package com.galvivia.common.http.request;

import com.galvivia.common.http.ViseHttp;
import com.galvivia.common.http.callback.UCallback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传请求 (multipart/form-data): 每个文件一个文件段, 每个参数一个文本段; 同名的文件只传一次。
 * 有 UCallback 时在主线程报告上传进度。
 */
public class UploadRequest extends BaseRequest<UploadRequest> {
    /**
     * Keyed by form field name, so adding a second file under the same key replaces the first.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    public UploadRequest(String url, UCallback uCallback) {
        super(url);
        this.uCallback = uCallback;
    }

    public UploadRequest addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public UploadRequest addFiles(Map<String, File> files) {
        this.files.putAll(files);
        return this;
    }

    @Override
    Observable<ResponseBody> call(ViseHttp.Api api) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // File parts are added before text parameters, each group in insertion order. Every
            // file is sent as application/octet-stream under its own file name.
            builder.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        RequestBody body = builder.build();
        // Without a UCallback there is nobody to report progress to, so the plain body is sent.
        return api.upload(url, uCallback == null ? body : new ProgressBody(body));
    }

    /**
     * 写出请求体时统计已写字节, progress 为百分比
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // contentLength is -1 when the length is unknown, and the percentage then stays 0.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // A chunk is counted only after its write succeeds, so a failed write is not
                    // reported as progress.
                    super.write(source, byteCount);
                    written += byteCount;
                    // A final copy is needed because written keeps changing before the posted task
                    // runs; for example, total 2000 and curr 500 report 25.0.
                    final long curr = written;
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            uCallback.onProgress(total, curr, total > 0 ? curr * 100f / total : 0);
                        }
                    });
                }
            });
            body.writeTo(counting);
            // Flush pushes the bytes still held in the Okio buffer through the counting sink;
            // otherwise the tail of the body would be neither written nor counted.
            counting.flush();
        }
    }
}
