/*
 * Drives broadcaster certification under Robolectric. Each step screen (ID card, photos, video) is
 * run on its own until it finishes. Its result is then fed into the certification form as if the
 * form had started it and got the answer back. The form's submission is checked against what the
 * stub backend received, and the status page is opened with the value the form returned. A second
 * test makes the photo upload fail and checks that the step stays open.
 */
package com.live.jk.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.live.jk.mine.views.activity.VideoCertActivity;
import com.live.jk.net.response.CertifyResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URI;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 45: anchor certification with its ID card, photo and video steps, and the status page. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends AppTestBase {

    /**
     * Builds the activity and runs it through setup, so its views are laid out and usable; callers
     * pass a null intent when the screen needs no extras.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The form as Mine opens it, with what live_user/get_certify_info gave. */
    static BroadcasterCertificationActivity form(String phone) {
        // Only the fields this test relies on are filled; the gender set here is later expected
        // among the values the form submits.
        CertifyResponse profile = new CertifyResponse();
        profile.user_nickname = "小美";
        profile.user_phone = phone;
        profile.user_gender = "female";
        // putExtra takes the profile as one object, so CertifyResponse must be Serializable or
        // Parcelable for this overload to compile.
        return open(BroadcasterCertificationActivity.class, new Intent().putExtra("0x014", profile));
    }

    /**
     * Returns without waiting, so each caller decides what to wait for: the screen finishing on
     * success, or a toast on failure.
     */
    static PhotoCertActivity photos(LocalMedia... picked) throws InterruptedException {
        PhotoCertActivity photos = open(PhotoCertActivity.class, null);
        RecyclerView grid = photos.findViewById(R.id.rv_photo_cert);
        // The grid's first cell exists only once the RecyclerView has laid out and bound it, so
        // its view holder is awaited before its add button is tapped.
        tap(await(() -> grid.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.fiv));
        pick(photos, picked);
        tap(photos.findViewById(R.id.btn_photo_cert));
        return photos;
    }

    /** Taps the form's row of a step and hands the form what the step screen returned. */
    static void answer(Activity form, int row, Activity step) {
        // Robolectric records the start of the step screen for result instead of running it. The
        // recorded intent is then paired with the result code and intent the separately run step
        // set, and handed to the form as its activity result.
        tap(form.findViewById(row));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
    }

    @Test
    public void certificationSendsIdCardPhotosAndVideo() throws Exception {
        login("13800000451");
        IdCardCertActivity idCard = open(IdCardCertActivity.class, null);
        // Each of the three ID card slots gets its own picture, named after the slot's resource id
        // so the three files differ.
        for (int slot : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_id_card_in_hand}) {
            tap(idCard.findViewById(slot));
            pick(idCard, picture(slot + ".jpg"));
        }
        tap(idCard.findViewById(R.id.btn_save_id_card_cert));
        assertTrue(await(idCard::isFinishing)); // one upload at a time, as the steps' loading dialogs allow
        // Two photos are picked here, matching the two entries later expected in the images value.
        PhotoCertActivity photos = photos(picture("a.jpg"), picture("b.jpg"));
        assertTrue(await(photos::isFinishing));
        VideoCertActivity video = open(VideoCertActivity.class, null);
        assertFalse(video.ivSave.isShown()); // nothing recorded to save yet
        tap(video.findViewById(R.id.iv_video_video_cert)); // starts recording
        tap(video.findViewById(R.id.iv_video_video_cert)); // stops it
        tap(video.findViewById(R.id.iv_save_video_cert));
        assertTrue(await(video::isFinishing));
        // The form is opened only after every step has finished, with the same phone as the
        // logged-in user.
        BroadcasterCertificationActivity form = form("13800000451");
        // The step activities are finishing but still readable, so their result codes and intents
        // can still be passed to the form.
        answer(form, R.id.rl_id_card_broadcaster_certification, idCard);
        answer(form, R.id.rl_photo_broadcaster_certification, photos);
        answer(form, R.id.rl_video_broadcaster_certification, video);
        tap(form.findViewById(R.id.btn_commit_broadcaster_certification));

        // The form finishing marks the submission as done; only after that is the backend record
        // read.
        assertTrue(await(form::isFinishing));
        Map<String, Object> sent = signUp("13800000451").certify;
        // Files are joined with '|', so splitting gives one part per upload: three for the ID card
        // sides and two for the photos.
        assertEquals(3, sent.get("card").toString().split("\\|").length);
        assertEquals(2, sent.get("images").toString().split("\\|").length);
        // The video is expected as a file URI naming a file that exists, so the recording must
        // have been written to local storage.
        assertTrue(new File(URI.create(sent.get("video").toString())).isFile());
        assertEquals("female", sent.get("user_gender"));
        // A string from the form's result is passed on to the status page. With a request just
        // submitted, the ongoing panel shows and the success panel stays hidden.
        CertStatusActivity page = open(CertStatusActivity.class,
                new Intent().putExtra("0x015", shadowOf(form).getResultIntent().getStringExtra("0x016")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_ongoing_cert_status).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_success_cert_status).getVisibility());
    }

    @Test
    public void failedUploadKeepsStepOpen() throws Exception {
        login("13800000452");
        LocalMedia gone = picture("gone.jpg");
        // Deleting the picked file leaves the picker holding a path that no longer exists, which
        // makes the upload fail; the assert makes sure the deletion happened.
        assertTrue(new File(gone.getPath()).delete());
        PhotoCertActivity photos = photos(gone);
        // The failure is reported only by a toast, and the screen must not be finishing
        // afterwards.
        assertTrue(await(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(photos.isFinishing());
    }
}
