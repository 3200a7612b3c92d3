package com.calvemex.weathers.event;

/**
 * Posted when the reward video for the sign at pos has given its reward.
 */
public class LockEvent {

    /**
     * Index of the sign to unlock, as RewardVideoActivity received it in "pos".
     */
    private final int pos;

    public LockEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
