// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a snapshot of one conversation of the logged-in user
// ("c2c_<userID>" / "group_<groupID>"), built by imserver.ImServer.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    private final String conversationID, userID, groupID, showName, faceUrl;
    private final int type, unreadCount, recvOpt;
    private final boolean pinned;
    private final V2TIMMessage lastMessage;
    private final List<V2TIMGroupAtInfo> groupAtInfoList;

    public V2TIMConversation(String conversationID, int type, String userID, String groupID, String showName, String faceUrl,
                             boolean pinned, int unreadCount, int recvOpt, V2TIMMessage lastMessage, List<V2TIMGroupAtInfo> groupAtInfoList) {
        this.conversationID = conversationID;
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.pinned = pinned;
        this.unreadCount = unreadCount;
        this.recvOpt = recvOpt;
        this.lastMessage = lastMessage;
        this.groupAtInfoList = groupAtInfoList;
    }

    public String getConversationID() { return conversationID; }

    public int getType() { return type; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getShowName() { return showName; }

    public String getFaceUrl() { return faceUrl; }

    public boolean isPinned() { return pinned; }

    public int getUnreadCount() { return unreadCount; }

    public int getRecvOpt() { return recvOpt; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() { return groupAtInfoList; }
}
