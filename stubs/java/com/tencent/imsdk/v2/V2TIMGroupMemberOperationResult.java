// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): outcome per user of invite/kick (result 1 = done, 0 = refused, 2 = already a member).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    private final String memberID;
    private final int result;

    public V2TIMGroupMemberOperationResult(String memberID, int result) {
        this.memberID = memberID;
        this.result = result;
    }

    public String getMemberID() { return memberID; }

    public int getResult() { return result; }
}
