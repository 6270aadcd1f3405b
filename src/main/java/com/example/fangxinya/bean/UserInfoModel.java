package com.example.fangxinya.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A user record; the session keeps the logged-in user's own record (with token and IM fields) as JSON.
 * The counts are Strings because they go straight into TextView.setText.
 */
@Data
public class UserInfoModel implements Serializable {

    private int userId;
    private String userName;
    private String userAvatar;
    private String userPhone;
    private String userLocation;
    private String userToken;
    private String im_user_id;
    private String user_sig;
    private String group_id;
    private String street_name;
    private double latitude;
    private double longitude;
    private String fxyNo;
    private String follow_count;
    private String fan_count;
    private String favorite_count;
    // 0 none, 1 I follow them, 2 they follow me, 3 both
    private int follow_status;
    private boolean asset_sum_public;
}
