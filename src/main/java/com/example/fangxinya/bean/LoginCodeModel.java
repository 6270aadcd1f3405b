/*
 * Carries one phone number string, the only field of this model.
 */
package com.example.fangxinya.bean;

import lombok.Data;

@Data
public class LoginCodeModel {

    private String phone;
}
