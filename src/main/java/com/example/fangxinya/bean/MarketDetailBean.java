/*
 * Holds one market entry's details: text fields, ids, a location, the posting user and its images.
 * Each nested part is a Lombok @Data class, which generates accessors, equals, hashCode and
 * toString.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MarketDetailBean implements Serializable {

    private String createdAt;
    private String description;
    private String publish_category;
    private String category_id;
    private int id;
    private LocationBean location;
    private int regionId;
    private String status;
    private String title;
    private String type;
    private String updatedAt;
    private UserBean user;
    /**
     * Java serialization of this bean works only if the list object assigned here is itself
     * Serializable, because the List interface is not.
     */
    private List<ImagesBean> images;

    @Data
    public static class LocationBean implements Serializable{

        private int id;
        private String name;
        private String type;
        private double latitude;
        private double longitude;
    }

    @Data
    public static class UserBean implements Serializable{

        private int userId;
        private String avatar;
        private int id;
        private String username;
    }

    @Data
    public static class ImagesBean implements Serializable{
        private String url;
        private int height;
        private int width;
    }
}
