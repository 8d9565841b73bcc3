package app.ads;

/**
 * App-wide switches kept for the life of the process. The three flags start set and are cleared
 * once their one-time prompt or ad has been tried; the two times are the last show of a throttled
 * ad or dialog (0 = never shown).
 */
public class Config {
    public static boolean adsEnabled = true;
    public static boolean initialized = true;
    public static boolean logEnabled = true;
    public static long lastTimeMillis = 0L;
    public static long intervalMillis = 0L;
}
