package com.calvemex.weathers.entity;

/**
 * A sign of the zodiac; banner and icon are drawable names, lock tells it must be unlocked first.
 */
public class Constellation {

    private final String name;
    private final String banner;
    private final String icon;
    /**
     * The only mutable field; setLock changes it after an unlock, while name, banner and icon are
     * fixed at construction.
     */
    private boolean lock;

    public Constellation(String name, String banner, String icon, boolean lock) {
        this.name = name;
        this.banner = banner;
        this.icon = icon;
        this.lock = lock;
    }

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
