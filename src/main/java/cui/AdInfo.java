/*
 * Extends AdItem with a per-instance id and an ad type, and adds setters for the inherited slot id
 * and platform.
 */
package cui;

import java.util.concurrent.atomic.AtomicInteger;

import shared.AdItem;

/**
 * One loaded ad. Every ad gets its own id, never 0.
 */
public class AdInfo extends AdItem {
    /**
     * Shared by all instances, so objects built on different threads still get distinct ids; the
     * first one is 1.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int id = NEXT_ID.incrementAndGet();
    private int adType;

    public int getId() {
        return id;
    }

    public int getAdType() {
        return adType;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
