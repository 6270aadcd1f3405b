/*
 * Wraps the single boolean can_send, telling whether sending is allowed.
 */
package com.example.fangxinya.bean;

import lombok.Data;

@Data
public class CheckPermissionBean {

    private boolean can_send;
}
