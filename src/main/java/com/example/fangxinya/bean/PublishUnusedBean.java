/*
 * Describes one published listing: its fields, an embedded summary of the posting user and a list
 * of images with pixel sizes. Both nested types implement Serializable so the whole object graph
 * can be serialized together. @Data generates accessors, equals and hashCode, and each class
 * prints itself with a hand-written toString that calls the nested toString methods.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PublishUnusedBean implements Serializable {

    private int id;
    private int userId;
    private String title;
    private String description;
    /**
     * Price is a double, so values such as 0.1 may not be stored exactly.
     */
    private double price;
    private String status;
    private String type;
    private int regionId;
    /**
     * Timestamps are kept as raw strings and never parsed here.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * Nested owner summary.
     */
    private UserBean user;
    private List<ImagesBean> images;

    @Override
    public String toString() {
        // user and images print through UserBean.toString and List.toString.
        return "PublishUnusedBean(id=" + this.getId() + ", userId=" + this.getUserId() + ", title=" + this.getTitle() + ", description=" + this.getDescription() + ", price=" + this.getPrice() + ", status=" + this.getStatus() + ", type=" + this.getType() + ", regionId=" + this.getRegionId() + ", createdAt=" + this.getCreatedAt() + ", updatedAt=" + this.getUpdatedAt() + ", user=" + this.getUser() + ", images=" + this.getImages() + ")";
    }

    @Data
    public static class UserBean implements Serializable {

        private int id;
        private String username;
        private String avatar;

        @Override
        public String toString() {
            return "PublishUnusedBean.UserBean(id=" + this.getId() + ", username=" + this.getUsername() + ", avatar=" + this.getAvatar() + ")";
        }
    }

    @Data
    public static class ImagesBean implements Serializable {

        private String url;
        private int height;
        private int width;

        @Override
        public String toString() {
            return "PublishUnusedBean.ImagesBean(url=" + this.getUrl() + ", height=" + this.getHeight() + ", width=" + this.getWidth() + ")";
        }
    }
}
