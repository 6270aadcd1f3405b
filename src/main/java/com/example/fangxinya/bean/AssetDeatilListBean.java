/*
 * Holds one asset with its owner, category and attachments, and formats money and remark text for
 * display; inside this class the name UserBean means the nested class, not the top-level UserBean.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

import lombok.Data;

/**
 * One asset with its attachments (travels as the "assetDetail" extra).
 */
@Data
public class AssetDeatilListBean implements Serializable {

    private int id;
    private int user_id;
    private String name;
    private double price;
    private String purchase_date;
    private String remark;
    private boolean is_public;
    private boolean is_favorite;
    private List<String> images;
    private List<AttachmentsBean> attachments;
    private AssetCategoryBean category;
    private UserBean user;

    public String getPriceTxt() {
        // The pattern always gives two decimals, so 12.5 becomes "12.50".
        return new DecimalFormat("0.00").format(price);
    }

    // the asset's price plus its attachments' amounts
    public String getTotalTxt() {
        double total = price;
        // Null attachments count as none; for example, price 100 with amounts 20.5 and 9.5 gives
        // "130.00".
        if (attachments != null) {
            for (AttachmentsBean a : attachments) total += a.getAmount();
        }
        return new DecimalFormat("0.00").format(total);
    }

    public String getRemarkTxt() {
        // A null or empty remark shows "无".
        return remark == null || remark.isEmpty() ? "无" : remark;
    }

    @Data
    public static class UserBean implements Serializable {

        private int userId;
        private String userName;
        private String userAvatar;
    }
}
