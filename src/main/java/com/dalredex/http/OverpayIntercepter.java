/*
 * An OkHttp interceptor that rewrites successful JSON bodies in place before the HTTP layer parses
 * them. For body code 444 it moves status, message and arrear out of data into a new overpay
 * object and drops data. For code 201 it drops data. Bodies that are not JSON or lack the expected
 * fields come back unchanged.
 */
package com.dalredex.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class OverpayIntercepter implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 200) {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            // Buffers the whole body; reading a clone leaves the original bytes in place for the
            // downstream consumer.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String bodyString = buffer.clone().readString(Charset.forName("UTF-8"));
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                int code = jsonObject.getInt("code");
                if (code == ErroCode.OVERPAY) {
                    response = toOverpay(jsonObject, response);
                }else if (code==ErroCode.FAIL){
                    // With org.json, putting null removes the key, so the rewritten body has no
                    // data field.
                    jsonObject.put("data",null);
                    String json = jsonObject.toString();
                    Buffer bufferR = response.body().source().buffer();
                    // Clearing and refilling the same buffer swaps the body text without building
                    // a new Response.
                    bufferR.clear();
                    bufferR.writeString(json, Charset.forName("UTF-8"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    private Response toOverpay(JSONObject jsonObject, Response response) throws JSONException {
        // Every read happens before the buffer is touched, so a missing field throws to the
        // caller's catch with the body still intact.
        JSONObject data = jsonObject.getJSONObject("data");
        int status = data.getInt("status");
        String message = data.getString("message");
        String arrear = data.getString("arrear");
        JSONObject overpay = new JSONObject();
        overpay.put("arrear", arrear);
        overpay.put("message", message);
        overpay.put("status", status);
        jsonObject.put("data", null);
        jsonObject.put("overpay", overpay);
        String json = jsonObject.toString();
        Buffer buffer = response.body().source().buffer();
        buffer.clear();
        buffer.writeString(json, Charset.forName("UTF-8"));
        return response;
    }


}
