/*
 * Sends the collected parameters as a url-encoded form through Api.post; the rest of the behaviour
 * comes from BaseRequest.
 */
package com.galvivia.common.http.request;

import com.galvivia.common.http.ViseHttp;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * POST 请求, 参数以表单 (application/x-www-form-urlencoded) 提交
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    Observable<ResponseBody> call(ViseHttp.Api api) {
        return api.post(url, params);
    }
}
