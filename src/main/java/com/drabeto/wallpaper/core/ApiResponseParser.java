/*
 * Decodes a JSON response body and checks its numeric code. On code 200 it first updates the
 * shared pagination state from the optional result object, then hands the whole JSON to the
 * subclass's onParsed. Any other code becomes an ActionException carrying that code and msg. Every
 * other failure, such as a bad encoding, malformed JSON or a JSONException from onParsed, is
 * rethrown as an ActionException with code 5 and an empty message.
 */
package com.drabeto.wallpaper.core;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应解析基类，统一处理 code/msg 包装和分页信息
 */
public abstract class ApiResponseParser {

    public PaginationState pagination = new PaginationState();

    public void parse(byte[] responseBody) {
        parseWithEncoding(responseBody, "utf-8");
    }

    @SneakyThrows
    public void parseWithEncoding(byte[] responseBody, String encoding) {
        try {
            String responseStr = new String(responseBody, encoding);
            JSONObject json = new JSONObject(responseStr);
            int code = json.getInt("code");
            
            if (code == 200) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    applyPagination(result);
                }
                onParsed(json);
            } else {
                String msg = json.optString("msg");
                ActionException e = new ActionException();
                e.setExCode(code);
                e.setExMessage(msg);
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The ActionException thrown above for a non-200 code is caught here as well, so it is
            // rethrown unchanged instead of being turned into code 5.
            if (e instanceof ActionException) {
                throw (ActionException) e;
            }
            throw new ActionException(5, "");
        }
    }
    
    public abstract void onParsed(JSONObject json) throws JSONException;

    public void applyPagination(JSONObject result) {
        // A missing atLastPage flag is treated as the last page.
        boolean atLastPage = result.optBoolean("atLastPage", true);
        pagination.setAtLastPage(atLastPage);
    }
}
