package sdk.media.player.ads.ad.vast;

import android.content.Context;

import java.util.List;

import sdk.media.player.ads.ad.Ad;
import sdk.media.player.ads.ad.tracking.Tracker;

/**
 * Turns an ad response into an {@link Ad} for a player of the given size. The outcome of the last
 * load is kept in {@link #errorCode} and {@link #stats}.
 */
public abstract class AdLoader2 {

    public final Context context;
    /** Player width in pixels. */
    public final int width;
    /** Player width / height, or 0 when the height is unknown. */
    public final double aspectRatio;
    /** 0 after a successful load, a negative code otherwise. */
    public int errorCode;
    /** How many wrapper documents this loader has fetched. */
    public int wrapperDepth;
    public LoadStats stats;

    public AdLoader2(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.aspectRatio = height > 0 ? (double) width / height : 0.;
    }

    public abstract Ad parse(String vast, List<Tracker> errorTrackers);

    /** What the last load ended with. */
    public static class LoadStats {
        public int errorCode;
        public int wrapperDepth;
        public boolean noImpressions;
    }
}
