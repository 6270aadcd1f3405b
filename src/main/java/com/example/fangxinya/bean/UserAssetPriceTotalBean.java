/*
 * Holds one user's total asset value with the user id, and compares, hashes and prints instances
 * by both fields; totalValueTxt turns the total into a two-decimal string for display.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * Describe 用户资产信息
 */
public class UserAssetPriceTotalBean implements Serializable {
    //资产总价
    private double total_value;
    //用户id
    private int user_id;

    /**
     * Keeps equals symmetric with subclasses: if a subclass overrides this to reject the base
     * type, equals returns false in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UserAssetPriceTotalBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAssetPriceTotalBean)) return false;
        final UserAssetPriceTotalBean other = (UserAssetPriceTotalBean) o;
        if (!other.canEqual((Object) this)) return false;
        // Double.compare rather than == so that NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with hashCode hashing the raw bits.
        if (Double.compare(this.getTotal_value(), other.getTotal_value()) != 0) return false;
        if (this.getUser_id() != other.getUser_id()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $total_value = Double.doubleToLongBits(this.getTotal_value());
        // Folds the 64-bit pattern of the total into an int by XOR of its high and low halves.
        result = result * PRIME + (int) ($total_value ^ ($total_value >>> 32));
        result = result * PRIME + this.getUser_id();
        return result;
    }

    public void setTotal_value(final double total_value) {
        this.total_value = total_value;
    }

    public void setUser_id(final int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "UserAssetPriceTotalBean(total_value=" + this.getTotal_value() + ", user_id=" + this.getUser_id() + ")";
    }

    public double getTotal_value() {
        return total_value;
    }

    public int getUser_id() {
        return user_id;
    }

    public String totalValueTxt(){
        // The pattern always gives two decimals, for example 1234.5 becomes "1234.50" and 0
        // becomes "0.00"; the decimal separator follows the default locale.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return decimalFormat.format(total_value);
    }
}
