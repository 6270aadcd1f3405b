// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group calls of the logged-in user, answered by
// the in-process imserver.ImServer (a non-member gets 10007).
package com.tencent.imsdk.v2;

import java.util.List;

import imserver.ImServer;

public class V2TIMGroupManager {
    private static ImServer im() { return ImServer.get(); }

    /** Always one page holding every member that matches filter. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        im().call(callback, me -> im().memberList(me, groupID, filter));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        im().call(callback, me -> im().membersInfo(me, groupID, memberList));
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        im().call(callback, me -> im().groupsInfo(me, groupIDList));
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        im().call(callback, me -> im().invite(me, groupID, userList));
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        im().call(callback, me -> im().kick(me, groupID, memberList));
    }

    /** seconds from now; 0 lifts the mute. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        im().call(callback, me -> im().mute(me, groupID, userID, seconds));
    }
}
