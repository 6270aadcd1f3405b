/*
 * Wraps one list of asset categories, each an AssetCategoryBean.
 */
package com.example.fangxinya.bean;

import java.util.List;

import lombok.Data;

@Data
public class UserAssetCategoryBean {

    private List<AssetCategoryBean> list;
}
