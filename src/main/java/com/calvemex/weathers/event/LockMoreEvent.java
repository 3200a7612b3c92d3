package com.calvemex.weathers.event;

/**
 * Posted when the reward video for a picked almanac day has given its reward.
 */
public class LockMoreEvent {
}
