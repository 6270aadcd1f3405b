// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): entry point; session calls go to the in-process
// imserver.ImServer (no initSDK needed).
package com.tencent.imsdk.v2;

import android.content.Context;

import imserver.ImServer;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return MESSAGE_MANAGER; }

    public static V2TIMConversationManager getConversationManager() { return CONVERSATION_MANAGER; }

    public static V2TIMGroupManager getGroupManager() { return GROUP_MANAGER; }

    /** Nothing to set up in-process. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) { return true; }

    public void login(String userID, String userSig, V2TIMCallback callback) { ImServer.get().login(userID, userSig, callback); }

    public void logout(V2TIMCallback callback) { ImServer.get().logout(callback); }

    public String getLoginUser() { return ImServer.get().loginUser(); }

    public void addGroupListener(V2TIMGroupListener listener) { ImServer.get().groupListeners.add(listener); }
    public void removeGroupListener(V2TIMGroupListener listener) { ImServer.get().groupListeners.remove(listener); }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        ImServer.get().call(callback, me -> ImServer.get().quit(me, groupID));
    }

    /**
     * priority is ignored in this stub, unlike the SDK, which sends it with the group message.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createCustomMessage(customData), null, groupID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createCustomMessage(customData), userID, null, callback);
    }
}
