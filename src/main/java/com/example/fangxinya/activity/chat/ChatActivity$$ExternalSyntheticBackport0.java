/*
 * Declares an empty final class with no fields or methods, so it adds no behavior.
 */
package com.example.fangxinya.activity.chat;

public final class ChatActivity$$ExternalSyntheticBackport0 {
}
