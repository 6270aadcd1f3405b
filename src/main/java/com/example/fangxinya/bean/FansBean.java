/*
 * Wraps one list of user records, each a UserInfoModel.
 */
package com.example.fangxinya.bean;

import java.util.List;

import lombok.Data;

@Data
public class FansBean {

    private List<UserInfoModel> list;
}
