package com.example.fangxinya.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

/**
 * Payload of an order/asset card sent as an IM custom message; toString() is the JSON the receiver parses back.
 */
@Data
public class UnusedBean implements Serializable {

    private String businessID;
    private String type;
    private String categoryType;
    private String location;
    private String description;
    private String title;
    private String[] imageUrls;
    private int id;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
