// Stand-in replacing the unserved RongCloud IM SDK: the in-memory IM "server" and per-user local stores shared by the whole JVM.
package io.rong.imlib;

import android.os.Parcel;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Not part of the RongCloud API: the shared state behind {@link RongCoreClient}, plus the hooks that the API
 * stand-in and tests use.
 * <ul>
 * <li>Tokens: {@code connect(token)} signs in as {@link #userIdOf(String) userIdOf(token)}: a token put with
 * {@link #registerToken}, otherwise {@code "im-<userId>"} ({@link #tokenFor}). The app compares sender ids with
 * {@code UserHelper.getDisplayName()}, so the API stand-in should hand out {@code tokenFor(displayName)}.</li>
 * <li>Groups: {@link #setGroupMembers}, {@link #addGroupMembers}, {@link #removeGroupMembers}, {@link #dismissGroup}.
 * A message to a GROUP conversation goes to every member but the sender; a sender outside a known member list
 * gets NOT_IN_GROUP. For a group with no member list yet, it goes to every user who already has that group
 * conversation.</li>
 * <li>Each user has a store (conversations, messages, unread counts, top, notification status, drafts).
 * Messages whose {@link MessageTag} flag has bit 1 are stored, bit 2 also counts as unread; flag NONE messages are
 * only delivered. Each receiver gets its own copy (new message id, content re-decoded from {@code encode()} with the
 * registered class's byte[] constructor).</li>
 * <li>Tests: {@link #sendAs} lets another user send, {@link #messagesOf}/{@link #unreadCountOf} read a store,
 * {@link #kickOffline}, {@link #reportBlocked}, {@link #reset}.</li>
 * </ul>
 */
public final class ImServer {
    public static final String TOKEN_PREFIX = "im-";

    private static final Object LOCK = new Object();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, LinkedHashSet<String>> GROUPS = new HashMap<>();
    private static final Map<String, Box> BOXES = new HashMap<>();
    private static final Set<String> BLACKLISTS = ConcurrentHashMap.newKeySet();          // "user>blocked"
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    static {
        registerTypes(java.util.Arrays.asList(TextMessage.class, RecallNotificationMessage.class));
    }

    private ImServer() {
    }

    private static final class Box {
        final LinkedHashMap<String, Conv> convs = new LinkedHashMap<>();
        final Map<String, String> drafts = new HashMap<>();
    }

    private static final class Conv {
        final ConversationType type;
        final String targetId;
        final ArrayList<Message> messages = new ArrayList<>();
        int unread;
        boolean top;
        boolean listed;
        long operationTime;
        ConversationNotificationStatus status = ConversationNotificationStatus.NOTIFY;

        Conv(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    // ---------------------------------------------------------------- tokens, groups

    public static String tokenFor(String userId) {
        return TOKEN_PREFIX + userId;
    }

    public static void registerToken(String token, String userId) {
        TOKENS.put(token, userId);
    }

    /** The user a token signs in as, or null for an unknown token. */
    public static String userIdOf(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = TOKENS.get(token);
        if (id != null) return id;
        return token.startsWith(TOKEN_PREFIX) && token.length() > TOKEN_PREFIX.length() ? token.substring(TOKEN_PREFIX.length()) : null;
    }

    public static void setGroupMembers(String groupId, Collection<String> userIds) {
        synchronized (LOCK) {
            GROUPS.put(groupId, new LinkedHashSet<>(userIds));
        }
    }

    public static void addGroupMembers(String groupId, Collection<String> userIds) {
        synchronized (LOCK) {
            GROUPS.computeIfAbsent(groupId, k -> new LinkedHashSet<>()).addAll(userIds);
        }
    }

    public static void removeGroupMembers(String groupId, Collection<String> userIds) {
        synchronized (LOCK) {
            LinkedHashSet<String> members = GROUPS.get(groupId);
            if (members != null) members.removeAll(userIds);
        }
    }

    /** Leaves the group with an empty member list, so nobody can send to it any more. */
    public static void dismissGroup(String groupId) {
        synchronized (LOCK) {
            GROUPS.put(groupId, new LinkedHashSet<>());
        }
    }

    /** The server API's blacklist: a private message from {@code blockedId} to {@code userId} is rejected while on it. */
    public static void setBlacklisted(String userId, String blockedId, boolean on) {
        if (on) BLACKLISTS.add(userId + ">" + blockedId); else BLACKLISTS.remove(userId + ">" + blockedId);
    }

    public static Set<String> getGroupMembers(String groupId) {
        synchronized (LOCK) {
            LinkedHashSet<String> members = GROUPS.get(groupId);
            return members == null ? Collections.<String>emptySet() : new LinkedHashSet<>(members);
        }
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Sends as {@code senderUserId} (who need not be signed in), stores it and delivers it at once; receivers'
     * listeners are called on the main looper. Returns the sender's message (SENT, or FAILED when not allowed).
     */
    public static Message sendAs(String senderUserId, ConversationType type, String targetId, MessageContent content) {
        Message m = Message.obtain(targetId, type, content);
        IRongCoreEnum.CoreErrorCode code = attach(senderUserId, m);
        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) code = deliver(senderUserId, m);
        if (code != IRongCoreEnum.CoreErrorCode.SUCCESS) m.setSentStatus(Message.SentStatus.FAILED);
        return m;
    }

    /** The stored messages of one conversation of a user, oldest first. */
    public static List<Message> messagesOf(String userId, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(userId, type, targetId, false);
            return c == null ? new ArrayList<Message>() : new ArrayList<>(c.messages);
        }
    }

    public static int unreadCountOf(String userId, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(userId, type, targetId, false);
            return c == null ? 0 : c.unread;
        }
    }

    /** Tells a signed-in user's client that it was signed in elsewhere (KICKED_OFFLINE_BY_OTHER_CLIENT). */
    public static void kickOffline(String userId) {
        RongCoreClient.kicked(userId);
    }

    /** Hands a blocked-message report to the signed-in user's block listener, if that user is {@code userId}. */
    public static void reportBlocked(String userId, io.rong.imlib.model.BlockedMessageInfo info) {
        RongCoreClient.blocked(userId, info);
    }

    /** Forgets every store, token and group, signs the client out and drops its listeners. */
    public static void reset() {
        synchronized (LOCK) {
            BOXES.clear();
            GROUPS.clear();
            TOKENS.clear();
            BLACKLISTS.clear();
        }
        RongCoreClient.resetClient();
    }

    // ---------------------------------------------------------------- content types

    static void registerTypes(List<? extends Class<? extends MessageContent>> types) {
        if (types == null) return;
        for (Class<? extends MessageContent> t : types) {
            String name = MessageContent.objectNameOf(t);
            if (name != null) TYPES.put(name, t);
        }
    }

    /** Decodes with the class registered for the object name, else with {@code fallback}; null if that fails. */
    public static MessageContent decode(String objectName, byte[] data, Class<?> fallback) {
        Class<?> type = objectName == null ? null : TYPES.get(objectName);
        if (type == null) type = fallback;
        if (type == null) return null;
        try {
            return (MessageContent) type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    private static MessageContent copyOf(MessageContent content) {
        try {
            MessageContent copy = decode(MessageContent.objectNameOf(content.getClass()), content.encode(), content.getClass());
            return copy != null ? copy : content;
        } catch (Exception e) {
            return content;
        }
    }

    /** Parcels a content as its class name, object name and encoded bytes. */
    public static void writeContent(Parcel out, MessageContent content) {
        if (content == null) {
            out.writeString(null);
            return;
        }
        out.writeString(content.getClass().getName());
        out.writeString(MessageContent.objectNameOf(content.getClass()));
        out.writeByteArray(content.encode());
    }

    public static MessageContent readContent(Parcel in) {
        String className = in.readString();
        if (className == null) return null;
        String objectName = in.readString();
        byte[] data = in.createByteArray();
        Class<?> fallback;
        try {
            fallback = Class.forName(className, false, ImServer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            fallback = null;
        }
        return decode(objectName, data, fallback);
    }

    // ---------------------------------------------------------------- store internals

    private static String key(ConversationType type, String targetId) {
        return (type == null ? -1 : type.getValue()) + "|" + targetId;
    }

    private static Conv conv(String userId, ConversationType type, String targetId, boolean create) {
        Box box = BOXES.get(userId);
        if (box == null) {
            if (!create) return null;
            box = new Box();
            BOXES.put(userId, box);
        }
        String k = key(type, targetId);
        Conv c = box.convs.get(k);
        if (c == null && create) {
            c = new Conv(type, targetId);
            box.convs.put(k, c);
        }
        return c;
    }

    private static boolean isGroupLike(ConversationType type) {
        return type == ConversationType.GROUP || type == ConversationType.ULTRA_GROUP
                || type == ConversationType.DISCUSSION || type == ConversationType.CHATROOM;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static void store(Conv c, Message m, long time) {
        c.messages.add(m);
        c.listed = true;
        c.operationTime = Math.max(c.operationTime, time);
    }

    /** Send, step 1: fills in the sender's fields, marks it SENDING and stores it in the sender's conversation. */
    static IRongCoreEnum.CoreErrorCode attach(String sender, Message m) {
        if (m == null || m.getConversationType() == null || m.getTargetId() == null || m.getTargetId().isEmpty())
            return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
        MessageContent content = m.getContent();
        if (content == null) return IRongCoreEnum.CoreErrorCode.RC_MSG_CONTENT_EMPTY;
        if (m.getObjectName() == null) m.setObjectName(MessageContent.objectNameOf(content.getClass()));
        long t = now();
        m.setSenderUserId(sender);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(Message.SentStatus.SENDING);
        m.setSentTime(t);
        if (m.getUId() == null || m.getUId().isEmpty()) m.setUId(UUID.randomUUID().toString());
        synchronized (LOCK) {
            Conv c = conv(sender, m.getConversationType(), m.getTargetId(), false);
            if (c != null && c.messages.contains(m)) return IRongCoreEnum.CoreErrorCode.SUCCESS; // a resend keeps its id
            m.setMessageId(IDS.incrementAndGet());
            if ((MessageContent.flagOf(content.getClass()) & MessageTag.ISPERSISTED) != 0)
                store(conv(sender, m.getConversationType(), m.getTargetId(), true), m, t);
        }
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    /**
     * Send, step 2: hands a copy to every receiver's store, marks the sender's message SENT and calls the
     * receivers' listeners (through {@link RongCoreClient}, on the main looper).
     */
    static IRongCoreEnum.CoreErrorCode deliver(String sender, Message m) {
        List<Object[]> out = new ArrayList<>();
        synchronized (LOCK) {
            ConversationType type = m.getConversationType();
            String targetId = m.getTargetId();
            Set<String> receivers = new LinkedHashSet<>();
            if (isGroupLike(type)) {
                LinkedHashSet<String> members = GROUPS.get(targetId);
                if (members != null) {
                    if (!members.contains(sender)) return IRongCoreEnum.CoreErrorCode.NOT_IN_GROUP;
                    receivers.addAll(members);
                } else {
                    String k = key(type, targetId);
                    for (Map.Entry<String, Box> e : BOXES.entrySet())
                        if (e.getValue().convs.containsKey(k)) receivers.add(e.getKey());
                }
            } else {
                if (BLACKLISTS.contains(targetId + ">" + sender)) return IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST;
                receivers.add(targetId);
            }
            receivers.remove(sender);
            int flag = MessageContent.flagOf(m.getContent().getClass());
            long t = now();
            for (String r : receivers) {
                Message c = new Message();
                c.setConversationType(type);
                c.setTargetId(isGroupLike(type) ? targetId : sender);
                c.setMessageId(IDS.incrementAndGet());
                c.setMessageDirection(Message.MessageDirection.RECEIVE);
                c.setSenderUserId(sender);
                c.setSentStatus(Message.SentStatus.SENT);
                c.setSentTime(m.getSentTime());
                c.setReceivedTime(t);
                c.setObjectName(m.getObjectName());
                c.setContent(copyOf(m.getContent()));
                c.setExtra(m.getExtra());
                c.setUId(m.getUId());
                c.setCanIncludeExpansion(m.isCanIncludeExpansion());
                if (m.getExpansion() != null) c.setExpansion(new HashMap<>(m.getExpansion()));
                c.setMessagePushConfig(m.getMessagePushConfig());
                if ((flag & MessageTag.ISPERSISTED) != 0) {
                    Conv conv = conv(r, c.getConversationType(), c.getTargetId(), true);
                    store(conv, c, t);
                    if ((flag & 2) != 0) conv.unread++;
                }
                out.add(new Object[]{r, c});
            }
            m.setSentStatus(Message.SentStatus.SENT);
        }
        for (int i = 0; i < out.size(); i++)
            RongCoreClient.received((String) out.get(i)[0], (Message) out.get(i)[1]);
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    static Message insert(String user, ConversationType type, String targetId, Message.SentStatus status,
                          MessageContent content, long sentTime) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(user);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(status == null ? Message.SentStatus.SENT : status);
        m.setSentTime(sentTime);
        m.setMessageId(IDS.incrementAndGet());
        m.setUId("local-" + UUID.randomUUID());
        if ((MessageContent.flagOf(content.getClass()) & MessageTag.ISPERSISTED) != 0) {
            synchronized (LOCK) {
                store(conv(user, type, targetId, true), m, sentTime);
            }
        }
        return m;
    }

    /** Replaces every copy of the message (by uId) with a recall notification; null if not allowed. */
    static RecallNotificationMessage recall(String operator, Message m) {
        if (m == null || m.getUId() == null || operator == null || !operator.equals(m.getSenderUserId())) return null;
        synchronized (LOCK) {
            List<Message> copies = new ArrayList<>();
            for (Box box : BOXES.values())
                for (Conv c : box.convs.values())
                    for (Message x : c.messages)
                        if (m.getUId().equals(x.getUId())) copies.add(x);
            if (copies.isEmpty()) return null;
            RecallNotificationMessage n = new RecallNotificationMessage(operator, now(), m.getObjectName());
            n.setOriginalMessageSentTime(m.getSentTime());
            if (!copies.contains(m)) copies.add(m);
            for (Message x : copies) {
                x.setContent(n);
                x.setObjectName("RC:RcNtf");
            }
            return n;
        }
    }

    static boolean updateExpansion(String uid, Map<String, String> values) {
        if (uid == null || values == null) return false;
        boolean found = false;
        synchronized (LOCK) {
            for (Box box : BOXES.values())
                for (Conv c : box.convs.values())
                    for (Message x : c.messages)
                        if (uid.equals(x.getUId())) {
                            HashMap<String, String> e = x.getExpansion() == null ? new HashMap<String, String>() : x.getExpansion();
                            e.putAll(values);
                            x.setExpansion(e);
                            found = true;
                        }
        }
        return found;
    }

    /** Up to {@code count} messages before {@code oldestMessageId} (or the newest when it is -1), newest first. */
    static List<Message> history(String user, ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, false);
            if (c == null) return result;
            int end = c.messages.size();
            if (oldestMessageId != -1) {
                end = -1;
                for (int i = 0; i < c.messages.size(); i++)
                    if (c.messages.get(i).getMessageId() == oldestMessageId) end = i;
                if (end < 0) return result;
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(c.messages.get(i));
        }
        return result;
    }

    static void deleteMessages(String user, int[] ids) {
        synchronized (LOCK) {
            Box box = BOXES.get(user);
            if (box == null) return;
            for (Conv c : box.convs.values())
                for (int id : ids)
                    for (int i = c.messages.size() - 1; i >= 0; i--)
                        if (c.messages.get(i).getMessageId() == id) c.messages.remove(i);
        }
    }

    static void clearMessages(String user, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, false);
            if (c != null) {
                c.messages.clear();
                c.unread = 0;
            }
        }
    }

    /** Takes the conversation off the list (its messages stay, as in the real SDK); a new message lists it again. */
    static void removeConversation(String user, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, false);
            if (c != null) {
                c.listed = false;
                c.top = false;
                c.unread = 0;
            }
        }
    }

    static boolean setTop(String user, ConversationType type, String targetId, boolean top, boolean create) {
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, create);
            if (c == null) return false;
            c.top = top;
            if (create) {
                c.listed = true;
                c.operationTime = Math.max(c.operationTime, now());
            }
            return true;
        }
    }

    static void setNotificationStatus(String user, ConversationType type, String targetId, ConversationNotificationStatus s) {
        synchronized (LOCK) {
            conv(user, type, targetId, true).status = s;
        }
    }

    static ConversationNotificationStatus notificationStatus(String user, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, false);
            return c == null ? ConversationNotificationStatus.NOTIFY : c.status;
        }
    }

    static void clearUnread(String user, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, false);
            if (c != null) c.unread = 0;
        }
    }

    /** Unread total over the listed conversations of the given types (all types when none are given). */
    static int unread(String user, ConversationType[] types) {
        int total = 0;
        synchronized (LOCK) {
            Box box = BOXES.get(user);
            if (box == null) return 0;
            for (Conv c : box.convs.values())
                if (c.listed && matches(c.type, types)) total += c.unread;
        }
        return total;
    }

    private static boolean matches(ConversationType type, ConversationType[] types) {
        if (types == null || types.length == 0) return true;
        for (ConversationType t : types) if (t == type) return true;
        return false;
    }

    static void setDraft(String user, ConversationType type, String targetId, String draft) {
        synchronized (LOCK) {
            Box box = BOXES.get(user);
            if (box == null) BOXES.put(user, box = new Box());
            if (draft == null || draft.isEmpty()) box.drafts.remove(key(type, targetId));
            else box.drafts.put(key(type, targetId), draft);
        }
    }

    static String draft(String user, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Box box = BOXES.get(user);
            return box == null ? null : box.drafts.get(key(type, targetId));
        }
    }

    static Conversation conversation(String user, ConversationType type, String targetId) {
        synchronized (LOCK) {
            Conv c = conv(user, type, targetId, false);
            return c == null || !c.listed ? null : snapshot(user, c);
        }
    }

    /** Listed conversations of the types, pinned first, then newest first; with timestamp > 0 only older ones. */
    static List<Conversation> conversations(String user, long timestamp, int count, ConversationType[] types) {
        List<Conv> picked = new ArrayList<>();
        List<Conversation> result = new ArrayList<>();
        synchronized (LOCK) {
            Box box = BOXES.get(user);
            if (box == null) return result;
            for (Conv c : box.convs.values())
                if (c.listed && matches(c.type, types) && (timestamp <= 0 || time(c) < timestamp)) picked.add(c);
            Collections.sort(picked, (a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(time(b), time(a)));
            for (Conv c : picked) {
                if (count > 0 && result.size() >= count) break;
                result.add(snapshot(user, c));
            }
        }
        return result;
    }

    private static long time(Conv c) {
        return c.messages.isEmpty() ? c.operationTime : Math.max(c.operationTime, c.messages.get(c.messages.size() - 1).getSentTime());
    }

    private static Conversation snapshot(String user, Conv c) {
        Conversation s = Conversation.obtain(c.type, c.targetId, "");
        s.setUnreadMessageCount(c.unread);
        s.setTop(c.top);
        s.setNotificationStatus(c.status);
        s.setDraft(BOXES.get(user).drafts.get(key(c.type, c.targetId)));
        s.setSentTime(time(c));
        if (!c.messages.isEmpty()) {
            Message last = c.messages.get(c.messages.size() - 1);
            s.setLatestMessage(last.getContent());
            s.setLatestMessageId(last.getMessageId());
            s.setLatestMessageUId(last.getUId());
            s.setObjectName(last.getObjectName());
            s.setSenderUserId(last.getSenderUserId());
            s.setSentStatus(last.getSentStatus());
            s.setSentTime(last.getSentTime());
            s.setReceivedTime(last.getReceivedTime());
        }
        return s;
    }
}
