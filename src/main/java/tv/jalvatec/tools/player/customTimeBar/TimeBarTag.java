/*
 * Holds one CustomTimeBar span: start and end on the bar's duration scale, plus a color string.
 */
package tv.jalvatec.tools.player.customTimeBar;

public class TimeBarTag {
    public long start;
    public long end;
    public String color;

    public TimeBarTag(long start, long end, String color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }
}
