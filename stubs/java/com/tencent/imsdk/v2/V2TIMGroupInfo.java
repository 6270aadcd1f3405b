// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group's notification and member count.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String notification;
    private final int memberCount;

    public V2TIMGroupInfo(String notification, int memberCount) {
        this.notification = notification;
        this.memberCount = memberCount;
    }

    public String getNotification() { return notification; }

    public int getMemberCount() { return memberCount; }
}
