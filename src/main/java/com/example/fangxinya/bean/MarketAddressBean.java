package com.example.fangxinya.bean;

import lombok.Data;

/**
 * The street and district of the user's bound place; key marks the entries the client adds itself ("city").
 */
@Data
public class MarketAddressBean {

    private StreetBean street;
    private StreetBean district;

    @Data
    public static class StreetBean {

        private int id;
        private String name;
        private String key;
    }
}
