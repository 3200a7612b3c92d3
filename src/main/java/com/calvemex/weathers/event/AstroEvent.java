package com.calvemex.weathers.event;

import com.calvemex.weathers.entity.Constellation;

/**
 * Posted when a sign is chosen in the change screen.
 */
public class AstroEvent {

    private final Constellation constellation;

    /**
     * Carries the chosen Constellation object itself, lock state included.
     */
    public AstroEvent(Constellation constellation) {
        this.constellation = constellation;
    }

    public Constellation getConstellation() {
        return constellation;
    }
}
