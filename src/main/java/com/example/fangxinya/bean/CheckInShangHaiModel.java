/*
 * Wraps the single boolean is_in_shanghai that a reply carries.
 */
package com.example.fangxinya.bean;

import lombok.Data;

@Data
public class CheckInShangHaiModel {

    private boolean is_in_shanghai;
}
