package com.example.fangxinya.bean;

import java.util.List;

import lombok.Data;

/**
 * The caller's own assets (GET /api/asset).
 */
@Data
public class UserAssetBean {

    private List<AssetListBean.ListBean> list;
}
