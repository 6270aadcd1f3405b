// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group tips element (types 1 join, 2 invite, 3 quit, 4 kick, 8 member mute).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupTipsElem extends V2TIMElem {
    private final String groupID;
    private final int type;
    private final V2TIMGroupMemberInfo opMember;
    private final List<V2TIMGroupMemberInfo> memberList;
    private final List<V2TIMGroupMemberChangeInfo> memberChangeInfoList;
    /**
     * No code in this stub ever adds to this list, so it is always empty. The SDK fills it with
     * the changed profile fields when a tips message reports a group profile change.
     */
    private final List<V2TIMGroupChangeInfo> groupChangeInfoList = new ArrayList<>();

    public V2TIMGroupTipsElem(String groupID, int type, V2TIMGroupMemberInfo opMember, List<V2TIMGroupMemberInfo> memberList,
                              List<V2TIMGroupMemberChangeInfo> memberChangeInfoList) {
        this.groupID = groupID;
        this.type = type;
        this.opMember = opMember;
        this.memberList = memberList;
        this.memberChangeInfoList = memberChangeInfoList;
    }

    public String getGroupID() { return groupID; }

    public int getType() { return type; }

    public V2TIMGroupMemberInfo getOpMember() { return opMember; }

    public List<V2TIMGroupMemberInfo> getMemberList() { return memberList; }

    public List<V2TIMGroupMemberChangeInfo> getMemberChangeInfoList() { return memberChangeInfoList; }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() { return groupChangeInfoList; }
}
