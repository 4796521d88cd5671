/*
 * Shows four coin totals for a room and opens the matching record list when a period row is
 * tapped. init reads the room id and type, wires the rows and requests the totals, which arrive in
 * roomGiftSucces and fill all four fields from one response. openDetails turns the chosen period
 * into a start and end with periodRange and passes them, with the action name, to
 * RoomGiftDetailsActivity. The back arrow and system back both reopen the live room chosen by
 * room_type and close this screen.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomGiftFlowContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftFlowPresenter;

import java.util.Calendar;

/**
 * Gift income of a room: coins received today, yesterday, this week and last week. Tapping a
 * period opens its gift records. Extras: "room_detail_id" (the room) and "room_type" (112233 when
 * opened from the single-anchor video room).
 */
public class RoomGiftFlowActivity extends BaseActivity<RoomGiftFlowPresenter> implements RoomGiftFlowContract.View {

    /**
     * Period names sent as the actions extra; periodRange treats any other value like today.
     */
    public static final String ACTION_TODAY = "today";
    public static final String ACTION_YESTERDAY = "yesterday";
    public static final String ACTION_WEEK = "week";
    public static final String ACTION_PREV_WEEK = "prev_week";

    public DefaultTitleLayout title;
    public TextView todayCoin;
    public TextView yesterdayCoin;
    public TextView weekCoin;
    public TextView prevWeekCoin;
    public String roomId;
    public int roomType;

    @Override
    public int setLayoutRes() {
        return R.layout.room_gift_activity;
    }

    @Override
    public RoomGiftFlowPresenter initPresenter() {
        return new RoomGiftFlowPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        title = findViewById(R.id.content);
        todayCoin = findViewById(R.id.tv_today_coin);
        yesterdayCoin = findViewById(R.id.tv_yesterday_coin);
        weekCoin = findViewById(R.id.tv_week_coin);
        prevWeekCoin = findViewById(R.id.tv_prev_week_coin);
        roomId = getIntent().getStringExtra("room_detail_id");
        roomType = getIntent().getIntExtra("room_type", 0);
        title.setTitle("礼物流水");
        // The title bar's back arrow goes through back, so it reopens the live room rather than
        // only finishing.
        title.backImage.setOnClickListener(v -> back());
        findViewById(R.id.ll_today_coin).setOnClickListener(v -> openDetails(ACTION_TODAY));
        findViewById(R.id.ll_yesterday_coin).setOnClickListener(v -> openDetails(ACTION_YESTERDAY));
        findViewById(R.id.ll_week_coin).setOnClickListener(v -> openDetails(ACTION_WEEK));
        findViewById(R.id.ll_prev_week_coin).setOnClickListener(v -> openDetails(ACTION_PREV_WEEK));
        // One request with today's action fills all four totals in roomGiftSucces.
        presenter.roomGiftDetails(roomId, ACTION_TODAY);
    }

    @Override
    public void roomGiftSucces(GiftFlowBean data) {
        todayCoin.setText(String.valueOf(data.getToday_coin()));
        yesterdayCoin.setText(String.valueOf(data.getYesterday_coin()));
        weekCoin.setText(String.valueOf(data.getWeek_coin()));
        prevWeekCoin.setText(String.valueOf(data.getPrev_week_coin()));
    }

    /**
     * The period is sent as actions together with its start and end as unix seconds.
     */
    public void openDetails(String action) {
        // Period boundaries follow the device's default time zone, since Calendar.getInstance uses
        // it.
        long[] range = periodRange(action, Calendar.getInstance());
        Intent intent = new Intent(this, RoomGiftDetailsActivity.class);
        intent.putExtra("room_detail_id", roomId);
        intent.putExtra("actions", action);
        intent.putExtra("s_time", String.valueOf(range[0]));
        intent.putExtra("e_time", String.valueOf(range[1]));
        startActivity(intent);
    }

    /**
     * Start (inclusive) and end (exclusive) of a period in unix seconds; weeks start on Monday.
     */
    public static long[] periodRange(String action, Calendar now) {
        // Works on a clone so the caller's Calendar is left unchanged; start then becomes midnight
        // of the given day.
        Calendar start = (Calendar) now.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // end starts equal to today's midnight, which is already the exclusive end for yesterday.
        Calendar end = (Calendar) start.clone();
        switch (action) {
            case ACTION_YESTERDAY:
                start.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case ACTION_WEEK:
            case ACTION_PREV_WEEK:
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this gives the days since
                // Monday: Monday (2+5)%7=0, Wednesday (4+5)%7=2, Sunday (1+5)%7=6.
                int sinceMonday = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                start.add(Calendar.DAY_OF_MONTH, -sinceMonday);
                // end becomes this week's Monday midnight. That is the exclusive end of last week,
                // or the base for this week's end.
                end = (Calendar) start.clone();
                if (ACTION_PREV_WEEK.equals(action)) {
                    // Last week runs from the previous Monday to this Monday; Calendar.add carries
                    // across month and year boundaries.
                    start.add(Calendar.DAY_OF_MONTH, -7);
                } else {
                    end.add(Calendar.DAY_OF_MONTH, 7);
                }
                break;
            default:
                // Today, and any unrecognised action, covers midnight to the next midnight.
                end.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        // Milliseconds are divided down to whole seconds; midnight values divide exactly.
        return new long[]{start.getTimeInMillis() / 1000, end.getTimeInMillis() / 1000};
    }

    public void back() {
        // room_type 112233 returns to the single-anchor video room; any other value, including the
        // default 0, returns to the multi-player audio room.
        startActivity(new Intent(this, roomType == 112233 ? SinglePlayerLiveVideoActivity.class : MultiPlayerAudioLiveActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
