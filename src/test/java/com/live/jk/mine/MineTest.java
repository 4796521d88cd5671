/*
 * Tests of the Mine page, profile editing, the bag, the level and the invite screens. Each test
 * sets fields on me, opens a screen through mine, fromMine or edit, and checks both the screen and
 * the backend record. forResult runs a screen opened for a result: it clicks the entry, builds the
 * started screen, does the work on it, waits for it to finish and hands its result back to the
 * opener. forResult calls nest when one editor opens another.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.mine.views.activity.*;
import com.live.jk.mine.views.fragment.MineFragment;

import com.live.jk.mine.entity.ShareFileEntity;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DeleteDropHelper;
import unnamed.SelectDialog;

/** Jobs 35 (Mine page), 36 (edit profile), 42 (bag), 43 (level) and 44 (invite and invite income). */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineAreaTest {

    /**
     * EditActivity is built directly. A non-empty name is the sign that the profile has loaded.
     */
    EditActivity edit() throws Exception {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        await(() -> edit.tvName.length() > 0);
        return edit;
    }

    /**
     * The callback may throw, so its body can wait and assert.
     */
    interface Work<T> {
        void on(T screen) throws Exception;
    }

    /** Clicks the entry, does the work on the screen it opens, hands that screen's result back. */
    static <T extends Activity> T forResult(Activity from, int entry, Class<T> cls, Work<T> work) throws Exception {
        from.findViewById(entry).performClick();
        // The intent is only peeked, so next can still take it. It is kept because receiveResult
        // needs it to match the result to its request.
        Intent request = shadowOf(from).peekNextStartedActivity();
        T screen = next(from, cls);
        work.on(screen);
        // The work has to finish the screen, by committing or by calling finish, or this wait does
        // not end.
        await(screen::isFinishing);
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void minePageShowsBalancesAndSwitchTurnsVideoCallsOff() throws Exception {
        // Balances are set on the backend before mine() so the fragment's first load reads them.
        me.coin = 25;
        me.liveDot = 7;
        me.inviteDot = 0;
        MineFragment mine = mine();
        // The coin and liveDot balances show as plain whole numbers.
        assertEquals("25 7", mine.tvMoney.getText() + " " + mine.tvDiamonds.getText());
        mine.imgSwitch.performClick();
        // The switch state is read from the drawable's resource id; await returns non-null once it
        // matches.
        assertNotNull(await(() -> shadowOf(mine.imgSwitch.getDrawable()).getCreatedFromResId() == R.drawable.ic_switch_close));
        // Turning video calls off stores "N" as the backend's cameraStatus.
        assertEquals("N", me.cameraStatus);
    }

    @Test
    public void newNameIsSavedAndShownOnEditAndMine() throws Exception {
        MineFragment mine = mine();
        // Two levels deep: Mine opens Edit for a result, and Edit opens the name editor for a
        // result; each result goes back one level.
        EditActivity edit = forResult(mine.getActivity(), R.id.iv_edit_mine, EditActivity.class, screen -> {
            await(() -> screen.tvName.length() > 0);
            forResult(screen, R.id.rl_nick_name_edit, EditNameActivity.class, name -> {
                ((EditText) name.findViewById(R.id.et_name_edit_name)).setText(" 小明 ");
                name.findViewById(R.id.btn_commit_edit_name).performClick();
            });
            // Edit is finished by hand so the outer wait ends and Mine gets its result.
            screen.finish();
        });
        assertEquals("小明 小明 小明", me.nickname + " " + edit.tvName.getText() + " " + mine.tvName.getText());
    }

    @Test
    public void atMostTwoLabelsAreSavedJoined() throws Exception {
        EditActivity edit = edit();
        forResult(edit, R.id.rl_label_edit, ChooseLabelActivity.class, labels -> {
            // Committing with nothing chosen is refused with a toast.
            labels.findViewById(R.id.btn_commit_choose_label).performClick();
            assertEquals("请先选择形象标签", toast());
            // The third tap is refused with a toast, so only the first two rows stay chosen.
            for (int i = 0; i < 3; i++) row(labels.recyclerView, i).performClick();
            assertEquals("最多仅能选择两个标签", toast());
            labels.findViewById(R.id.btn_commit_choose_label).performClick();
        });
        // The backend stores the two labels joined by "|", while Edit keeps them as a list.
        assertEquals("温柔|活泼", me.label);
        assertEquals("[温柔, 活泼]", edit.labels.toString());
    }

    @Test
    public void cityPickerSavesProvinceAndCity() throws Exception {
        EditActivity edit = edit();
        edit.findViewById(R.id.rl_city_edit).performClick();
        ViewGroup picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick(); // 确定
        assertShows("北京市 东城区", edit.tvCity);
        assertEquals("北京市 东城区", me.province + " " + me.city);
        edit.findViewById(R.id.rl_sex_edit).performClick(); // a new account's sex is unset: it can be chosen
        SelectDialog sex = (SelectDialog) ShadowDialog.getLatestDialog();
        // A sex is picked and then confirmed; without the confirm nothing is saved.
        sex.womanButton.performClick();
        sex.findViewById(R.id.tv_confirm_choose_sex_dialog).performClick();
        assertShows("女", edit.tvSex);
    }

    @Test
    public void photoWallSavesTheNewOrderWithoutTheDroppedPhoto() throws Exception {
        // Three photos are uploaded in the order a, b, c, all with type "2".
        for (String name : new String[]{"a", "b", "c"}) ask(me, "anchor/upload_video_img", "type", "2", "url", name + ".png");
        EditActivity edit = edit();
        forResult(edit, R.id.rl_photo_edit, UploadPictureActivity.class, photos -> {
            RecyclerView wall = photos.recyclerView;
            // Moving the row at position 2 to position 0 turns a, b, c into c, a, b.
            new DeleteDropHelper(photos.imageAdapter, photos.deleteHelper, photos.tvDelete)
                    .onMove(wall, wall.getChildViewHolder(row(wall, 2)), wall.getChildViewHolder(row(wall, 0)));
            // Deleting index 2 after the move drops b, which leaves c, a.
            photos.onItemDelete(2, photos.mediaList.get(2));
            // The delete is awaited before commit so the saved list has two entries.
            await(() -> photos.mediaList.size() == 2);
            photos.findViewById(R.id.btn_commit_upload_picture).performClick();
        });
        // The backend record and the edit screen must both hold the new order without b.
        assertEquals("[c.png, a.png]", me.images.stream().map(f -> f.get("url")).collect(Collectors.toList()).toString());
        assertEquals("[c.png, a.png]", edit.images.stream().map(f -> f.getUrl()).collect(Collectors.toList()).toString());
    }

    @Test
    public void bagListsOwnedGifts() throws Exception {
        // The bag maps gift id 2 to a count of 3.
        me.bag.put(2, 3);
        BagActivity bag = fromMine(R.id.rl_bag_mine, BagActivity.class);
        // Name and count are joined, so gift 2 with 3 pieces reads "爱心x3".
        assertEquals("爱心x3", rowText(bag.recyclerView, 0, R.id.tv_gift_name_bag_item) + rowText(bag.recyclerView, 0, R.id.tv_gift_count_bag_item));
    }

    @Test
    public void levelShowsExperienceToGoAndOpensTheLevelTable() throws Exception {
        me.experience = 1500;
        LevelActivity level = fromMine(R.id.rl_broadcaster_level_mine, LevelActivity.class);
        // With 1500 experience the screen shows 500 to go and 1000 as the start of the current
        // level.
        assertShows("500", level.tvExp);
        assertEquals("经验值1000", level.tvStartExp.getText().toString());
        assertEquals("每消费1金币可获得1经验值", level.tvUpdateTip.getText().toString());
        level.findViewById(R.id.title_right).performClick();
        LevelInstructionActivity table = next(level, LevelInstructionActivity.class);
        // The level table lists 10 levels.
        assertEquals(10, ((RecyclerView) table.findViewById(R.id.levelList)).getAdapter().getItemCount());
    }

    @Test
    public void inviteShowsIncomeAndInvitedFriends() throws Exception {
        me.inviteDot = 30;
        // A new account signs up through the login endpoints with me.number as invite_code, which
        // makes it me's invited friend.
        ask(null, "live_login/send_msg", "phone", "13900000044");
        ask(null, "live_login/login", "phone", "13900000044", "value", server.issuedCode("13900000044"), "invite_code", me.number);
        ask(signUp("13900000044"), "live_user/ali_pay", "id", "2"); // the friend recharges 300 coins
        // reduce((a, b) -> b) keeps the last key in the orders' iteration order, which is the
        // order just made, and marks it paid.
        server.backend.markPaid(server.backend.orders.keySet().stream().reduce((a, b) -> b).get());
        InviteActivity invite = fromMine(R.id.rl_invite_make_money_mine, InviteActivity.class);
        assertShows("60", invite.tvDiamond); // 30 and 10% of 300
        // the share posters are drawn over the backgrounds the backend names
        List<ShareFileEntity> posters = await(() -> invite.shareFiles);
        // inJustDecodeBounds reads only the image size and decodes no pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(posters.get(0).getLocalPath(), size);
        assertEquals(2, posters.size());
        assertEquals(1080 + "x" + 1920, size.outWidth + "x" + size.outHeight);
        // The account is marked as verified so the withdraw below is accepted.
        me.realNameFlag = "Y";
        ask(me, "live_user/send_sms", "phone", PHONE);
        ask(me, "Withdraw/payOut", "inviteDot", "2", "code_value", server.issuedCode(PHONE)); // 20 invite diamonds
        invite.findViewById(R.id.title_right).performClick();
        InviteDetailActivity detail = next(invite, InviteDetailActivity.class);
        String rows = ""; // newest first
        for (int i = 0; i < 2; i++) {
            rows += rowText(detail.recyclerView, i, R.id.tv_name_invite_detail) + " " + rowText(detail.recyclerView, i,
                    R.id.tv_description_invite_detail) + " " + rowText(detail.recyclerView, i, R.id.tv_description_value_invite_detail) + "; ";
        }
        // Rows come newest first, so the withdraw of 20 comes before the friend's recharge of 30.
        assertEquals(me.nickname + " 提现 -20; 用户110002 好友充值 +30; ", rows);
    }
}
