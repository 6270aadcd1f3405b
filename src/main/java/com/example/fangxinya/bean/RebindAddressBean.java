/*
 * Carries whether a rebind is allowed and how many days remain.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RebindAddressBean implements Serializable {

    private boolean canRebind;
    private int daysRemaining;

    public boolean isCanRebind() {
        return canRebind;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    @Override
    public String toString() {
        return "RebindAddressBean(canRebind=" + this.isCanRebind() + ", daysRemaining=" + this.getDaysRemaining() + ")";
    }
}
