package com.example.fangxinya.bean;

import lombok.Data;

/**
 * An IM user as the chat list shows it (e.g. the user who revoked a message).
 */
@Data
public class UserBean {

    private String userId;
    private String nickName;
    private String faceUrl;
}
