package com.bumptech.glide.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LifecycleListenerTest {

    @Test
    public void startStartsTargetAndDestroyLeavesIt() {
        int[] starts = {0};
        OooO0O0 listener = new OooO0O0();
        listener.onStart(() -> starts[0]++);
        assertEquals(1, starts[0]);
        listener.onDestroy(() -> starts[0]++);
        assertEquals(1, starts[0]);
    }
}
