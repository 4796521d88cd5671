// Stand-in for the Tencent IM service (the server side of com.tencent.imsdk), which cannot be
// reached here. It keeps group membership and routes the messages the app's backend sends: a
// group message goes to every member of the group who is logged in on this process's TIMManager
// (conversation peer = group id), a one-to-one message goes to its receiver (peer = sender id) and
// waits for the receiver's next login if the receiver is offline. Messages carry one text element;
// the text is the JSON the app's ImManager parses ({"type": ..., "data": ...}).
// The backend stand-in calls the public methods, as the real backend calls Tencent's REST API.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TIMLocalServer {

    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Map<String, List<TIMMessage>> offlineMessages = new HashMap<>();
    private static final Set<String> onlineUsers = new LinkedHashSet<>();

    private TIMLocalServer() {
    }

    /** Adds userId to groupId (the group comes into being with its first member). */
    public static synchronized void addGroupMember(String groupId, String userId) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupId, members);
        }
        members.add(userId);
    }

    public static synchronized void removeGroupMember(String groupId, String userId) {
        Set<String> members = groups.get(groupId);
        if (members != null) {
            members.remove(userId);
            if (members.isEmpty()) {
                groups.remove(groupId);
            }
        }
    }

    public static synchronized boolean isGroupMember(String groupId, String userId) {
        Set<String> members = groups.get(groupId);
        return members != null && members.contains(userId);
    }

    /** Sends text to every logged-in member of groupId; returns how many members it reached. */
    public static synchronized int sendGroupTextMessage(String groupId, String text) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            return 0;
        }
        int reached = 0;
        for (String member : members) {
            if (onlineUsers.contains(member)) {
                TIMManager.getInstance().deliver(member, textMessage(new TIMConversation(groupId), text));
                reached++;
            }
        }
        return reached;
    }

    /**
     * Sends text from fromUserId to toUserId; it is kept until toUserId logs in when offline.
     * Returns true when it was delivered at once.
     */
    public static synchronized boolean sendC2CTextMessage(String fromUserId, String toUserId, String text) {
        TIMMessage message = textMessage(new TIMConversation(fromUserId), text);
        if (onlineUsers.contains(toUserId)) {
            TIMManager.getInstance().deliver(toUserId, message);
            return true;
        }
        List<TIMMessage> queue = offlineMessages.get(toUserId);
        if (queue == null) {
            queue = new ArrayList<>();
            offlineMessages.put(toUserId, queue);
        }
        queue.add(message);
        return false;
    }

    private static TIMMessage textMessage(TIMConversation conversation, String text) {
        TIMMessage message = new TIMMessage(conversation);
        message.addElement(new TIMTextElem(text));
        return message;
    }

    static synchronized void userOnline(String userId) {
        onlineUsers.add(userId);
        List<TIMMessage> queue = offlineMessages.remove(userId);
        if (queue != null) {
            for (TIMMessage message : queue) {
                TIMManager.getInstance().deliver(userId, message);
            }
        }
    }

    static synchronized void userOffline(String userId) {
        onlineUsers.remove(userId);
    }
}
