/*
 * Describes an overlay icon: its size, timing, resource kind and location, and its click and view
 * tracker lists, all fixed by the constructor. Only clickThrough and mediaUrl can change after
 * construction.
 */
package sdk.media.player.ads.ad;

import java.util.List;

import sdk.media.player.ads.ad.ResourceTypes.CreativeKind;
import sdk.media.player.ads.ad.ResourceTypes.ResourceKind;
import sdk.media.player.ads.ad.tracking.Tracker;

/** An industry icon (e.g. AdChoices) drawn over the video. Offset and duration are in milliseconds. */
public class Icon {
    public final int width;
    public final int height;
    /**
     * offset and duration hold whatever numbers the caller passes, with no range check.
     */
    public final int offset;
    public final int duration;
    public final CreativeKind creativeKind;
    public final ResourceKind resourceKind;
    public final String resourceUrl;
    /**
     * The tracker lists are stored by reference, so later changes to the caller's lists show
     * through here.
     */
    public final List<Tracker> clickTrackers;
    public final List<Tracker> viewTrackers;
    public String clickThrough;
    /** The video the icon belongs to. */
    public String mediaUrl;

    public Icon(int width, int height, int offset, int duration, CreativeKind creativeKind, ResourceKind resourceKind,
                String resourceUrl, List<Tracker> clickTrackers, List<Tracker> viewTrackers, String clickThrough) {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.duration = duration;
        this.creativeKind = creativeKind;
        this.resourceKind = resourceKind;
        this.resourceUrl = resourceUrl;
        this.clickTrackers = clickTrackers;
        this.viewTrackers = viewTrackers;
        this.clickThrough = clickThrough;
    }
}
