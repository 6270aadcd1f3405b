// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a message. One object per message is shared
// by imserver.ImServer's store, the sender and every receiver in the process, so status changes (send,
// revoke) reach every holder. isSelf/isRead/getUserID answer for the user logged in now.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import imserver.ImServer;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    // State kept by imserver.ImServer: receiver = peer of a C2C message; seq = store order (0 = not stored);
    // to = users the message was delivered to; readBy / deletedBy = users who read / deleted it.
    public final int elemType;
    public final V2TIMElem elem;
    public String msgID = "msg-" + UUID.randomUUID(), sender, nickName = "", faceUrl = "", groupID, receiver, cloudCustomData = "";
    public long timestamp = ImServer.now(), seq;
    public int status;
    public V2TIMUserFullInfo revokerInfo;
    public final List<String> atUserList = new ArrayList<>();
    public final Set<String> to = new HashSet<>(), readBy = new HashSet<>(), deletedBy = new HashSet<>();

    public V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() { return msgID; }

    public long getTimestamp() { return timestamp; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    public String getFriendRemark() { return ""; }

    public String getFaceUrl() { return faceUrl; }

    public String getGroupID() { return groupID; }

    public String getUserID() { return groupID != null ? null : isSelf() ? receiver : sender; }

    public boolean isSelf() { return sender != null && sender.equals(ImServer.get().loginUser()); }

    public boolean isRead() { return ImServer.get().isRead(this, ImServer.get().loginUser()); }

    public boolean isPeerRead() { return receiver != null && readBy.contains(receiver); }

    public int getStatus() { return status; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return as(V2TIMTextElem.class); }

    public V2TIMCustomElem getCustomElem() { return as(V2TIMCustomElem.class); }

    public V2TIMImageElem getImageElem() { return as(V2TIMImageElem.class); }

    public V2TIMSoundElem getSoundElem() { return as(V2TIMSoundElem.class); }

    public V2TIMVideoElem getVideoElem() { return as(V2TIMVideoElem.class); }

    public V2TIMGroupTipsElem getGroupTipsElem() { return as(V2TIMGroupTipsElem.class); }

    public String getCloudCustomData() { return cloudCustomData; }

    public void setCloudCustomData(String data) { cloudCustomData = data == null ? "" : data; }

    public V2TIMUserFullInfo getRevokerInfo() { return revokerInfo; }

    private <T> T as(Class<T> type) { return type.isInstance(elem) ? type.cast(elem) : null; }
}
