package com.drabeto.wallpaper.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a server request: its raw body, the body as JSON, or the error it ended in.
 */
public class ResponseResult {

    public static class Error {
        public final String errorMessage;

        public Error(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    public final String rawResult;
    public final Error error;

    public ResponseResult(String rawResult, Error error) {
        this.rawResult = rawResult;
        this.error = error;
    }

    public Error getError() {
        return error;
    }

    public String getRawResult() {
        return rawResult;
    }

    public JSONObject getJsonObject() throws JSONException {
        return new JSONObject(rawResult);
    }
}
