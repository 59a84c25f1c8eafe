package prinedor.nvgktpu.qzmhonu.yjcfi.timer;

import android.os.Handler;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends {@link #MESSAGE_TICK} to a {@link Handler} from a {@link Timer}.
 */
public class HandlerTimer {
    private Handler handler;
    private Timer timer;
    private TimerTask task;

    public static final int MESSAGE_TICK = 777;

    public HandlerTimer(Handler handler) {
        this.handler = handler;
    }

    /**
     * A TimerTask that has been scheduled cannot be scheduled again, so each call builds a new
     * Timer and task. Any previous pair is cancelled first, so at most one Timer thread exists.
     */
    private void createTimer() {
        if (timer != null) {
            cancel();
        }
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. The Handler delivers the tick on its own looper
                // thread.
                getHandler(HandlerTimer.this).sendEmptyMessage(MESSAGE_TICK);
            }
        };
    }

    public static Handler getHandler(HandlerTimer instance) {
        return instance.handler;
    }

    /**
     * Sends {@link #MESSAGE_TICK} once after {@code delay} milliseconds.
     * Does nothing while a timer is already set.
     *
     * @param delay Delay in milliseconds.
     */
    public void scheduleOnce(long delay) {
        // The timer field stays set even after a one-shot task has fired, so every schedule call
        // is ignored until cancel() clears it.
        if (timer != null) {
            return;
        }
        createTimer();
        timer.schedule(task, delay);
    }

    /**
     * Keeps sending {@link #MESSAGE_TICK} every {@code interval} milliseconds after delay {@code delay} milliseconds.
     * Does nothing while a timer is already set.
     *
     * @param delay    Delay in milliseconds.
     * @param interval send interval in milliseconds.
     */
    public void scheduleRepeating(long delay, long interval) {
        if (timer != null) {
            return;
        }
        createTimer();
        // Repeats with a fixed delay, so one late tick pushes all later ones back. Timer rejects a
        // negative delay or an interval of zero or less.
        timer.schedule(task, delay, interval);
    }

    /**
     * Cancels the task and the timer.
     */
    public void cancel() {
        if (task != null) {
            tagOf();
            spinWait();
            delayShort();
            task.cancel();
            // Both fields are set to null so the schedule methods accept new calls. Calling
            // cancel() a second time does nothing.
            task = null;
            spinWait();
        }
        if (timer != null) {
            tagOfInstance();
            tagOfInstance();
            timer.cancel();
            timer = null;
        }
    }

    public void scheduleAt(Date time) {
        if (timer != null) {
            return;
        }
        createTimer();
        // A time that is already past fires at once.
        timer.schedule(task, time);
    }

    public void delayShort() {
        for (int i = 0; i < 31; i++) {
        }
        spinWait();
    }

    private String tagOf() {
        Class<? extends HandlerTimer> aClass = this.getClass();
        String simpleName = aClass.getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return (simpleName + simpleName);
    }

    public String tagOfInstance() {
        tagOf();
        Class<? extends HandlerTimer> aClass = this.getClass();
        String simpleName = aClass.getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return (simpleName + simpleName);
    }

    private void spinWait() {
        for (int i = 0; i < 46; i++) {
        }
    }
}
