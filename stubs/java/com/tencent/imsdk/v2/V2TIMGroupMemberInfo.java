// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member (or tips operator) with its profile. There are no friends
// in-process, so the friend remark is always empty.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {
    String userID, nickName = "", faceUrl = "";

    public V2TIMGroupMemberInfo() {
    }

    public V2TIMGroupMemberInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public String getFriendRemark() { return ""; }

    public String getFaceUrl() { return faceUrl; }
}
