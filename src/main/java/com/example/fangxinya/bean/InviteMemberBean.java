/*
 * Wraps one list of UserInfoModel user records; Lombok supplies the accessors.
 */
package com.example.fangxinya.bean;

import java.util.List;

import lombok.Data;

@Data
public class InviteMemberBean {

    private List<UserInfoModel> list;
}
