/*
 * Turns a VAST XML string into one playable Ad, following Wrapper redirects by fetching the next
 * VAST document over the network and parsing it recursively. parse sets up an XmlPullParser over
 * the string and hands it to parseVastAd. parseVastAd walks the Ad elements, builds the ad from an
 * InLine element or from a Wrapper chain, and reports failures through the inherited errorCode
 * field. recordStats then copies that code and the wrapper depth into the inherited stats object.
 * Error tracker URLs are gathered into the caller's list as parsing proceeds, and the same list is
 * passed to every level of a wrapper chain. The static helpers move the parser cursor in fixed
 * ways that the nested loops rely on: readText and skip both leave it on the end tag of the
 * element they were given.
 */
package sdk.media.player.ads.ad.vast.parse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import sdk.media.player.core.format.vast.xml.util.VastUtils;
import sdk.media.player.core.http.request.NetRequest;
import sdk.media.player.ads.ad.Ad;
import sdk.media.player.ads.ad.AdTrackers;
import sdk.media.player.ads.ad.CompanionAd;
import sdk.media.player.ads.ad.Icon;
import sdk.media.player.ads.ad.MediaFileTypes;
import sdk.media.player.ads.ad.ResourceTypes;
import sdk.media.player.ads.ad.ResourceTypes.CreativeKind;
import sdk.media.player.ads.ad.ResourceTypes.ResourceKind;
import sdk.media.player.ads.ad.Verification;
import sdk.media.player.ads.ad.vast.AdError;
import sdk.media.player.ads.ad.vast.AdLoader2;
import sdk.media.player.ads.ad.tracking.TimeUtils;
import sdk.media.player.ads.ad.tracking.Tracker;
import sdk.media.player.ads.stats.EventLogger;
import sdk.media.player.ads.net.Network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loader whose result is an Ad. context, width, aspectRatio, errorCode, wrapperDepth and stats are
 * inherited from AdLoader2 and are read or written directly here. Because errorCode and
 * wrapperDepth are instance fields, nested wrapper parses on the same instance share them.
 */
public class VastParser extends AdLoader2 {

    /**
     * Passes the context and target size straight to AdLoader2; the media file scoring later reads
     * width and aspectRatio from there.
     */
    public VastParser(Context context, int width, int height) {
        super(context, width, height);
    }

    /**
     * Returns the parsed Ad, or null with errorCode set. The codes are -1 when there is no
     * context, -2 for a null or empty string, and -3 when any exception escapes, including a root
     * element other than VAST. errorCode is reset to 0 first so a reused instance does not report
     * a stale code, and parseVastAd may set its own negative codes. recordStats runs on the
     * success and exception paths but not on the two early returns.
     */
    @Override
    public Ad parse(String vast, List<Tracker> errorTrackers) {
        errorCode = 0;
        if (context == null) {
            errorCode = -1;
            return null;
        }

        if (TextUtils.isEmpty(vast)) {
            errorCode = -2;
            return null;
        }

        InputStream inputStream = null;
        try {
            // The string is encoded to UTF-8 bytes and the parser is given the same encoding, so
            // non-ASCII text in titles or URLs is read back unchanged.
            inputStream = (new ByteArrayInputStream(vast.getBytes("UTF-8")));
            XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, getName returns tag names as written, so the plain
            // string comparisons below match only unprefixed elements.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, "UTF-8");
            // Moves to the root start tag, which parseVastAd then requires to be VAST.
            parser.nextTag();
            Ad ad = parseVastAd(parser, errorTrackers);
            recordStats(ad);
            return ad;
        } catch (Exception e) {
            errorCode = -3;
            recordStats(null);
            return null;
        } finally {
            // The stream wraps an in-memory byte array, so a failure while closing it is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {}
            }
        }
    }

    /**
     * Walks the children of the root VAST element and returns the first Ad that yields a result:
     * an InLine with a usable media file, or a Wrapper whose fetched chain resolves to one. An
     * InLine without media ends the walk at once with null and errorCode -6, while a failed
     * Wrapper only moves on to the following elements. When no Ad element is seen at all,
     * errorCode becomes -4 and the root-level Error URL, if any, is fired. Any other null outcome
     * keeps an earlier nonzero code or falls back to -5.
     */
    public final Ad parseVastAd(XmlPullParser parser, List<Tracker> errorTrackers) throws IOException, XmlPullParserException {
        // Text of a root-level Error element; it is used only if no Ad element turns up.
        String vastError = null;
        // Set after each Ad element whose handling did not return, including Ads skipped for their
        // sequence, so only a document with no Ad at all counts as empty.
        boolean hasAd = false;

        parser.require(XmlPullParser.START_TAG, null, "VAST");
        // Elements other than Error and Ad are skipped whole, and both handled branches consume
        // their own element, so only direct children of VAST reach the name checks.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String tagName = parser.getName();
            // A root Error is kept as plain text rather than as a tracker; readText returns an
            // empty string for an element with no text.
            if ("Error".equals(tagName)) {
                vastError = readText(parser, tagName);
            } else if ("Ad".equals(tagName)) {
                String sequence = parser.getAttributeValue(null, "sequence");
                // ads with a sequence of 2 or more are skipped
                boolean allowAd = true;
                // A missing or empty sequence, or one that is not an integer, leaves allowAd true.
                // For example, "0", "1" and "-1" are accepted, while "2" and "3" are skipped.
                if (!TextUtils.isEmpty(sequence)) {
                    try {
                        allowAd = Integer.parseInt(sequence) < 2;
                    } catch (NumberFormatException ignored) {}
                }

                if (allowAd) {
                    // Visits the Ad's descendants until its closing tag. Each branch below
                    // consumes its own element, so the END_TAG test matches the Ad end tag only
                    // after the last child has been handled.
                    while (parser.next() != XmlPullParser.END_TAG || !"Ad".equals(parser.getName())) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }

                        String adTagName = parser.getName();
                        if ("InLine".equals(adTagName)) {
                            // Target context and size are copied to locals before the InLine walk;
                            // width and aspectRatio drive the media file score, and c is passed to
                            // the companion parser.
                            Context c = context;
                            int width = this.width;
                            double aspectRatio = this.aspectRatio;

                            parser.require(XmlPullParser.START_TAG, null, "InLine");
                            // A fresh Ad is filled from the InLine children and checked only at
                            // the InLine end tag, where it is kept just if a media URL was chosen.
                            Ad ad = new Ad();

                            while (parser.next() != XmlPullParser.END_TAG || !"InLine".equals(parser.getName())) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }

                                String inlineTagName = parser.getName();
                                switch (inlineTagName) {
                                    case "AdTitle":
                                        ad.adTitle = readText(parser, inlineTagName);
                                        break;
                                    case "Description":
                                        ad.description = readText(parser, inlineTagName);
                                        break;
                                    // InLine Error URLs go into the caller's shared list rather
                                    // than onto this ad. They reach ad.trackers.errors only
                                    // through the addAll after the loop, together with any
                                    // collected by outer wrappers.
                                    case "Error":
                                        List<Tracker> trackers = parseTrackers(parser, inlineTagName);
                                        errorTrackers.addAll(trackers);
                                        break;
                                    // parseTrackers returns at most one tracker, so each
                                    // Impression element adds zero or one entry, and several
                                    // Impression elements accumulate.
                                    case "Impression":
                                        List<Tracker> impressions = parseTrackers(parser, inlineTagName);
                                        ad.trackers.impressions.addAll(impressions);
                                        break;
                                    case "Creatives":
                                        // Creatives are walked only while the ad still lacks a
                                        // media URL or a companion; once both are set, a later
                                        // Creatives element is skipped whole. The nested loops
                                        // stop at the first END_TAG seen at their own level,
                                        // which, after each child has been consumed, is the
                                        // closing Creatives or Creative tag.
                                        if (TextUtils.isEmpty(ad.mediaUrl) || ad.companion == null) {
                                            while (parser.next() != XmlPullParser.END_TAG) {
                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                }

                                                if ("Creative".equals(parser.getName())) {
                                                    while (parser.next() != XmlPullParser.END_TAG) {
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }

                                                        // Only the first Linear that yields a media URL is
                                                        // used; after that, further Linear elements fall to
                                                        // the skip below because ad.mediaUrl is no longer
                                                        // empty.
                                                        if ("Linear".equals(parser.getName()) && TextUtils.isEmpty(ad.mediaUrl)) {
                                                            // Set once MediaFiles has been handled. If that
                                                            // produced no URL, every remaining child of this
                                                            // Linear is skipped, dropping its tracking and click
                                                            // data. If a URL was found, the remaining children
                                                            // are still parsed.
                                                            boolean hasLinear = false;
                                                            while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("Linear")) {
                                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                    continue;
                                                                }

                                                                if (hasLinear && TextUtils.isEmpty(ad.mediaUrl)) {
                                                                    skip(parser);
                                                                    continue;
                                                                }

                                                                String videoTag = parser.getName();
                                                                switch (videoTag) {
                                                                    case "Duration":
                                                                        String dur = readText(parser, videoTag);
                                                                        // Expects HH:MM:SS with optional fractional seconds:
                                                                        // "00:01:30.5" gives 0*3600 + 1*60 + 30.5 = 90.5
                                                                        // seconds. Any other number of parts, or a part that
                                                                        // fails to parse, leaves the duration at 0.
                                                                        String[] arr = dur.split(":");
                                                                        double duration = 0.0;
                                                                        if (arr.length == 3) {
                                                                            try {
                                                                                duration = Integer.parseInt(arr[0].trim()) * 60 * 60 +
                                                                                        Integer.parseInt(arr[1].trim()) * 60 +
                                                                                        Float.parseFloat(arr[2].trim());
                                                                            } catch (Exception ignored) {}
                                                                        }
                                                                        ad.duration = duration;
                                                                        break;
                                                                    case "MediaFiles":
                                                                        // Each MediaFile is scored and the highest score
                                                                        // wins. A candidate needs a positive width and
                                                                        // height, a type in MediaFileTypes.SUPPORTED_TYPES
                                                                        // and non-empty text. The comparison is strict, so
                                                                        // the first of several equal scores is kept, and the
                                                                        // negative-infinity start lets any qualifying file
                                                                        // win.
                                                                        double bestScore = Double.NEGATIVE_INFINITY;
                                                                        int mediaWidth = Integer.MIN_VALUE;
                                                                        int mediaHeight = Integer.MIN_VALUE;
                                                                        String mediaUrl = null;

                                                                        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("MediaFiles")) {
                                                                            // Only MediaFile start tags are examined; anything
                                                                            // else inside MediaFiles, including text, is passed
                                                                            // over event by event.
                                                                            if (parser.getEventType() != XmlPullParser.START_TAG || !parser.getName().equals("MediaFile")) {
                                                                                continue;
                                                                            }

                                                                            String type = parser.getAttributeValue(null, "type");
                                                                            // Missing or non-numeric attributes become
                                                                            // Integer.MIN_VALUE, which fails the positive size
                                                                            // check below; a missing bitrate is later clamped to
                                                                            // 0.
                                                                            int w = parseIntOrMin(parser.getAttributeValue(null, "width"));
                                                                            int h = parseIntOrMin(parser.getAttributeValue(null, "height"));
                                                                            int br = parseIntOrMin(parser.getAttributeValue(null, "bitrate"));
                                                                            String url = readText(parser, "MediaFile");

                                                                            if (w > 0 && h > 0 && MediaFileTypes.SUPPORTED_TYPES.contains(type) && !TextUtils.isEmpty(url)) {
                                                                                // score by closeness of aspect ratio, width and bitrate; mp4 is preferred
                                                                                double targetAspectRatio = h > 0 ? (double) w / h : 0.;
                                                                                // A non-positive target aspectRatio or width turns
                                                                                // its term off, so the score then rests on the
                                                                                // remaining terms.
                                                                                double aspectDiff = aspectRatio > 0. ? Math.abs(aspectRatio - targetAspectRatio) : 0.;
                                                                                double widthDiff = width > 0 ? Math.abs((width - w) / (double) width) : 0.;

                                                                                // Bitrates from 700 to 1500 inclusive cost nothing;
                                                                                // outside that band the penalty is the smaller
                                                                                // relative distance to either bound. For 400 it is
                                                                                // min(300/700, 1100/1500) = min(0.4286, 0.7333) =
                                                                                // 0.4286. For 3000 it is min(2300/700, 1500/1500) =
                                                                                // 1.0. A missing bitrate, clamped to 0, gives min(1,
                                                                                // 1) = 1.
                                                                                double bitrateWeight;
                                                                                int goodBitrate = 1500;
                                                                                int badBitrate = 700;
                                                                                int br2 = Math.max(br, 0);
                                                                                if (badBitrate <= br2 && br2 <= goodBitrate) {
                                                                                    bitrateWeight = 0;
                                                                                } else {
                                                                                    bitrateWeight = Math.min(
                                                                                        Math.abs(badBitrate - br2) / (float) badBitrate,
                                                                                        Math.abs(goodBitrate - br2) / (float) goodBitrate
                                                                                    );
                                                                                }

                                                                                // mp4 gets a 1.5 multiplier and every other
                                                                                // supported type keeps 1. An mp4 therefore beats a
                                                                                // non-mp4 unless its denominator is more than 1.5
                                                                                // times the other's.
                                                                                double typeWeight = 1.;
                                                                                switch (type != null ? type : "") {
                                                                                    case "video/mp4":
                                                                                        typeWeight = 1.5;
                                                                                        break;
                                                                                    case "video/3gpp":
                                                                                        typeWeight = 1.;
                                                                                        break;
                                                                                }

                                                                                // Take a target width of 1280 and aspectRatio 16/9.
                                                                                // A 1280x720 mp4 at bitrate 1000 has aspectDiff 0,
                                                                                // widthDiff 0 and bitrateWeight 0, so its score is
                                                                                // 1.5 * 1/1 = 1.5. A supported non-mp4 640x360 file
                                                                                // at bitrate 400 has widthDiff 0.5 and bitrateWeight
                                                                                // 0.4286, so it scores 1/1.9286, about 0.52.
                                                                                double score = typeWeight * (1.0 / (aspectDiff + widthDiff + 1. + bitrateWeight));
                                                                                if (score > bestScore) {
                                                                                    bestScore = score;
                                                                                    mediaWidth = w;
                                                                                    mediaHeight = h;
                                                                                    mediaUrl = url;
                                                                                }
                                                                            }
                                                                        }

                                                                        // Width and height change only together with a
                                                                        // chosen URL; with no qualifying file, the ad keeps
                                                                        // any earlier values.
                                                                        if (!TextUtils.isEmpty(mediaUrl)) {
                                                                            ad.mediaUrl = mediaUrl;
                                                                            ad.width = mediaWidth;
                                                                            ad.height = mediaHeight;
                                                                        }
                                                                        hasLinear = true;
                                                                        break;
                                                                    case "Icons":
                                                                        // resourceKind stays IFRAME_RESOURCE and
                                                                        // creativeKind stays NONE for the whole element.
                                                                        // They are the defaults for HTML and IFrame
                                                                        // resources and the reference value in the
                                                                        // HTMLResource check.
                                                                        ResourceKind resourceKind = ResourceTypes.ResourceKind.IFRAME_RESOURCE;
                                                                        CreativeKind creativeKind = ResourceTypes.CreativeKind.NONE;
                                                                        Icon icon = null;
                                                                        // This loop tests the event before advancing, so its
                                                                        // first pass moves off the Icons start tag. It stops
                                                                        // on the Icons end tag, whether that is reached
                                                                        // normally or by the skipUntil after an icon is
                                                                        // built.
                                                                        while (parser.getEventType() != XmlPullParser.END_TAG || !parser.getName().equals("Icons")) {
                                                                            parser.next();
                                                                            if (parser.getEventType() != XmlPullParser.START_TAG || !parser.getName().equals("Icon")) {
                                                                                continue;
                                                                            }

                                                                            int w = parseIntOrMin(parser.getAttributeValue(null, "width"));
                                                                            int h = parseIntOrMin(parser.getAttributeValue(null, "height"));
                                                                            // An Icon outside 1..300 in either dimension, or
                                                                            // with a missing size, is skipped whole; for
                                                                            // example, 64x64 passes and 320x50 does not.
                                                                            if (w <= 0 || w > 300 || h <= 0 || h > 300) {
                                                                                skip(parser);
                                                                                continue;
                                                                            }

                                                                            int offset = TimeUtils.parseTime(parser.getAttributeValue(null, "offset"));
                                                                            int iconDuration = TimeUtils.parseTime(parser.getAttributeValue(null, "duration"));

                                                                            // Trackers, resource and click-through are per Icon
                                                                            // and start empty, so nothing from a rejected or
                                                                            // earlier Icon carries into the next.
                                                                            List<Tracker> clickTrackers = new ArrayList<>();
                                                                            List<Tracker> viewTrackers = new ArrayList<>();
                                                                            ResourceInfo resource = null;
                                                                            String clickThrough = null;
                                                                            while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("Icon")) {
                                                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                                    continue;
                                                                                }

                                                                                String iconTagName = parser.getName();
                                                                                switch (iconTagName) {
                                                                                    case "IconViewTracking":
                                                                                        String viewTrackingUrl = readText(parser, "IconViewTracking");
                                                                                        viewTrackers.add(new Tracker(viewTrackingUrl, Tracker.TrackerType.TRACKING_URL, false));
                                                                                        break;
                                                                                    case "HTMLResource":
                                                                                        // An HTMLResource is taken when no resource is set
                                                                                        // yet or the current one has the IFRAME_RESOURCE
                                                                                        // kind. It therefore replaces an earlier
                                                                                        // IFrameResource but is skipped after an HTML or
                                                                                        // static one.
                                                                                        if (resource != null && resource.resourceKind != resourceKind) {
                                                                                            skip(parser);
                                                                                            break;
                                                                                        }
                                                                                        resource = new ResourceInfo(
                                                                                                readText(parser, "HTMLResource"),
                                                                                                creativeKind,
                                                                                                ResourceTypes.ResourceKind.HTML_RESOURCE
                                                                                        );
                                                                                        break;
                                                                                    case "IFrameResource":
                                                                                        // An IFrameResource is used only when nothing has
                                                                                        // been chosen yet for this Icon.
                                                                                        if (resource != null) {
                                                                                            skip(parser);
                                                                                            break;
                                                                                        }
                                                                                        resource = new ResourceInfo(
                                                                                                readText(parser, "IFrameResource"),
                                                                                                creativeKind,
                                                                                                resourceKind
                                                                                        );
                                                                                        break;
                                                                                    case "StaticResource":
                                                                                        // A StaticResource always replaces any earlier
                                                                                        // resource. Its creativeType is compared in lower
                                                                                        // case against the image and script sets. When it
                                                                                        // matches neither, the text is not read, the url
                                                                                        // stays null with kind JAVASCRIPT, and the
                                                                                        // surrounding loop passes over the text and end tag.
                                                                                        String creativeType = parser.getAttributeValue(null, "creativeType");
                                                                                        creativeType = creativeType != null ? creativeType.toLowerCase() : "";
                                                                                        String resourceUrl = null;
                                                                                        CreativeKind staticCreativeKind = ResourceTypes.CreativeKind.JAVASCRIPT;
                                                                                        if (ResourceTypes.IMAGE_TYPES.contains(creativeType)) {
                                                                                            resourceUrl = readText(parser, "StaticResource");
                                                                                            staticCreativeKind = ResourceTypes.CreativeKind.IMAGE;
                                                                                        } else if (ResourceTypes.SCRIPT_TYPES.contains(creativeType)) {
                                                                                            resourceUrl = readText(parser, "StaticResource");
                                                                                            staticCreativeKind = ResourceTypes.CreativeKind.JAVASCRIPT;
                                                                                        }
                                                                                        resource = new ResourceInfo(
                                                                                                resourceUrl,
                                                                                                staticCreativeKind,
                                                                                                ResourceTypes.ResourceKind.STATIC_RESOURCE
                                                                                        );
                                                                                        break;
                                                                                    case "IconClicks":
                                                                                        // Only IconClickThrough and IconClickTracking are
                                                                                        // read here: a later click-through overwrites an
                                                                                        // earlier one, while click trackers accumulate.
                                                                                        // Other children are passed over by the loop.
                                                                                        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("IconClicks")) {
                                                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                                                continue;
                                                                                            }
                                                                                            if (parser.getName().equals("IconClickThrough")) {
                                                                                                clickThrough = readText(parser, "IconClickThrough");
                                                                                            } else if (parser.getName().equals("IconClickTracking")) {
                                                                                                String clickTrackingUrl = readText(parser, "IconClickTracking");
                                                                                                clickTrackers.add(new Tracker(clickTrackingUrl, Tracker.TrackerType.TRACKING_URL, false));
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    default:
                                                                                        skip(parser);
                                                                                        break;
                                                                                }
                                                                            }

                                                                            // An icon is built from the first Icon that finishes
                                                                            // with a resource set. The parser then jumps to the
                                                                            // Icons end tag, which ends the outer loop on its
                                                                            // next check, so later Icon elements in this Icons
                                                                            // element are not read.
                                                                            if (resource != null && (icon == null || TextUtils.isEmpty(icon.clickThrough))) {
                                                                                icon = new Icon(w, h, offset, iconDuration, resource.creativeKind, resource.resourceKind, resource.url,
                                                                                        clickTrackers, viewTrackers, clickThrough);
                                                                                skipUntil(parser, "Icons", XmlPullParser.END_TAG);
                                                                            }
                                                                        }
                                                                        // Only the first Icons element that yields an icon
                                                                        // is kept. The icon takes the media URL chosen so
                                                                        // far, which is still empty when Icons comes before
                                                                        // MediaFiles in this Linear.
                                                                        if (icon != null && ad.icon == null) {
                                                                            icon.mediaUrl = ad.mediaUrl;
                                                                            ad.icon = icon;
                                                                        }
                                                                        break;
                                                                    case "VideoClicks":
                                                                        // ClickTracking entries accumulate on the ad, a
                                                                        // later ClickThrough overwrites an earlier one, and
                                                                        // any other child is skipped whole.
                                                                        while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("VideoClicks")) {
                                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                                continue;
                                                                            }
                                                                            switch (parser.getName()) {
                                                                                case "ClickTracking":
                                                                                    List<Tracker> videoClickTrackers = parseTrackers(parser, "ClickTracking");
                                                                                    ad.trackers.clickTrackers.addAll(videoClickTrackers);
                                                                                    break;
                                                                                case "ClickThrough":
                                                                                    ad.clickThrough = readText(parser, "ClickThrough");
                                                                                    break;
                                                                                default:
                                                                                    skip(parser);
                                                                                    break;
                                                                            }
                                                                        }
                                                                        break;
                                                                    case "TrackingEvents":
                                                                        VastUtils.parseTrackingEvents(parser, ad.trackers);
                                                                        break;
                                                                    default:
                                                                        skip(parser);
                                                                        break;
                                                                }
                                                            }
                                                        } else if ("CompanionAds".equals(parser.getName()) && ad.companion == null) {
                                                            // This branch runs only while ad.companion is null,
                                                            // so a null result leaves room for a later
                                                            // CompanionAds. The companion takes the media URL
                                                            // chosen so far, which is empty if this Creative
                                                            // comes before the one carrying the Linear.
                                                            CompanionAd companion = VastUtils.parseCompanion(c, parser);
                                                            if (companion != null) {
                                                                companion.mediaUrl = ad.mediaUrl;
                                                            }
                                                            ad.companion = companion;
                                                        } else {
                                                            skip(parser);
                                                        }
                                                    }
                                                } else {
                                                    skip(parser);
                                                }
                                            }
                                        } else {
                                            skip(parser);
                                        }
                                        break;
                                    case "Extensions":
                                        // Only AdVerifications elements at any depth under
                                        // Extensions are read; other content is passed over event
                                        // by event. The loop tests before advancing, so its first
                                        // pass leaves the Extensions start tag.
                                        while (parser.getEventType() != XmlPullParser.END_TAG || !"Extensions".equals(parser.getName())) {
                                            parser.next();
                                            if (parser.getEventType() != XmlPullParser.START_TAG || !"AdVerifications".equals(parser.getName())) {
                                                continue;
                                            }
                                            Set<Verification> verifications = VastUtils.parseAdVerifications(parser);
                                            if (verifications.size() > 0) {
                                                ad.verifications.addAll(verifications);
                                            }
                                        }
                                        break;
                                    case "AdVerifications":
                                        // AdVerifications may also appear directly under InLine;
                                        // results from both places are added to the same
                                        // ad.verifications collection.
                                        Set<Verification> verifications = VastUtils.parseAdVerifications(parser);
                                        if (verifications.size() > 0) {
                                            ad.verifications.addAll(verifications);
                                        }
                                        break;
                                    default:
                                        skip(parser);
                                        break;
                                }
                            }

                            // Copies every error tracker collected so far, from outer wrappers as
                            // well as this InLine, into the ad.
                            ad.trackers.errors.addAll(errorTrackers);

                            // An InLine with no chosen media file ends the whole parse with null
                            // and -6, without looking at any later Ad elements.
                            if (TextUtils.isEmpty(ad.mediaUrl)) {
                                errorCode = -6;
                                return null;
                            }
                            return ad;
                        } else if ("Wrapper".equals(adTagName)) {
                            Ad ad = null;
                            // A Wrapper is followed only while fewer than five wrapper documents
                            // have been fetched. wrapperDepth persists on the instance across the
                            // recursive parse calls, so the limit covers the whole chain; beyond
                            // it the Wrapper is skipped and ad stays null.
                            if (wrapperDepth < 5) {
                                String wrapperTagUrl = null;
                                String adTagResponse = null;
                                CompanionAd companion = null;
                                // Collects the wrapper's own impression, click and tracking-event
                                // trackers so they can be merged into the final ad once the chain
                                // resolves.
                                AdTrackers trackers = new AdTrackers(null);

                                wrapperLoop:
                                while (true) {
                                    // The end-tag test comes before advancing, so the merge runs
                                    // only after every child has been read, including any
                                    // CompanionAds or TrackingEvents that follow VASTAdTagURI.
                                    if (parser.getEventType() == XmlPullParser.END_TAG && "Wrapper".equals(parser.getName())) {
                                        // Recursively parses the fetched document with the same
                                        // error list; that call resets errorCode and records stats
                                        // for the inner result. With no VASTAdTagURI,
                                        // adTagResponse is still null here, so the call returns
                                        // null with errorCode -2.
                                        ad = parse(adTagResponse, errorTrackers);
                                        if (ad != null) {
                                            // The wrapper's companion is used only when the
                                            // resolved ad has none of its own.
                                            if (ad.companion == null) {
                                                if (companion != null) {
                                                    companion.mediaUrl = ad.mediaUrl;
                                                }
                                                ad.companion = companion;
                                            }
                                            // The wrapper's trackers are appended after the inner
                                            // ad's own lists, and its extensions and ad system are
                                            // passed to the result's setters.
                                            AdTrackers t = ad.trackers;
                                            Objects.requireNonNull(t);
                                            t.errors.addAll(trackers.errors);
                                            t.impressions.addAll(trackers.impressions);
                                            t.startTrackers.addAll(trackers.startTrackers);
                                            t.firstQuartileTrackers.addAll(trackers.firstQuartileTrackers);
                                            t.midpointTrackers.addAll(trackers.midpointTrackers);
                                            t.thirdQuartileTrackers.addAll(trackers.thirdQuartileTrackers);
                                            t.completeTrackers.addAll(trackers.completeTrackers);
                                            t.clickTrackers.addAll(trackers.clickTrackers);
                                            t.skipTrackers.addAll(trackers.skipTrackers);
                                            t.closeTrackers.addAll(trackers.closeTrackers);
                                            t.setExtensions(trackers.extensions);
                                            t.setAdSystem(trackers.adSystem);
                                        }
                                        break;
                                    }
                                    parser.next();
                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }

                                    String wrapperTagName = parser.getName();
                                    // The default branch does not skip, so the walk descends into
                                    // every child. ClickTracking, TrackingEvents and CompanionAds
                                    // are therefore found at any depth, for example inside
                                    // Creatives, Creative and Linear.
                                    switch (wrapperTagName) {
                                        case "Error":
                                            // Wrapper Error URLs go straight into the shared list,
                                            // so a later fetch failure fires them and an InLine
                                            // further down copies them. An Error placed after
                                            // VASTAdTagURI is not yet in the list when the fetch
                                            // runs.
                                            String errorUrl = readText(parser, "Error");
                                            errorTrackers.add(new Tracker(errorUrl, Tracker.TrackerType.TRACKING_URL, false));
                                            break;
                                        case "Impression":
                                            List<Tracker> impressions = parseTrackers(parser, wrapperTagName);
                                            trackers.impressions.addAll(impressions);
                                            break;
                                        case "VASTAdTagURI":
                                            // Each URI read raises wrapperDepth before the fetch,
                                            // whether or not the fetch succeeds. The request
                                            // returns its body directly, so this parse waits for
                                            // the network response.
                                            wrapperTagUrl = readText(parser, wrapperTagName);
                                            if (wrapperDepth < 5) {
                                                wrapperDepth++;
                                                if (wrapperTagUrl != null) {
                                                    try {
                                                        NetRequest request = Network.getInstance().client.newRequest();
                                                        request.url = wrapperTagUrl;
                                                        adTagResponse = request.execute().body;
                                                    } catch (Exception e) {
                                                        // A failed fetch is logged as a load_vast event with
                                                        // the exception message and error_code 0. A logging
                                                        // failure is ignored, so the error trackers
                                                        // collected so far are still sent with
                                                        // WRAPPER_TIMEOUT.
                                                        try {
                                                            JSONObject json = new JSONObject();
                                                            json.put("exception", e.getMessage());
                                                            json.put("error_code", 0);
                                                            EventLogger.getInstance().log("load_vast", json);
                                                        } catch (Exception exc) {
                                                            // ignore
                                                        }

                                                        if (!errorTrackers.isEmpty()) {
                                                            Tracker.sendErrors(errorTrackers, AdError.WRAPPER_TIMEOUT, -1L, null, null);
                                                        }
                                                        adTagResponse = null;
                                                    }
                                                } else {
                                                    adTagResponse = null;
                                                }
                                            } else {
                                                adTagResponse = null;
                                            }
                                            // No response ends this Wrapper: the parser jumps to
                                            // the Wrapper end tag, errorCode becomes -2, and the
                                            // labelled break leaves without the recursive parse,
                                            // so ad stays null.
                                            if (TextUtils.isEmpty(adTagResponse)) {
                                                skipUntil(parser, "Wrapper", XmlPullParser.END_TAG);
                                                errorCode = -2;
                                                break wrapperLoop;
                                            }
                                            break;
                                        case "CompanionAds":
                                            // A later CompanionAds inside the wrapper replaces an
                                            // earlier one.
                                            companion = VastUtils.parseCompanion(context, parser);
                                            break;
                                        case "ClickTracking":
                                            List<Tracker> clickTrackers = parseTrackers(parser, "ClickTracking");
                                            trackers.clickTrackers.addAll(clickTrackers);
                                            break;
                                        case "TrackingEvents":
                                            VastUtils.parseTrackingEvents(parser, trackers);
                                            break;
                                        default:
                                            // nothing
                                            break;
                                    }
                                }
                            } else {
                                // Past the depth limit, the whole Wrapper is consumed unread.
                                skip(parser);
                            }

                            if (ad == null) {
                                // continue resumes with the remaining children of the enclosing
                                // Ad, not with the next Ad element.
                                continue;
                            }
                            return ad;
                        } else {
                            skip(parser);
                        }
                    }
                } else {
                    skip(parser);
                }

                hasAd = true;
            } else {
                skip(parser);
            }
        }

        // -4 is set only when no Ad element was seen at all. The root Error URL is then fired with
        // NO_ADS_VAST_RESPONSE if any wrapper has been fetched on this instance, and with
        // UNDEFINED_ERROR otherwise.
        if (!hasAd) {
            errorCode = -4;
            if (!TextUtils.isEmpty(vastError)) { // vast has an error url
                List<Tracker> trackers = Collections.singletonList(new Tracker(vastError, Tracker.TrackerType.TRACKING_URL, false));
                Tracker.send(Tracker.createError(trackers, wrapperDepth > 0 ? AdError.NO_ADS_VAST_RESPONSE : AdError.UNDEFINED_ERROR, -1L, null), null);
            }
        }
        // A path that ends here without a code reports -5, for example when every Ad was skipped
        // for its sequence. A code already set, such as -2 from a failed wrapper fetch or one left
        // by a recursive parse, is kept.
        if (errorCode == 0) {
            errorCode = -5;
        }
        return null;
    }

    /**
     * Creates the inherited stats object on first use and overwrites its error code and wrapper
     * depth on every call. noImpressions changes only for a non-null ad, so a failed parse leaves
     * the previous value. Nested wrapper parses call this too, and the outermost call, which runs
     * last, leaves the final values.
     */
    public final void recordStats(Ad ad) {
        if (stats == null) {
            stats = new LoadStats();
        }
        stats.errorCode = errorCode;
        stats.wrapperDepth = wrapperDepth;

        if (ad != null) {
            stats.noImpressions = ad.trackers.impressions.size() <= 0;
        }
    }

    /**
     * Returns Integer.MIN_VALUE for null, empty or non-integer input such as "abc" or "12.5";
     * "640" gives 640. Callers treat any non-positive result as absent.
     */
    public static int parseIntOrMin(String s) {
        if (TextUtils.isEmpty(s)) {
            return Integer.MIN_VALUE;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Reads the element text with readText and wraps it as a single tracking-URL Tracker; empty
     * text gives a new empty list. The one-element list cannot be modified, so callers only copy
     * from it with addAll.
     */
    public static List<Tracker> parseTrackers(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        String url = readText(parser, name);
        return TextUtils.isEmpty(url) ? new ArrayList<>() : Collections.singletonList(new Tracker(url, Tracker.TrackerType.TRACKING_URL, false));
    }

    /**
     * Consumes the current element and all its descendants by counting start and end tags. It must
     * be called on a START_TAG and leaves the parser on the matching END_TAG. For <a><b/></a>
     * started at a, depth goes 1, 2, 1, 0 and stops on the a end tag.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }

        int depth = 1;
        while (depth != 0) {
            int next = parser.next();
            switch (next) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Advances event by event until the current event has the given type and name, or the document
     * ends. It checks before moving, so it stays put when already on the target, and the
     * END_DOCUMENT check stops it at the end of input.
     */
    public static void skipUntil(XmlPullParser parser, String tagName, int eventType) throws XmlPullParserException, IOException {
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (tagName.equals(parser.getName()) && parser.getEventType() == eventType) {
                break;
            }
            parser.next();
        }
    }

    /**
     * Requires a start tag of the given name, returns its trimmed text and leaves the parser on
     * the matching end tag. An empty element gives "", and " Foo " gives "Foo". next() reports
     * CDATA content as text, so a URL wrapped in CDATA is read the same way. An element whose
     * first child is a tag fails the final require with an exception.
     */
    public static String readText(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        String result = "";
        parser.require(XmlPullParser.START_TAG, null, name);
        int token = parser.next();
        if (token == XmlPullParser.TEXT) {
            result = parser.getText().trim();
            // go to end tag
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, null, name);
        return result;
    }

    /**
     * Holder for the resource chosen while reading one Icon; its url, creativeKind and
     * resourceKind are passed to the Icon constructor.
     */
    public static class ResourceInfo {
        public String url;
        /**
         * Float.MIN_VALUE is the smallest positive float, not a negative value.
         */
        public float scale = Float.MIN_VALUE;
        public final List<Tracker> clickTrackers = new ArrayList<>();
        public final List<Tracker> viewTrackers = new ArrayList<>();
        public CreativeKind creativeKind;
        public ResourceKind resourceKind;

        public ResourceInfo(String url, CreativeKind creativeKind, ResourceKind resourceKind) {
            this.url = url;
            this.creativeKind = creativeKind;
            this.resourceKind = resourceKind;
        }
    }
}
