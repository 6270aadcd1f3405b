package com.example.fangxinya.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import lombok.Data;

/**
 * One row of the chat list: the IM message, the user who revoked it (if any), and whether it was held back.
 */
@Data
public class ChatMsgBean {

    private V2TIMMessage v2TIMMessage;
    private UserBean userBean;
    private Boolean canSend;
}
