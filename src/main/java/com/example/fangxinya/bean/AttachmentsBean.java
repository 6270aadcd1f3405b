package com.example.fangxinya.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

import lombok.Data;

/**
 * An asset attachment. id 0 = not yet on the server; image is the server URL, attachment_images a local
 * path picked for upload.
 */
@Data
public class AttachmentsBean implements Serializable {

    private int id;
    private String name;
    private double amount;
    private String purchase_date;
    private String remark;
    private boolean is_public;
    private String image;
    private String attachment_images;

    public String getAmountTxt() {
        return new DecimalFormat("0.00").format(amount);
    }
}
