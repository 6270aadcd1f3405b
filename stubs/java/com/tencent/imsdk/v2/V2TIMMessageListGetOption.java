// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): options of getHistoryMessageList (get types 1/3 = older, 2/4 = newer).
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    int getType = V2TIM_GET_CLOUD_OLDER_MSG, count;
    V2TIMMessage lastMsg;
    String userID, groupID;

    public void setGetType(int getType) { this.getType = getType; }

    public void setCount(int count) { this.count = count; }

    public void setLastMsg(V2TIMMessage lastMsg) { this.lastMsg = lastMsg; }

    public void setUserID(String userID) { this.userID = userID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }
}
