// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): creates messages and hands message calls to the
// in-process imserver.ImServer.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

import imserver.ImServer;

public class V2TIMMessageManager {
    private static ImServer im() { return ImServer.get(); }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { im().msgListeners.add(listener); }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { im().msgListeners.remove(listener); }

    public V2TIMMessage createTextMessage(String text) { return create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text)); }

    public V2TIMMessage createCustomMessage(byte[] data) { return create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data)); }

    public V2TIMMessage createImageMessage(String imagePath) { return create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath)); }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    /** Not called by the app; lets a test deliver a video from another user. type is the file type. */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return create(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createForwardMessage(V2TIMMessage message) { return create(message.elemType, message.elem); }

    public V2TIMMessage createAtSignedGroupMessage(V2TIMMessage message, List<String> atUserList) {
        V2TIMMessage m = create(message.elemType, message.elem);
        m.cloudCustomData = message.getCloudCustomData();
        m.atUserList.addAll(atUserList);
        return m;
    }

    private V2TIMMessage create(int elemType, V2TIMElem elem) {
        V2TIMMessage m = new V2TIMMessage(elemType, elem);
        im().stamp(m, im().loginUser());
        return m;
    }

    /** Exactly one of receiver / groupID is set; updates message in place and answers with it. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // This stub ignores priority, onlineUserOnly and offlinePushInfo, and never calls
        // onProgress. In the SDK, onlineUserOnly messages are not stored and reach only online
        // users, and offlinePushInfo sets the push content.
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        // Status starts as send-fail here rather than sending as in the SDK. ImServer.send sets
        // success before call returns, so the message stays failed only when that call throws.
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        im().call(callback, me -> im().send(me, message, receiver, groupID));
        return message.msgID;
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        im().call(callback, me -> im().history(me, option.userID, option.groupID, option.count, option.lastMsg, option.getType % 2 == 1));
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) { im().call(callback, me -> im().revoke(me, message)); }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        im().call(callback, me -> im().delete(me, message));
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        im().call(callback, me -> im().find(me, messageIDList));
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        im().call(callback, me -> {
            for (String u : userIDList) im().recvOpt(me, Collections.singletonList("c2c_" + u), opt);
        });
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        im().call(callback, me -> im().recvOpt(me, Collections.singletonList("group_" + groupID), opt));
    }
}
