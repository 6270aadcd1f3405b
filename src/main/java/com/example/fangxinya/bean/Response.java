package com.example.fangxinya.bean;

import lombok.Data;

/**
 * Envelope of every backend answer: code 200 (or 0) is success, any other code is a business error.
 */
@Data
public class Response<T> {

    private int code;
    private String message;
    private T data;
}
