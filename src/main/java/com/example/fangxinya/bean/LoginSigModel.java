/*
 * Carries one user_sig string, the only field of this model.
 */
package com.example.fangxinya.bean;

import lombok.Data;

@Data
public class LoginSigModel {

    private String user_sig;
}
