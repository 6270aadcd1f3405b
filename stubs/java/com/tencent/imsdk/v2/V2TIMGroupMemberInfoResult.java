// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one page of getGroupMemberList (always every matching member).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    private final List<V2TIMGroupMemberFullInfo> memberInfoList;

    public V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberFullInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() { return memberInfoList; }

    /** The one page holds every member, so no page follows: 0. */
    public long getNextSeq() { return 0; }
}
