/*
 * Carries an error code, message and ErrorType for a failed request, and turns low-level timeout,
 * connection, HTTP and JSON-parsing exceptions into such values.
 */
package com.example.fangxinya.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ApiException extends Exception{
    private final int code;
    private final ErrorType errorType;
    private final String message;

    public ApiException(int code, String message, ErrorType errorType) {
        super(message);
        this.code = code;
        this.errorType = errorType;
        this.message = message;
    }

    /**
     * Codes 0 and ErrorCode.SUCCESS (200) count as no error; any other code, such as 1001 or an
     * HTTP 404 kept by handleException, counts as one.
     */
    public boolean isBusinessError() {
        return code != 0 && code != ErrorCode.SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Tests the throwable's type in order. The negative codes match ErrorCode's network constants,
     * and anything unmatched becomes code -1 with UNKNOWN_ERROR.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return new ApiException(-1001, "网络连接超时", ErrorType.TIMEOUT_ERROR);
        } else if (e instanceof ConnectException) {
            return new ApiException(-1000, "网络连接失败", ErrorType.NETWORK_ERROR);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException(httpException.code(), "HTTP错误", ErrorType.HTTP_ERROR);
        } else if (e instanceof JsonParseException) {
            return new ApiException(-1002, "数据解析错误", ErrorType.SERVER_ERROR);
        } else {
            return new ApiException(-1, "未知错误", ErrorType.UNKNOWN_ERROR);
        }
    }
}
