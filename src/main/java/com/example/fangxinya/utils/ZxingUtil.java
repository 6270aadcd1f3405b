/*
 * Declares ZxingUtil, a public class with no fields or methods.
 */
package com.example.fangxinya.utils;

public class ZxingUtil {
}
