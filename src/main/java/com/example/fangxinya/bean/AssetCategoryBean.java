/*
 * Holds one asset category: its id, display name and icon; serializable.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AssetCategoryBean implements Serializable {

    private int id;
    private String name;
    private String icon;
}
