package sdk.media.player.ads.ad.tracking;

/** VAST time values. */
public final class TimeUtils {

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds; -1 when missing or not in that form. */
    public static int parseTime(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0]) * 3_600_000 + Integer.parseInt(parts[1]) * 60_000
                    + Math.round(Float.parseFloat(parts[2]) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private TimeUtils() {}
}
