/*
 * Reads parts of a VAST document from an XmlPullParser into the ad model: TrackingEvents into the
 * event lists of AdTrackers, CompanionAds into at most one CompanionAd, and AdVerifications into
 * an ordered set of Verification. Every reader checks its start tag with require, walks the
 * children with nextTag, passes over unknown elements with skip, and checks the end tag again,
 * leaving the caller's parser on the block's end tag. Each URL becomes a non-repeatable
 * TRACKING_URL Tracker, and blank URLs are dropped.
 */
package sdk.media.player.core.format.vast.xml.util;

import android.content.Context;
import android.util.DisplayMetrics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sdk.media.player.ads.ad.AdTrackers;
import sdk.media.player.ads.ad.CompanionAd;
import sdk.media.player.ads.ad.ResourceTypes;
import sdk.media.player.ads.ad.ResourceTypes.CreativeKind;
import sdk.media.player.ads.ad.ResourceTypes.ResourceKind;
import sdk.media.player.ads.ad.Verification;
import sdk.media.player.ads.ad.tracking.Tracker;

/**
 * Readers for VAST blocks. Each starts on the block's start tag and returns on its end tag.
 */
public final class VastUtils {

    /** Adds each Tracking URL of a TrackingEvents block to the list of its event. */
    public static void parseTrackingEvents(XmlPullParser parser, AdTrackers trackers) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "TrackingEvents");
        // nextTag steps over whitespace only, so loose text between children makes it throw
        // XmlPullParserException. The loop ends when it reaches the block's end tag.
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (!"Tracking".equals(parser.getName())) {
                skip(parser);
                continue;
            }
            String event = parser.getAttributeValue(null, "event");
            // nextText is read even for events that have no list, because it moves the parser to
            // the Tracking end tag that the next nextTag expects.
            String url = parser.nextText().trim();
            List<Tracker> list = trackerList(trackers, event);
            if (list != null && !url.isEmpty()) {
                list.add(new Tracker(url, Tracker.TrackerType.TRACKING_URL, false));
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "TrackingEvents");
    }

    /**
     * Maps a VAST event name to its list. Null, unknown and creativeView events yield null, and
     * their URL is dropped. Matching is case-sensitive.
     */
    private static List<Tracker> trackerList(AdTrackers trackers, String event) {
        if (event == null) {
            return null;
        }
        switch (event) {
            case "start": return trackers.startTrackers;
            case "firstQuartile": return trackers.firstQuartileTrackers;
            case "midpoint": return trackers.midpointTrackers;
            case "thirdQuartile": return trackers.thirdQuartileTrackers;
            case "complete": return trackers.completeTrackers;
            case "skip": return trackers.skipTrackers;
            case "close":
            case "closeLinear": return trackers.closeTrackers;
            default: return null;
        }
    }

    /**
     * The first Companion of a CompanionAds block that has a resource and fits the screen, or null.
     * A static resource is preferred to an HTML one, and both to an iframe.
     */
    public static CompanionAd parseCompanion(Context context, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "CompanionAds");
        // Screen size in density-independent units, against which the companion's width and height
        // attributes are compared. For example, 1080 x 1920 pixels at density 3.0 gives 360 x 640.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenWidth = metrics.widthPixels / metrics.density;
        float screenHeight = metrics.heightPixels / metrics.density;
        CompanionAd chosen = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            // After a match, the remaining Companion elements are skipped whole, so the first
            // fitting one wins.
            if (chosen != null || !"Companion".equals(parser.getName())) {
                skip(parser);
                continue;
            }
            CompanionAd companion = new CompanionAd();
            // parseInt turns a missing or malformed attribute into 0, which the size check below
            // rejects.
            companion.width = parseInt(parser.getAttributeValue(null, "width"));
            companion.height = parseInt(parser.getAttributeValue(null, "height"));
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "StaticResource":
                        String type = parser.getAttributeValue(null, "creativeType");
                        // Lower-cased so that IMAGE_TYPES and SCRIPT_TYPES, which hold lower-case
                        // strings, match any capitalisation. A missing attribute becomes an empty
                        // string that matches neither.
                        type = type != null ? type.toLowerCase() : "";
                        CreativeKind kind = ResourceTypes.IMAGE_TYPES.contains(type) ? CreativeKind.IMAGE
                                : ResourceTypes.SCRIPT_TYPES.contains(type) ? CreativeKind.JAVASCRIPT : null;
                        // The text is consumed even when the type is unsupported, keeping the
                        // parser in step; such a resource is then ignored.
                        String url = parser.nextText().trim();
                        if (kind != null && !url.isEmpty()) {
                            setResource(companion, ResourceKind.STATIC_RESOURCE, kind, url);
                        }
                        break;
                    case "HTMLResource":
                        setResource(companion, ResourceKind.HTML_RESOURCE, CreativeKind.NONE, parser.nextText().trim());
                        break;
                    case "IFrameResource":
                        setResource(companion, ResourceKind.IFRAME_RESOURCE, CreativeKind.NONE, parser.nextText().trim());
                        break;
                    case "CompanionClickThrough":
                        companion.clickThrough = parser.nextText().trim();
                        break;
                    case "CompanionClickTracking":
                        addTracker(companion.clickTrackers, parser.nextText());
                        break;
                    case "TrackingEvents":
                        // Only creativeView Tracking children are kept; every other child of this
                        // TrackingEvents block is skipped.
                        while (parser.nextTag() == XmlPullParser.START_TAG) {
                            if ("Tracking".equals(parser.getName())
                                    && "creativeView".equals(parser.getAttributeValue(null, "event"))) {
                                addTracker(companion.viewTrackers, parser.nextText());
                            } else {
                                skip(parser);
                            }
                        }
                        break;
                    default:
                        skip(parser);
                        break;
                }
            }
            // Example: a 300 x 250 companion with a resource fits the 360 x 640 screen above. A
            // 728 x 90 one fails the width check, and the next Companion is tried.
            if (companion.resourceUrl != null && companion.width > 0 && companion.height > 0
                    && companion.width <= screenWidth && companion.height <= screenHeight) {
                chosen = companion;
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "CompanionAds");
        return chosen;
    }

    private static void setResource(CompanionAd companion, ResourceKind resourceKind, CreativeKind creativeKind, String url) {
        // Keeps the higher-ranked resource by enum ordinal (IFRAME 0, HTML 1, STATIC 2). An
        // HTMLResource after a StaticResource returns here, while a StaticResource after an
        // HTMLResource replaces it. With equal kinds, the later one wins. An empty URL never
        // replaces anything.
        if (url.isEmpty() || (companion.resourceKind != null && companion.resourceKind.ordinal() > resourceKind.ordinal())) {
            return;
        }
        companion.resourceKind = resourceKind;
        companion.creativeKind = creativeKind;
        companion.resourceUrl = url;
    }

    /** The Verification elements of an AdVerifications block that name a script. */
    public static Set<Verification> parseAdVerifications(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "AdVerifications");
        Set<Verification> result = new LinkedHashSet<>();
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (!"Verification".equals(parser.getName())) {
                skip(parser);
                continue;
            }
            String vendor = parser.getAttributeValue(null, "vendor");
            String apiFramework = null;
            String scriptUrl = null;
            String parameters = null;
            // Within one Verification, a later JavaScriptResource or VerificationParameters
            // overwrites an earlier one.
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                if ("JavaScriptResource".equals(parser.getName())) {
                    apiFramework = parser.getAttributeValue(null, "apiFramework");
                    scriptUrl = parser.nextText().trim();
                } else if ("VerificationParameters".equals(parser.getName())) {
                    parameters = parser.nextText().trim();
                } else {
                    skip(parser);
                }
            }
            // Verifications without a script URL are dropped. The LinkedHashSet keeps document
            // order. Verification does not override equals, so entries that look equal are not
            // merged.
            if (scriptUrl != null && !scriptUrl.isEmpty()) {
                result.add(new Verification(vendor, apiFramework, scriptUrl, parameters));
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "AdVerifications");
        return result;
    }

    /**
     * Shared by companion click and view trackers. It trims the text and ignores it when blank.
     */
    private static void addTracker(List<Tracker> list, String url) {
        url = url.trim();
        if (!url.isEmpty()) {
            list.add(new Tracker(url, Tracker.TrackerType.TRACKING_URL, false));
        }
    }

    private static int parseInt(String s) {
        try {
            return s != null ? Integer.parseInt(s.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** From a start tag to its matching end tag. */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Must be called on a start tag. depth counts that tag as 1, rises on each nested start
        // and falls on each end, so the loop stops on the matching end tag and nextTag can move on
        // to the next sibling.
        int depth = 1;
        while (depth != 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    private VastUtils() {}
}
