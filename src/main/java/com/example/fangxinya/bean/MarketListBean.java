/*
 * Models a response with a status code, a message and a data payload holding a total count and a
 * list of entries, each with a user, images and a location. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for each class, and each nested class also implements
 * Serializable so the whole tree can go through Java serialization.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MarketListBean implements Serializable {

    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean implements Serializable {

        private int total;
        private List<ListBean> list;

        @Data
        public static class ListBean implements Serializable {

            /**
             * category and deletedAt are typed Object, so serializing an entry succeeds only if
             * the value held at runtime is itself Serializable; otherwise NotSerializableException
             * is thrown.
             */
            private Object category;
            private int categoryId;
            private String createdAt;
            private Object deletedAt;
            private String description;
            private int id;
            private double price;
            private String publishCategory;
            private int regionId;
            private String status;
            private String title;
            private String type;
            private String updatedAt;
            private UserBean user;
            private int userId;
            private List<ImagesBean> images;
            private int imageHeight;
            private LocationBean location;


            @Data
            public static class UserBean implements Serializable {

                /**
                 * For a primitive boolean, Lombok generates isAssetSumPublic() rather than
                 * getAssetSumPublic().
                 */
                private boolean assetSumPublic;
                private String clientType;
                private String createdAt;
                private String deletedAt;
                private String fxyNo;
                private String lastLoginAt;
                private double latitude;
                private double longitude;
                private String updatedAt;
                private String userAddress;
                private String userAvatar;
                private String userBio;
                private int userGender;
                private int userId;
                private String userLocation;
                private String userPhone;
                private String userRole;
                private int userStatus;
                private String userToken;
                /**
                 * id and userId are separate fields, and nothing in this class keeps them in step.
                 */
                private int id;
                private String username;
                private String avatar;


            }
            @Data
            public static class ImagesBean implements Serializable {

                private String url;
                private int height;
                private int width;


            }
            @Data
            public static class LocationBean implements Serializable {

                private int id;
                private String name;
                private String type;
                private double latitude;
                private double longitude;
                private double distance;


            }

        }
    }
}
