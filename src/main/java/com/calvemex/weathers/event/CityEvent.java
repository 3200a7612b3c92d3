package com.calvemex.weathers.event;

/**
 * Posted when the saved cities change.
 */
public class CityEvent {

    private final int type;

    /**
     * type tells what kind of change happened; it is set once at construction.
     */
    public CityEvent(int type) {
        this.type = type;
    }
}
