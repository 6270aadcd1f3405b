// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group events for the logged-in user (no call in-process mutes a whole group, so
// onAllGroupMembersMuted never fires).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfoList) {
    }

    public void onAllGroupMembersMuted(String groupID, boolean isMute) {
    }

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }
}
