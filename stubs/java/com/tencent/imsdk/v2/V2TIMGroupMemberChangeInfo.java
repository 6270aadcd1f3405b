// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a member's mute change (muteTime in seconds, 0 = unmuted).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberChangeInfo implements Serializable {
    private final String userID;
    private final long muteTime;

    public V2TIMGroupMemberChangeInfo(String userID, long muteTime) {
        this.userID = userID;
        this.muteTime = muteTime;
    }

    public String getUserID() { return userID; }

    public long getMuteTime() { return muteTime; }
}
