package com.example.fangxinya.net;

/**
 * handleException produces every value here except AUTH_ERROR.
 */
public enum ErrorType {
    NETWORK_ERROR,     // 网络连接错误
    HTTP_ERROR,        // HTTP状态码错误
    SERVER_ERROR,      // 服务器返回错误
    AUTH_ERROR,        // 认证错误
    TIMEOUT_ERROR,     // 超时错误
    UNKNOWN_ERROR      // 未知错误
}
