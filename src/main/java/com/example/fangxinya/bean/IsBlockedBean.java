/*
 * Holds one boolean, is_blocked; the explicit getter uses the same name Lombok would generate,
 * isIs_blocked.
 */
package com.example.fangxinya.bean;

import lombok.Data;

@Data
public class IsBlockedBean {

    private boolean is_blocked;

    public boolean isIs_blocked() {
        return is_blocked;
    }
}
