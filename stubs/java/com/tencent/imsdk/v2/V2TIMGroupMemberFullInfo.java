// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a member with role, join time and mute end (epoch seconds).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_SUPER = 400;
    private int role;
    private long joinTime, muteUntil;

    public V2TIMGroupMemberFullInfo() {
    }

    public V2TIMGroupMemberFullInfo(String userID, String nickName, String faceUrl, int role, long joinTime, long muteUntil) {
        super(userID, nickName, faceUrl);
        this.role = role;
        this.joinTime = joinTime;
        this.muteUntil = muteUntil;
    }

    public int getRole() { return role; }

    public long getJoinTime() { return joinTime; }

    public long getMuteUntil() { return muteUntil; }
}
