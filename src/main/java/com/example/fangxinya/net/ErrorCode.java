/*
 * Shared codes: 200 means success, and negative values match the network failures
 * ApiException.handleException produces.
 */
package com.example.fangxinya.net;

/**
 * 错误码
 *
 */

public interface ErrorCode {
    // 业务错误码
    int SUCCESS = 200;
    int UNKNOWN = -1;
    int AUTH_TOKEN_EXPIRED = 1001;
    int USER_NOT_EXIST = 2001;
    
    // 网络错误码
    int NETWORK_ERROR = -1000;
    int TIMEOUT_ERROR = -1001;
    int PARSE_ERROR = -1002;
}
