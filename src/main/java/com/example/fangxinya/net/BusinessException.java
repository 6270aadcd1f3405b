package com.example.fangxinya.net;

/**
 * A reply whose code is neither 0 nor 200. Thrown from the response converter, so it is unchecked
 * and reaches the Rx chain as it is.
 */
public class BusinessException extends RuntimeException {
    private final int code;
    private final String codeString;
    private final String message;

    public BusinessException(int code, String codeString, String message) {
        super(message);
        this.code = code;
        this.codeString = codeString;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getCodeString() {
        return codeString;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
