// Stand-in for the Tencent IM cloud service behind com.tencent.imsdk.v2: one in-process store for every
// user (profiles, groups, messages, per-user conversation state) and the app server's admin interface
// (createGroup, addGroupMember, setGroupNotification, setUserProfile, reset). One user is logged in at a
// time; callbacks and that user's listener events are posted to the main looper after the call returns
// (callback first).
package imserver;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {
    public static final int ERR_FILE = 6004, ERR_NOT_LOGIN = 6014, ERR_PARAM = 6017, ERR_SIG = 70001, ERR_PERMISSION = 10007,
            ERR_NO_GROUP = 10010, ERR_MUTED = 10017, ERR_REVOKE_TIME = 20016;
    private static final int TIPS_JOIN = 1, TIPS_INVITE = 2, TIPS_QUIT = 3, TIPS_KICKED = 4, TIPS_MEMBER_INFO_CHANGE = 8;
    private static final ImServer INSTANCE = new ImServer();

    public final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    public final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();
    public final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    private static final class Group {
        final String id, name, face;
        String notification = "";
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String id, String name, String face) {
            this.id = id;
            this.name = name;
            this.face = face;
        }
    }

    private static final class Member {
        int role;
        long joinTime = now(), muteUntil;

        Member(int role) {
            this.role = role;
        }
    }

    private static final class Conv {
        boolean listed, pinned;
        int recvOpt;
    }

    private final Map<String, String[]> profiles = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final Map<String, Map<String, Conv>> convs = new HashMap<>();
    private final List<Runnable> pending = new ArrayList<>();
    private volatile String me;
    private long seq;

    public static ImServer get() { return INSTANCE; }

    public static long now() { return System.currentTimeMillis() / 1000; }

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static final class Err extends RuntimeException {
        final int code;

        public Err(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public interface Op<T> { T run(String me); }

    public interface Act { void run(String me); }

    /** Runs op as the logged-in user (6014 if none), answers cb, then posts the events op queued. */
    public synchronized <T> void call(V2TIMValueCallback<T> cb, Op<T> op) {
        try {
            if (me == null) throw new Err(ERR_NOT_LOGIN, "not logged in");
            T result = op.run(me);
            post(() -> cb.onSuccess(result));
        } catch (Err e) {
            post(() -> cb.onError(e.code, e.getMessage()));
        }
        flush();
    }

    public void call(V2TIMCallback cb, Act act) {
        call(new V2TIMValueCallback<Object>() {
            public void onSuccess(Object o) { cb.onSuccess(); }

            public void onError(int code, String desc) { cb.onError(code, desc); }
        }, u -> {
            act.run(u);
            return null;
        });
    }

    private void emit(Runnable r) { pending.add(r); }

    private void flush() {
        for (Runnable r : pending) post(r);
        pending.clear();
    }

    // ---- admin interface (called by the app server stand-in) ----

    public synchronized void createGroup(String groupID, String groupName, String faceUrl) {
        groups.putIfAbsent(groupID, new Group(groupID, groupName, faceUrl));
    }

    /** Adds userID with role (or changes the role of a member); a new member gets a join tips message. */
    public synchronized void addGroupMember(String groupID, String userID, int role) {
        Group g = groups.get(groupID);
        if (g == null) throw new IllegalArgumentException("no group " + groupID);
        Member m = g.members.get(userID);
        if (m != null) {
            m.role = role;
            return;
        }
        g.members.put(userID, new Member(role));
        tips(g, TIPS_JOIN, userID, Collections.singletonList(userID), new ArrayList<>(), g.members.keySet());
        flush();
    }

    /** The group's notice, as the app server's console sets it (no tips message is sent for it). */
    public synchronized void setGroupNotification(String groupID, String notification) {
        groups.get(groupID).notification = notification;
    }

    public synchronized void setUserProfile(String userID, String nickName, String faceUrl) {
        profiles.put(userID, new String[]{nz(nickName), nz(faceUrl)});
    }

    public synchronized void reset() {
        me = null;
        seq = 0;
        profiles.clear();
        groups.clear();
        messages.clear();
        convs.clear();
        pending.clear();
        msgListeners.clear();
        convListeners.clear();
        groupListeners.clear();
    }

    // ---- session ----

    public String loginUser() { return me; }

    public synchronized void login(String userID, String userSig, V2TIMCallback cb) {
        if (userSig == null || userSig.isEmpty()) {
            post(() -> cb.onError(ERR_SIG, "userSig is empty"));
            return;
        }
        // Any non-empty userSig is accepted in this stub, unlike the real service, which verifies
        // the signature before logging the user in.
        me = userID;
        post(cb::onSuccess);
    }

    public synchronized void logout(V2TIMCallback cb) {
        me = null;
        post(cb::onSuccess);
    }

    // ---- messages ----

    public synchronized void stamp(V2TIMMessage m, String user) {
        m.sender = user;
        m.nickName = nick(user);
        m.faceUrl = face(user);
    }

    public V2TIMMessage send(String me, V2TIMMessage m, String receiver, String groupID) {
        stamp(m, me);
        Collection<String> to = new LinkedHashSet<>();
        if (!empty(groupID)) {
            Group g = group(groupID, me);
            if (g.members.get(me).muteUntil > now()) throw new Err(ERR_MUTED, "muted in this group");
            to.addAll(g.members.keySet());
            m.groupID = groupID;
        } else if (!empty(receiver)) {
            to.add(me);
            to.add(receiver);
            m.receiver = receiver;
        } else {
            throw new Err(ERR_PARAM, "no receiver");
        }
        m.timestamp = now();
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store(m, to);
        return m;
    }

    private void store(V2TIMMessage m, Collection<String> to) {
        m.seq = ++seq;
        m.to.addAll(to);
        messages.add(m);
        for (String u : m.to) {
            Conv c = conv(u, convID(m, u));
            boolean isNew = !c.listed;
            c.listed = true;
            if (u.equals(me) && (!u.equals(m.sender) || m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS)) {
                emit(() -> { for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(m); });
            }
            convEvent(u, convID(m, u), isNew);
        }
    }

    /** Up to count messages of the conversation older (or newer) than anchor; older ones newest first. */
    public List<V2TIMMessage> history(String me, String userID, String groupID, int count, V2TIMMessage anchor, boolean older) {
        if (empty(userID) == empty(groupID)) throw new Err(ERR_PARAM, "userID or groupID required");
        List<V2TIMMessage> all = messagesOf(me, empty(groupID) ? "c2c_" + userID : "group_" + groupID), out = new ArrayList<>();
        long a = anchor != null ? anchor.seq : older ? Long.MAX_VALUE : 0;
        for (int i = 0; i < all.size() && out.size() < count; i++) {
            V2TIMMessage m = all.get(older ? all.size() - 1 - i : i);
            if (older ? m.seq < a : m.seq > a) out.add(m);
        }
        return out;
    }

    /** Own messages up to 24 h old; owners/admins also revoke others' group messages. */
    public void revoke(String me, V2TIMMessage msg) {
        V2TIMMessage m = stored(msg.getMsgID());
        if (m == null || !m.to.contains(me)) throw new Err(ERR_PARAM, "message not found");
        boolean own = me.equals(m.sender);
        if (own && now() - m.timestamp > 24 * 3600) throw new Err(ERR_REVOKE_TIME, "too late to revoke");
        if (!own && (m.groupID == null || group(m.groupID, me).members.get(me).role < V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)) {
            throw new Err(ERR_PERMISSION, "no permission to revoke");
        }
        V2TIMUserFullInfo op = new V2TIMUserFullInfo(me, nick(me), face(me));
        for (V2TIMMessage x : new V2TIMMessage[]{m, msg}) {
            x.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            x.revokerInfo = op;
        }
        emit(() -> { for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageRevoked(m.msgID, op, ""); });
        convEvent(me, convID(m, me), false);
    }

    public void delete(String me, V2TIMMessage msg) {
        V2TIMMessage m = stored(msg.getMsgID());
        if (m != null && m.to.contains(me) && m.deletedBy.add(me)) convEvent(me, convID(m, me), false);
    }

    public List<V2TIMMessage> find(String me, List<String> ids) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (V2TIMMessage m : messages) if (visible(m, me) && ids.contains(m.msgID)) out.add(m);
        return out;
    }

    public boolean isRead(V2TIMMessage m, String user) {
        return user != null && (user.equals(m.sender) || m.readBy.contains(user));
    }

    // ---- conversations ----

    public V2TIMConversationResult conversations(String me, long nextSeq, int count) {
        List<V2TIMConversation> all = new ArrayList<>();
        for (Map.Entry<String, Conv> e : convs(me).entrySet()) if (e.getValue().listed) all.add(snapshot(me, e.getKey()));
        all.sort(Comparator.comparing((V2TIMConversation c) -> !c.isPinned())
                .thenComparingLong(c -> c.getLastMessage() == null ? 0 : -c.getLastMessage().seq));
        int from = (int) Math.min(nextSeq, all.size()), to = (int) Math.min((long) from + count, all.size());
        return new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size());
    }

    public V2TIMConversation conversation(String me, String convID) { return snapshot(me, convID); }

    public void pin(String me, String convID, boolean pinned) {
        Conv c = conv(me, convID);
        c.pinned = pinned;
        if (c.listed) convEvent(me, convID, false);
    }

    public void recvOpt(String me, List<String> convIDs, int opt) {
        for (String id : convIDs) {
            Conv c = conv(me, id);
            c.recvOpt = opt;
            if (c.listed) convEvent(me, id, false);
        }
    }

    public void deleteConversation(String me, String convID) {
        Conv c = convs(me).get(convID);
        if (c == null || !c.listed) throw new Err(ERR_PARAM, "conversation not found");
        convs(me).remove(convID);
        for (V2TIMMessage m : messagesOf(me, convID)) m.deletedBy.add(me);
        long total = totalUnread(me);
        emit(() -> {
            for (V2TIMConversationListener l : convListeners) {
                l.onConversationDeleted(Collections.singletonList(convID));
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    /** Marks read every message of convID, or of every conversation when convID is empty. */
    public void clearUnread(String me, String convID) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Conv> e : convs(me).entrySet()) {
            if (e.getValue().listed && (convID.isEmpty() || convID.equals(e.getKey()))) ids.add(e.getKey());
        }
        for (String id : ids) {
            boolean changed = false;
            for (V2TIMMessage m : messagesOf(me, id)) changed |= m.readBy.add(me) && !me.equals(m.sender);
            if (changed) convEvent(me, id, false);
        }
    }

    public long totalUnread(String me) {
        long n = 0;
        for (Map.Entry<String, Conv> e : convs(me).entrySet()) if (e.getValue().listed) n += snapshot(me, e.getKey()).getUnreadCount();
        return n;
    }

    private V2TIMConversation snapshot(String u, String convID) {
        Conv c = convs(u).getOrDefault(convID, new Conv());
        boolean isGroup = convID.startsWith("group_");
        String peer = convID.substring(isGroup ? 6 : 4);
        List<V2TIMMessage> ms = messagesOf(u, convID);
        List<V2TIMGroupAtInfo> at = new ArrayList<>();
        int unread = 0;
        for (V2TIMMessage m : ms) {
            if (isRead(m, u)) continue;
            unread++;
            if (m.atUserList.contains(u)) at.add(new V2TIMGroupAtInfo(V2TIMGroupAtInfo.AT_TYPE_AT_ME));
            if (m.atUserList.contains(V2TIMGroupAtInfo.AT_ALL_TAG)) at.add(new V2TIMGroupAtInfo(V2TIMGroupAtInfo.AT_TYPE_AT_ALL));
        }
        Group g = isGroup ? groups.get(peer) : null;
        String name = isGroup ? (g == null || empty(g.name) ? peer : g.name) : (nick(peer).isEmpty() ? peer : nick(peer));
        String face = isGroup ? (g == null ? "" : nz(g.face)) : face(peer);
        return new V2TIMConversation(convID, isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                isGroup ? null : peer, isGroup ? peer : null, name, face, c.pinned, unread, c.recvOpt,
                ms.isEmpty() ? null : ms.get(ms.size() - 1), at);
    }

    private void convEvent(String u, String convID, boolean isNew) {
        if (!u.equals(me)) return;
        List<V2TIMConversation> one = Collections.singletonList(snapshot(u, convID));
        long total = totalUnread(u);
        emit(() -> {
            for (V2TIMConversationListener l : convListeners) {
                if (isNew) l.onNewConversation(one);
                else l.onConversationChanged(one);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    // ---- groups ----

    /** filter 0 = all, else a mask of 1 owner, 2 admins, 4 ordinary members; members in join order. */
    public V2TIMGroupMemberInfoResult memberList(String me, String groupID, int filter) {
        Group g = group(groupID, me);
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        for (String u : g.members.keySet()) {
            int role = g.members.get(u).role, bit = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER ? 1
                    : role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? 2 : 4;
            if (filter == 0 || (filter & bit) != 0) out.add(fullInfo(g, u));
        }
        return new V2TIMGroupMemberInfoResult(out);
    }

    public List<V2TIMGroupMemberFullInfo> membersInfo(String me, String groupID, List<String> userIDs) {
        Group g = group(groupID, me);
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        for (String u : userIDs) if (g.members.containsKey(u)) out.add(fullInfo(g, u));
        return out;
    }

    public List<V2TIMGroupInfoResult> groupsInfo(String me, List<String> groupIDs) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDs) {
            Group g = group(id, me);
            out.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo(g.notification, g.members.size())));
        }
        return out;
    }

    public List<V2TIMGroupMemberOperationResult> invite(String me, String groupID, List<String> userIDs) {
        Group g = group(groupID, me);
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (String u : userIDs) {
            boolean add = !g.members.containsKey(u);
            if (add) {
                g.members.put(u, new Member(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER));
                added.add(u);
            }
            out.add(new V2TIMGroupMemberOperationResult(u, add ? 1 : 2));
        }
        if (!added.isEmpty()) tips(g, TIPS_INVITE, me, added, new ArrayList<>(), g.members.keySet());
        return out;
    }

    /** Owners and admins remove members of a lower role. */
    public List<V2TIMGroupMemberOperationResult> kick(String me, String groupID, List<String> userIDs) {
        Group g = group(groupID, me);
        int myRole = g.members.get(me).role;
        if (myRole <= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) throw new Err(ERR_PERMISSION, "no permission to kick");
        List<String> before = new ArrayList<>(g.members.keySet()), kicked = new ArrayList<>();
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        for (String u : userIDs) {
            Member m = g.members.get(u);
            boolean ok = m != null && m.role < myRole;
            if (ok) kicked.add(u);
            out.add(new V2TIMGroupMemberOperationResult(u, ok ? 1 : 0));
        }
        if (kicked.isEmpty()) return out;
        g.members.keySet().removeAll(kicked);
        V2TIMGroupTipsElem elem = tips(g, TIPS_KICKED, me, kicked, new ArrayList<>(), before);
        emit(() -> { for (V2TIMGroupListener l : groupListeners) l.onMemberKicked(groupID, elem.getOpMember(), elem.getMemberList()); });
        return out;
    }

    /** Owners and admins mute a member of a lower role for seconds (0 lifts the mute). */
    public void mute(String me, String groupID, String userID, int seconds) {
        Group g = group(groupID, me);
        Member t = g.members.get(userID);
        if (t == null || g.members.get(me).role <= t.role) throw new Err(ERR_PERMISSION, "no permission to mute");
        t.muteUntil = seconds == 0 ? 0 : now() + seconds;
        List<V2TIMGroupMemberChangeInfo> changes = Collections.singletonList(new V2TIMGroupMemberChangeInfo(userID, seconds));
        tips(g, TIPS_MEMBER_INFO_CHANGE, me, Collections.singletonList(userID), changes, g.members.keySet());
        emit(() -> { for (V2TIMGroupListener l : groupListeners) l.onMemberInfoChanged(groupID, changes); });
    }

    public void quit(String me, String groupID) {
        Group g = group(groupID, me);
        g.members.remove(me);
        tips(g, TIPS_QUIT, me, Collections.singletonList(me), new ArrayList<>(), g.members.keySet());
    }

    private V2TIMGroupTipsElem tips(Group g, int type, String op, List<String> users, List<V2TIMGroupMemberChangeInfo> changes, Collection<String> to) {
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (String u : users) list.add(new V2TIMGroupMemberInfo(u, nick(u), face(u)));
        V2TIMGroupTipsElem elem = new V2TIMGroupTipsElem(g.id, type, new V2TIMGroupMemberInfo(op, nick(op), face(op)), list, changes);
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS, elem);
        stamp(m, op);
        m.groupID = g.id;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store(m, new ArrayList<>(to));
        return elem;
    }

    // ---- helpers ----

    private Group group(String groupID, String me) {
        Group g = groups.get(groupID);
        if (g == null) throw new Err(ERR_NO_GROUP, "group not found");
        if (!g.members.containsKey(me)) throw new Err(ERR_PERMISSION, "not a member of the group");
        return g;
    }

    private V2TIMGroupMemberFullInfo fullInfo(Group g, String u) {
        Member m = g.members.get(u);
        return new V2TIMGroupMemberFullInfo(u, nick(u), face(u), m.role, m.joinTime, m.muteUntil);
    }

    private V2TIMMessage stored(String msgID) {
        for (V2TIMMessage m : messages) if (m.msgID.equals(msgID)) return m;
        return null;
    }

    private static String convID(V2TIMMessage m, String u) {
        return m.groupID != null ? "group_" + m.groupID : "c2c_" + (u.equals(m.sender) ? m.receiver : m.sender);
    }

    private static boolean visible(V2TIMMessage m, String u) { return m.to.contains(u) && !m.deletedBy.contains(u); }

    private List<V2TIMMessage> messagesOf(String u, String convID) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (V2TIMMessage m : messages) if (visible(m, u) && convID(m, u).equals(convID)) out.add(m);
        return out;
    }

    private Map<String, Conv> convs(String u) { return convs.computeIfAbsent(u, k -> new LinkedHashMap<>()); }

    private Conv conv(String u, String convID) { return convs(u).computeIfAbsent(convID, k -> new Conv()); }

    private String nick(String u) { return profiles.getOrDefault(u, new String[]{"", ""})[0]; }

    private String face(String u) { return profiles.getOrDefault(u, new String[]{"", ""})[1]; }

    private static String nz(String s) { return s == null ? "" : s; }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }
}
