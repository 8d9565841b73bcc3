/*
 * Holds an ad's tracking pixels as one list per playback event, plus the ad system name and the
 * extensions text. The lists are final, so parsers such as VastUtils.parseTrackingEvents fill them
 * in place, and both close and closeLinear events land in closeTrackers.
 */
package sdk.media.player.ads.ad;

import java.util.ArrayList;
import java.util.List;

import sdk.media.player.ads.ad.tracking.Tracker;

/** The tracking URLs of an ad, by the event that fires them. */
public class AdTrackers {
    public final List<Tracker> errors = new ArrayList<>();
    public final List<Tracker> impressions = new ArrayList<>();
    public final List<Tracker> startTrackers = new ArrayList<>();
    public final List<Tracker> firstQuartileTrackers = new ArrayList<>();
    public final List<Tracker> midpointTrackers = new ArrayList<>();
    public final List<Tracker> thirdQuartileTrackers = new ArrayList<>();
    public final List<Tracker> completeTrackers = new ArrayList<>();
    public final List<Tracker> clickTrackers = new ArrayList<>();
    public final List<Tracker> skipTrackers = new ArrayList<>();
    public final List<Tracker> closeTrackers = new ArrayList<>();
    public String extensions;
    public String adSystem;

    /**
     * Ad builds its instance with a null system name, which setAdSystem can fill in afterwards.
     */
    public AdTrackers(String adSystem) {
        this.adSystem = adSystem;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setAdSystem(String adSystem) {
        this.adSystem = adSystem;
    }
}
