/*
 * Describes a list of asset cards, each with images and their sizes, a category and an owner, plus
 * like and description text; the nested beans shadow the top-level UserBean inside this class, and
 * none of them is Serializable.
 */
package com.example.fangxinya.bean;

import java.util.List;

import lombok.Data;

@Data
public class AssetListBean {

    private List<ListBean> list;

    @Data
    public static class ListBean {

        private int id;
        private String name;
        private double price;
        private String purchase_date;
        private String remark;
        private boolean is_public;
        private boolean is_liked;
        private int like_count;
        private List<String> images;
        private List<ImagesDetailBean> images_detail;
        private int imageHeight;
        private CategoryBean category;
        private UserBean user;

        public String getLike_countTxt() {
            // Turns the count into text, so 7 becomes "7".
            return String.valueOf(like_count);
        }

        // card text under the picture: the name, then the remark when there is one
        public String getTvDescription() {
            // For example, name "Sofa" with remark "blue" gives "Sofa blue"; a null or empty
            // remark gives just the name, which may itself be null.
            return remark == null || remark.isEmpty() ? name : name + " " + remark;
        }

        @Data
        public static class ImagesDetailBean {

            private String url;
            private int width;
            private int height;
        }

        @Data
        public static class CategoryBean {

            private int id;
            private String name;
        }

        @Data
        public static class UserBean {

            private int userId;
            private String userName;
            private String userAvatar;
            private String street_name;
            /**
             * Carries only the district of the bound address.
             */
            private BindingAddressBean bindingAddress;

            @Data
            public static class BindingAddressBean {

                private String district;
            }
        }
    }
}
