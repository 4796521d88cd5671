/*
 * Timer task that, when it fires, reports a timeout through the EventReporter singleton with code
 * 1023, the stored event name and code, the elapsed time and both stored durations.
 */
package unnamed;

import android.os.SystemClock;

import java.util.TimerTask;

public final class TimeoutReportTask extends TimerTask {
    public final String eventName;
    public final int code;
    public final long startTime;
    public final long intervalMillis;
    public final long timeoutMillis;

    public TimeoutReportTask(String eventName, int code, long startTime, long intervalMillis, long timeoutMillis) {
        this.eventName = eventName;
        this.code = code;
        this.startTime = startTime;
        this.intervalMillis = intervalMillis;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // Elapsed time is measured with SystemClock.uptimeMillis, so startTime must come from that
        // clock; for example, a start of 5000 and a firing at 8000 report 3000.
        EventReporter.getInstance().report(1023, this.eventName, MessageBuilder.build(1023, "超时", "超时"), this.code, "1023", "定时器超时", SystemClock.uptimeMillis() - this.startTime, this.intervalMillis, this.timeoutMillis, false);
    }
}
