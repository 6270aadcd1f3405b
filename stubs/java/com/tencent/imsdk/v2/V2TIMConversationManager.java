// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): conversation calls of the logged-in user,
// answered by the in-process imserver.ImServer.
package com.tencent.imsdk.v2;

import imserver.ImServer;

public class V2TIMConversationManager {
    private static ImServer im() { return ImServer.get(); }

    public void addConversationListener(V2TIMConversationListener listener) { im().convListeners.add(listener); }

    public void removeConversationListener(V2TIMConversationListener listener) { im().convListeners.remove(listener); }

    /** Pinned first, then by newest message; nextSeq is the index to continue from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        im().call(callback, me -> im().conversations(me, nextSeq, count));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        im().call(callback, me -> im().conversation(me, conversationID));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        im().call(callback, me -> im().pin(me, conversationID, isPinned));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        im().call(callback, me -> im().deleteConversation(me, conversationID));
    }

    /** "" clears every conversation; the app always passes 0/0 (= everything up to now). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        im().call(callback, me -> im().clearUnread(me, conversationID));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        im().call(callback, me -> im().totalUnread(me));
    }
}
