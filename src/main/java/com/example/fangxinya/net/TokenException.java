/*
 * Unchecked exception type with no fields or message of its own.
 */
package com.example.fangxinya.net;

public class TokenException extends RuntimeException {
}
