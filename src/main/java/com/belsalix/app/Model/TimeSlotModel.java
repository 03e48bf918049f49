/*
 * Holds a slot's start and end times, both with setters, but only the start time has a getter.
 * batch, id and slot are extra public strings with no accessors, so callers read and write them
 * directly.
 */
package com.belsalix.app.Model;

public class TimeSlotModel {

    public String slotStartTime;
    public String slotEndTime;

    public TimeSlotModel() {
    }

    public final String getSlotStartTime() {
        return slotStartTime;
    }

    public final void setSlotStartTime(String slotStartTime) {
        this.slotStartTime = slotStartTime;
    }

    public final void setSlotEndTime(String slotEndTime) {
        this.slotEndTime = slotEndTime;
    }

    public String batch;
    public String id;
    public String slot;
}
