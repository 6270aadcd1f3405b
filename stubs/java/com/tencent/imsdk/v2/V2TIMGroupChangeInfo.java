// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group profile change inside a tips message. Nothing in-process changes a
// group's profile, so no tips message carries one (the lists stay empty).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupChangeInfo implements Serializable {
    public static final int V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION = 3;
    private int type;
    private String value;

    public int getType() { return type; }

    public String getValue() { return value; }
}
