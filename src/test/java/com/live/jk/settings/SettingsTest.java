/*
 * Robolectric tests that drive the settings screens (real-name check, logout, blacklist, beauty
 * and feedback) against the in-process backend stub. Each test signs in with a phone number of its
 * own (…461 for job 46, …471 for job 47), so the users stored in the backend never clash between
 * tests. The screens are opened with Robolectric, driven by taps and typed text, and waited on
 * with await until an asynchronous answer has changed them. Each test then checks both the views
 * and the backend's stored records, which signUp and server.backend hand back for reading and
 * changing.
 */
package com.live.jk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** Jobs 46 (real-name verification), 47 (logout), 49 (personal blacklist), 50 (feedback), 51 (beauty and filters). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    /** The settings as Mine opens them; the status comes from live_user/get_info. */
    static SettingActivity settings() throws InterruptedException {
        // Waiting for authFlag means the get_info answer has come back, so callers get a screen
        // whose real-name status is already filled in.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        await(() -> setting.authFlag);
        return setting;
    }

    static NameAuthActivity identity() throws InterruptedException {
        SettingActivity setting = settings();
        // Under Robolectric the tap only records the intent, so the test builds the started
        // NameAuthActivity itself from the intent that nextStarted returns.
        tap(setting.findViewById(R.id.lin_identity));
        return Robolectric.buildActivity(NameAuthActivity.class, nextStarted(setting)).setup().get();
    }

    /** Taps a photo slot; the gallery answers through the screen's result listener. */
    static void photo(NameAuthActivity auth, int slot, Supplier<String> stored) throws Exception {
        // The tap must open the picture selector; the gallery itself is skipped by calling
        // onResult directly with a picture named after the slot's id.
        tap(auth.findViewById(slot));
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
        auth.onResult(List.of(picture(slot + ".jpg")));
        // Returns only once the supplier, such as the screen's frontImage field, gives a value, so
        // each photo has been taken in before the next slot is tapped.
        await(stored);
    }

    @Test
    public void realNameGoesWithPhotosAndShowsMaskedInReview() throws Exception {
        login("13800000461");
        NameAuthActivity auth = identity();
        ((EditText) auth.findViewById(R.id.edt_realName)).setText("张三丰");
        ((EditText) auth.findViewById(R.id.edt_idCard)).setText("110101199001011234");
        photo(auth, R.id.img_idcard_front, () -> auth.frontImage);
        photo(auth, R.id.img_idcard_reverse, () -> auth.reverseImage);
        photo(auth, R.id.img_hold_idcard, () -> auth.holdImage);
        tap(auth.findViewById(R.id.img_submit));
        assertTrue(await(auth::isFinishing));
        // sub_identity keeps the request's parameters as the identity record, so hard_file must be
        // the value the screen stored for the hold photo.
        assertEquals(auth.holdImage, signUp("13800000461").identity.get("hard_file"));

        NameAuthActivity review = identity();
        TextView status = review.findViewById(R.id.tv_status);
        // Opening the screen again finds realNameFlag "C", which get_identity reports as the
        // status, so the review text must appear.
        assertTrue(await(() -> status.getText().toString().equals("实名认证审核中")));
        // The name keeps its first and last characters (张三丰 gives 张*丰), and the ID number keeps
        // its first four and last four digits.
        assertEquals("张*丰", ((TextView) review.findViewById(R.id.tv_real_name)).getText().toString());
        assertEquals("1101****1234", ((TextView) review.findViewById(R.id.tv_id_card)).getText().toString());
        // While the record is in review, the form can be neither sent nor sent again.
        assertFalse(review.findViewById(R.id.img_submit).isShown() || review.findViewById(R.id.re_submit).isShown());

        // get_identity reports this flag as the status, and any value other than C or Y counts as
        // refused.
        signUp("13800000461").realNameFlag = "R"; // refused in review: the form comes back on request
        NameAuthActivity refused = identity();
        assertTrue(await(() -> refused.findViewById(R.id.re_submit).isShown()));
        tap(refused.findViewById(R.id.re_submit));
        // Tapping re_submit brings back the send button, so the form can be filled in again.
        assertTrue(refused.findViewById(R.id.img_submit).isShown());
    }

    @Test
    public void logoutOpensLoginAndServerForgetsToken() throws Exception {
        login("13800000471");
        SettingActivity setting = settings();
        tap(setting.findViewById(R.id.btn_exit_setting));
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        // The logout endpoint clears the stored token, so requests made with the old token no
        // longer find a user.
        assertNull(signUp("13800000471").token);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void blacklistShowsBlockedUserAndRemovesHim() throws Exception {
        Backend.User blocked = signUp("13800000491");
        login("13800000492");
        Backend.User me = signUp("13800000492");
        // The blocked id is written straight into this user's stored set before the list opens, so
        // the list's first load already contains that user.
        me.blacklist.add(blocked.id);
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_black_list);
        // Adapter position 0 is the header, so the first blocked user is at position 1.
        View row = await(() -> rows.findViewHolderForAdapterPosition(1)).itemView; // under the header
        assertEquals(blocked.nickname, ((TextView) row.findViewById(R.id.tv_name_black_list_item)).getText().toString());
        assertEquals("1人", list.countView.getText().toString());
        row.findViewById(R.id.ll_remove_black_list_item).performClick();
        assertTrue(await(() -> list.countView.getText().toString().equals("0人")));
        // Removing the user sends operate_user_black with type del, which takes the id out of the
        // same set that was filled above.
        assertTrue(me.blacklist.isEmpty());
    }

    @Test
    public void beautyScreenHandsFilterAndSlidersToEngine() throws Exception {
        openMain("13800000511"); // the main screen starts the process's one ZEGO engine (initSDK)
        // The beauty screen works on the one engine that the main screen started, so that engine
        // must be initialised before the screen opens.
        assertNotNull(await(() -> ZGManager.getInstance().isInitSDK));
        SkinCareActivity skin = Robolectric.buildActivity(SkinCareActivity.class).setup().get();
        tap(skin.findViewById(R.id.img_filter));
        assertTrue(skin.findViewById(R.id.img_filter_blue).isShown() && skin.findViewById(R.id.img_beauty_set).isShown());
        // Before a filter is chosen, the filter panel shows its icons but the whiten slider stays
        // hidden.
        assertFalse(skin.seekWhiten.isShown());
        skin.findViewById(R.id.img_filter_blue).performClick();
        skin.seekWhiten.setProgress(5);
        // The test expects the blue filter as 11 and slider progress 5 as a whiten factor of 0.5,
        // read from the engine's fields.
        assertEquals(11, engine("filter"));
        assertEquals(0.5f, engine("whitenFactor"));
        assertSame(skin.tvPreview, engine("previewView"));
        assertEquals(true, engine("previewing"));
    }

    static FeedbackActivity feedback(String text) {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.ed_content_feedback)).setText(text);
        ((EditText) feedback.findViewById(R.id.et_contact_feedback)).setText("qq 10001");
        return feedback;
    }

    @Test
    public void feedbackGoesWithUploadedPictures() throws Exception {
        login("13800000501");
        FeedbackActivity feedback = feedback("直播画面卡顿");
        RecyclerView grid = feedback.findViewById(R.id.rv_feedback);
        // Tile 0 is the add tile while the grid is still empty.
        tap(await(() -> grid.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.fiv));
        pick(feedback, picture("f1.jpg"), picture("f2.jpg"));
        // After two pictures have been picked, position 0 holds the first one; removing it leaves
        // one picture and the add tile at position 1.
        tap(await(() -> grid.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.iv_del)); // one taken out again
        tap(await(() -> grid.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.fiv));
        pick(feedback, picture("f1.jpg"), picture("f2.jpg"));
        // Two pictures and the add tile make 3, which matches the two images sent below.
        assertEquals(3, grid.getAdapter().getItemCount()); // and the add tile: nine may be picked
        tap(feedback.findViewById(R.id.btn_commit_feedback));
        assertTrue(await(feedback::isFinishing));
        // The backend appends each feedback, so the last entry belongs to this test.
        Map<String, Object> sent = server.backend.feedbacks.get(server.backend.feedbacks.size() - 1);
        assertEquals("直播画面卡顿", sent.get("content"));
        assertEquals("qq 10001", sent.get("user_link"));
        // The uploaded picture addresses reach the backend as a single string joined by '|'.
        assertEquals(2, sent.get("images").toString().split("\\|").length);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
