/*
 * Sends the collected parameters as a GET query string through Api.get, with url resolved against
 * the configured base URL.
 */
package com.galvivia.common.http.request;

import com.galvivia.common.http.ViseHttp;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * GET 请求, 参数放在查询串里
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    Observable<ResponseBody> call(ViseHttp.Api api) {
        return api.get(url, params);
    }
}
