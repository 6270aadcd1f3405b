/*
 * Wraps one message reply record and renders both the wrapper and the record as JSON text via
 * Gson.
 */
package com.example.fangxinya.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import lombok.Data;

@Data
public class MsgReplyBean implements Serializable {

    private MessageReplyBean messageReply;

    @Data
    public static class MessageReplyBean implements Serializable{

        private int messageSequence;
        private String messageSender;
        private String messageID;
        private int version;
        private int messageTime;
        private int messageType;
        private String messageAbstract;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    /**
     * Defining toString stops Lombok from generating one. Gson reads the fields directly, so
     * messageReply is nested as a JSON object, and null fields are left out by default.
     */
    @Override
    public String toString() {
        return   new Gson().toJson(this);
    }
}
