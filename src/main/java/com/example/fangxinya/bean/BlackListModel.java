package com.example.fangxinya.bean;

import lombok.Data;

/**
 * One entry of the caller's black list: blackId is the blocked user's id.
 */
@Data
public class BlackListModel {

    private int blackId;
    private String userName;
    private String userAvatar;
}
