/*
 * Drives the seat's countdown text from CountDownTimer ticks on the thread that created the timer,
 * and clears the layout's counting flag when the time runs out.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.live.jk.widget.AudioMicLayout;

/**
 * Seat countdown: shows the time left on the seat as mm:ss and hides it when it runs out.
 */
public class AudioMicCountDownTimer extends CountDownTimer {
    public final AudioMicLayout layout;

    public AudioMicCountDownTimer(AudioMicLayout layout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.layout = layout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up so a partial second still shows: 61500 ms gives 62 s, shown as 01:02.
        long seconds = (millisUntilFinished + 999) / 1000;
        layout.countdown.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        layout.counting = false;
        layout.countdown.setVisibility(View.GONE);
    }
}
