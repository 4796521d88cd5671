/*
 * Drives a chat session screen: each method fires one API or upload call with an observer or
 * callback that holds this presenter, and results come back through those objects. sessionId must
 * be set before start and before the session calls, because they send it as the session key. start
 * loads page 1 of the session detail and registers a message callback with ImManager.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.im.ImManager;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MessageSessionPresenter extends BasePresenter<MessageSessionActivity> implements BaseContract {
    /**
     * Assigned by the caller and sent as-is; it stays null until set.
     */
    public String sessionId;

    public MessageSessionPresenter(MessageSessionActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // Resets the page that is inherited from BasePresenter, so start always reloads from the
        // first page.
        this.page = 1;
        ApiFactory.getInstance().getSessionDetail(sessionId, this.page, new SessionDetailObserver(this));

        ImManager.getInstance().addMessageCallback(this, new SessionMessageCallback2(this));
    }

    public void clearUnread() {
        ApiFactory.getInstance().clearSessionUnread(sessionId, new ClearUnreadObserver(this));
    }

    public void loadServiceList(String str) {
        ApiFactory.getInstance().getServiceList(str, new ServiceListObserver(this));
    }


    public final void sendFileMessage(String str, String str2) {
        ApiFactory.getInstance().sendFileMsg(sessionId, str, str2, "live", new FileMessageObserver(this));
    }

    public void sendAutoMessage(String str, String str2) {
        ApiFactory.getInstance().sendAutoMsg(str, str2, new MessageSessionObserver(this));
    }

    public void sendTextMessage(String str) {
        if (TextUtils.isEmpty(str)) {
            // Empty or null text shows a toast asking for message content and sends nothing.
            ToastUtil.show("请添加消息内容");
        } else {
            // The observer also gets the text, so the sent message is available when the reply
            // arrives.
            ApiFactory.getInstance().sendTextMsg(sessionId, str, new SendMessageObserver(this, str));
        }
    }

    public void report(String str, String str2, String str3) {
        ApiFactory.getInstance().personalReport(sessionId, str2, str3, new SessionReportObserver(this));
    }

    public void addToBlackList2(String str) {
        ApiFactory.getInstance().addToBlackList(str, new BlackListObserver(this));
    }

    public void uploadMedia(String mediaType, List<LocalMedia> mediaList) {
        char c;

        // Maps "image" to 0 and "video" to 1 through hashCode then equals; any other type uploads
        // nothing.
        switch (mediaType.hashCode()) {
            case 100313435:
                if (mediaType.equals("image")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 112202875:
                if (mediaType.equals("video")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                CosManager.getInstance().upload(mediaList, new MediaUploadCallback(this, "image"));
                break;
            case 1:
                CosManager.getInstance().upload(mediaList, new MediaUploadCallback(this, "video"));
                break;
        }
    }

    /**
     * isFree chooses the plain gift endpoint, otherwise the bag-gift endpoint. Only the first
     * recipient is used, so an empty list throws.
     */
    public void sendGift(boolean isFree, CheckGiftResponse response, String str, List<ToUser> list) {
        if (isFree) {
            String id = response.getId();
            String userId = list.get(0).getUserId();
            ApiFactory.getInstance().sendGift(id, str, userId, null, new SendGiftObserver(this));
            return;
        }
        String id2 = response.getId();
        String userId2 = list.get(0).getUserId();
        ApiFactory.getInstance().sendBagGift(id2, str, userId2, null, new GiftSendObserver(this));
    }

    public void inviteVideoToUser(String str, String str2) {
        ApiFactory.getInstance().videoToUser(str, str2, new VideoInviteObserver(this));
    }
}
