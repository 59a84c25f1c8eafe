/*
 * Checks that ApplicationLifecycle starts a listener the moment it is added, and that
 * removeListener, given here a different lambda instance, starts nothing.
 */
package com.bumptech.glide.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApplicationLifecycleTest {

    @Test
    public void addingStartsListenerAndRemovingLeavesIt() {
        int[] starts = {0};
        ApplicationLifecycle lifecycle = new ApplicationLifecycle();
        lifecycle.addListener(() -> starts[0]++);
        assertEquals(1, starts[0]);
        lifecycle.removeListener(() -> starts[0]++);
        assertEquals(1, starts[0]);
    }
}
