/*
 * Holds one page of place results: page, size and total counters plus a list of entries, each with
 * a name, type, address, district, coordinates and an integer distance. Lombok's @Data supplies
 * accessors, equals and hashCode, while toString is written out by hand and prints nested entries
 * through their own toString.
 */
package com.example.fangxinya.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddressListBean implements Serializable{

    private int page;
    private int size;
    private int total;
    /**
     * Entries must stay Serializable, as ListBean is, or serializing the outer bean fails.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "AddressListBean(page=" + this.getPage() + ", size=" + this.getSize() + ", total=" + this.getTotal() + ", list=" + this.getList() + ")";
    }

    @Data
    public static class ListBean implements Serializable{

        private int id;
        private String name;
        private String type;
        private String address;
        private String district;
        private double longitude;
        private double latitude;
        private int distance;
        /**
         * Lombok keeps the underscore, giving getAmap_id and setAmap_id as used below.
         */
        private String amap_id;

        @Override
        public String toString() {
            return "AddressListBean.ListBean(id=" + this.getId() + ", name=" + this.getName() + ", type=" + this.getType() + ", address=" + this.getAddress() + ", district=" + this.getDistrict() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", distance=" + this.getDistance() + ", amap_id=" + this.getAmap_id() + ")";
        }
    }
}
