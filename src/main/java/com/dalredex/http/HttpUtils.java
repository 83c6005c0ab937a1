/*
 * Static entry points that start GET, POST and multipart upload requests through ViseHttp, each
 * tying the shared loading dialog to an HttpCallBack. Every variant may first show NetDialog over
 * the top activity. It then stores the same interactive flag on the callback so the callback can
 * close that dialog when the response arrives. Finally it tags the request with the token and
 * hands it the callback. The short overloads take the token before the params map and default
 * interactive to true for GET and POST, and to false with no UCallback for uploads.
 */
package com.dalredex.http;

import android.app.Activity;

import com.galvivia.common.http.ViseHttp;
import com.galvivia.common.http.callback.UCallback;
import com.galvivia.common.http.request.GetRequest;
import com.galvivia.common.http.request.PostRequest;
import com.galvivia.common.http.request.UploadRequest;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.AppManager;
import com.galvivia.common.utils.SystemUtils;

import java.io.File;
import java.util.Map;

public class HttpUtils {
    /**
     * Evaluated once, when the class loads, from the app's disk cache directory.
     */
    public static String diskCachePath = SystemUtils.getDiskCachePath() + "/download/";

    public static void GET(String service, String token, Map<String, String> ParamsMap, HttpCallBack<? extends BaseResponse> httpCallBack) {
        GET(service, ParamsMap, token, true, httpCallBack);
    }

    /**
     * No dialog opens when no activity is tracked, but the interactive flag is still passed to the
     * callback.
     */
    public static void GET(String service, Map<String, String> ParamsMap, String token, boolean interactive, HttpCallBack<? extends BaseResponse> httpCallBack) {
        Activity lastActivity = AppManager.getInstance().getLastActivity();
        if (lastActivity != null) {
            if (interactive) {
                // Closing first keeps a single dialog on screen, since NetDialog holds only one
                // instance.
                NetDialog.cancle();
                NetDialog.show(lastActivity);
            }
        }
        httpCallBack.setInteractive(interactive);
        GetRequest tag = ViseHttp.GET(service).addParams(ParamsMap).tag(token);
        tag.request(httpCallBack);
    }

    public static void POST(String service, String token, Map<String, String> ParamsMap, HttpCallBack<? extends BaseResponse> httpCallBack) {
        POST(service, ParamsMap, token, true, httpCallBack);
    }

    public static void UP(String service, Map<String, File> fileMap, Map<String, String> ParamsMap, String token, HttpCallBack<? extends BaseResponse> httpCallBack) {
        UP(service, fileMap, ParamsMap, token, false, null, httpCallBack);
    }

    public static void UP(String service,
                          Map<String, File> fileMap,
                          Map<String, String> ParamsMap,
                          String token,
                          boolean interactive,
                          UCallback uCallback,
                          HttpCallBack<? extends BaseResponse> httpCallBack) {
        Activity lastActivity = AppManager.getInstance().getLastActivity();
        if (lastActivity != null) {
            if (interactive) {
                NetDialog.cancle();
                NetDialog.show(lastActivity, "上传中");
            }
        }
        httpCallBack.setInteractive(interactive);
        UploadRequest uploadRequest;
        // A non-null UCallback goes into the upload factory; null picks the overload without it.
        if (uCallback != null) uploadRequest = ViseHttp.UPLOAD(service, uCallback);
        else uploadRequest = ViseHttp.UPLOAD(service);

        // Each entry is added with its key and file, so fileMap must not be null.
        for (Map.Entry<String, File> fileEntry : fileMap.entrySet()) {
            uploadRequest.addFile(fileEntry.getKey(), fileEntry.getValue());
        }
        uploadRequest.addParams(ParamsMap);
        uploadRequest.tag(token);
        uploadRequest.request(httpCallBack);
    }

    public static void POST(String service, Map<String, String> ParamsMap, String token, boolean interactive, HttpCallBack<? extends BaseResponse> httpCallBack) {
        Activity lastActivity = AppManager.getInstance().getLastActivity();
        if (lastActivity != null) {
            if (interactive) {
                NetDialog.cancle();
                NetDialog.show(lastActivity);
            }
        }
        httpCallBack.setInteractive(interactive);

        PostRequest postRequest = ViseHttp.POST(service);
        postRequest.addParams(ParamsMap);
        postRequest.tag(token);
        postRequest.request(httpCallBack);
    }
}
