/*
 * A pausable countdown built on Android's CountDownTimer. resume() replaces any running timer with
 * a fresh one that starts from the stored duration. Each tick writes the time left back into
 * duration, so stop() followed by resume() continues from the last tick. For example, with
 * duration 10000 and interval 1000, stopping after the tick at 6000 and resuming counts down from
 * 6000.
 */
package app.ads;

import android.os.CountDownTimer;

/**
 * A pausable countdown: set the duration, resume() counts it down in ticks of the interval,
 * stop() pauses it keeping what is left.
 */
public class CountdownHelper {
    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * Tick spacing in milliseconds, fixed for the helper's life.
     */
    private final long intervalMs;
    private final TickListener listener;
    /**
     * Time left in milliseconds: it is updated on each tick and set to 0 on finish.
     */
    private long duration;
    /**
     * The running timer, or null when the countdown is stopped or finished.
     */
    private CountDownTimer timer;

    public CountdownHelper(long intervalMs, long duration, TickListener listener) {
        this.intervalMs = intervalMs;
        this.duration = duration;
        this.listener = listener;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void resume() {
        // Cancels any earlier timer first, so two timers never tick into the same duration and
        // listener.
        stop();
        timer = new CountDownTimer(duration, intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                duration = millisUntilFinished;
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                duration = 0;
                // Clearing the field makes a later stop() a no-op rather than cancelling a
                // finished timer.
                timer = null;
                listener.onFinish();
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
