package sdk.media.player.ads.ad;

import java.util.LinkedHashSet;
import java.util.Set;

/** One playable video ad as read from a VAST document. */
public class Ad {
    public String adTitle;
    public String description;
    public String mediaUrl;
    public String clickThrough;
    /** Seconds. */
    public double duration;
    public int width;
    public int height;
    public final AdTrackers trackers = new AdTrackers(null);
    public CompanionAd companion;
    public Icon icon;
    public final Set<Verification> verifications = new LinkedHashSet<>();
}
