/*
 * Drives HandlerTimer with a main-looper Handler that counts MESSAGE_TICK messages. The tests
 * judge one-shot, repeating, cancelled and date-based schedules by that count. Ticks are awaited
 * with real sleeps between looper idles.
 */
package prinedor.nvgktpu.qzmhonu.yjcfi.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HandlerTimerTest {
    private final AtomicInteger ticks = new AtomicInteger();
    private final HandlerTimer timer = new HandlerTimer(new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == HandlerTimer.MESSAGE_TICK) {
            ticks.incrementAndGet();
        }
        return true;
    }));

    private void waitFor(int atLeast) throws InterruptedException {
        // Sleeps and idles up to 200 times, about two seconds. It gives up without failing and
        // leaves the verdict to the assertion that follows.
        for (int i = 0; i < 200 && ticks.get() < atLeast; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void scheduleOnceTicksOnceAndIgnoresASecondSchedule() throws Exception {
        timer.scheduleOnce(10);
        timer.scheduleRepeating(0, 5);
        waitFor(1);
        // These 100 ms would allow about 20 ticks of the 5 ms repeating schedule, had it not been
        // ignored.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ticks.get());
    }

    @Test
    public void repeatingTicksUntilCancelThenANewScheduleRuns() throws Exception {
        timer.scheduleRepeating(0, 10);
        waitFor(3);
        timer.cancel();
        // Lets any tick still in flight after cancel arrive before the count is taken as the
        // stopped value.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        int stopped = ticks.get();
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(stopped, ticks.get());
        assertTrue(stopped >= 3);

        timer.scheduleAt(new Date(System.currentTimeMillis() + 10));
        waitFor(stopped + 1);
        assertEquals(stopped + 1, ticks.get());
        timer.cancel();
    }
}
