/*
 * Holds one page of a listing: paging numbers plus a list of entries, each with name, address,
 * coordinates and distance.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MsgListBean implements Serializable{

    private int page;
    private int size;
    private int total;
    private List<ListBean> list;

    /**
     * This must stay Serializable so that the enclosing bean's list can be serialized.
     */
    @Data
    public static class ListBean implements Serializable{

        private int id;
        private String name;
        private String type;
        private String address;
        private String district;
        private double longitude;
        private double latitude;
        private double distance;
    }
}
