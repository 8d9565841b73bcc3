package sdk.media.player.ads.ad;

import java.util.ArrayList;
import java.util.List;

import sdk.media.player.ads.ad.ResourceTypes.CreativeKind;
import sdk.media.player.ads.ad.ResourceTypes.ResourceKind;
import sdk.media.player.ads.ad.tracking.Tracker;

/** The companion banner shown with (or after) a video ad. */
public class CompanionAd {
    public int width;
    public int height;
    public CreativeKind creativeKind;
    public ResourceKind resourceKind;
    /** Image or script URL, or the HTML itself for an HTML resource. */
    public String resourceUrl;
    public String clickThrough;
    public final List<Tracker> clickTrackers = new ArrayList<>();
    /** creativeView trackers: fired when the companion is shown. */
    public final List<Tracker> viewTrackers = new ArrayList<>();
    /** The video the companion belongs to. */
    public String mediaUrl;
}
