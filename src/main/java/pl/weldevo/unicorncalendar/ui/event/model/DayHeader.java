/*
 * Holds one day header's timestamp and color resource id for the adapter; its view type 200 makes
 * the adapter inflate a header row. The title is stored but has no getter.
 */
package pl.weldevo.unicorncalendar.ui.event.model;

import app.base.ViewTyped;

public class DayHeader implements ViewTyped {

    private String title;
    private long timestamp;
    private int color;

    public DayHeader(String title, long timestamp, int color) {
        this.title = title;
        this.timestamp = timestamp;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getViewType() {
        return 200;
    }
}
