/*
 * Tests VastParser on VAST 3.0 XML, both inline documents and wrappers that point at further
 * documents over HTTP. Before each test a loopback HttpServer starts on a free port. It serves the
 * bodies registered in pages by path and logs every request URI in hits, so the tests can check
 * which wrapper fetches and error pings happened and in what order. Each test builds a parser for
 * a 640x360 player, then asserts either the fields of the returned Ad or, when null comes back,
 * the parser's errorCode.
 */
package sdk.media.player.ads.ad.vast.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.media.player.ads.ad.Ad;
import sdk.media.player.ads.ad.ResourceTypes.CreativeKind;

/**
 * The Robolectric runner supplies the Application that the parser constructor takes.
 */
@RunWith(RobolectricTestRunner.class)
public class VastParserTest {

    /**
     * Holds one inline ad with three media files: a 960x540 mp4 listed first, a 640x360 mp4
     * wrapped in spaces around its CDATA, and an flv. The mediaUrl check therefore covers both the
     * size match and the trimming.
     */
    private static final String INLINE = "<VAST version=\"3.0\"><Ad id=\"1\"><InLine>"
            + "<AdTitle>Quiz</AdTitle><Error><![CDATA[http://t/inline-error]]></Error>"
            + "<Impression><![CDATA[http://t/imp]]></Impression>"
            + "<Creatives><Creative><Linear><Duration>00:01:30.5</Duration>"
            + "<TrackingEvents><Tracking event=\"start\">http://t/start</Tracking>"
            + "<Tracking event=\"complete\">http://t/complete</Tracking></TrackingEvents>"
            + "<VideoClicks><ClickThrough>http://t/landing</ClickThrough><ClickTracking>http://t/click</ClickTracking></VideoClicks>"
            + "<MediaFiles>"
            + "<MediaFile type=\"video/mp4\" width=\"960\" height=\"540\" bitrate=\"1000\"><![CDATA[http://t/big.mp4]]></MediaFile>"
            + "<MediaFile type=\"video/mp4\" width=\"640\" height=\"360\" bitrate=\"1000\"> <![CDATA[http://t/fit.mp4]]> </MediaFile>"
            + "<MediaFile type=\"video/x-flv\" width=\"640\" height=\"360\">http://t/a.flv</MediaFile>"
            + "</MediaFiles>"
            + "<Icons><Icon width=\"40\" height=\"20\" offset=\"00:00:05\">"
            + "<StaticResource creativeType=\"image/PNG\">http://t/icon.png</StaticResource>"
            + "<IconClicks><IconClickThrough>http://t/why</IconClickThrough></IconClicks></Icon></Icons>"
            + "</Linear></Creative>"
            + "<Creative><CompanionAds><Companion width=\"300\" height=\"250\">"
            + "<StaticResource creativeType=\"image/jpeg\">http://t/banner.jpg</StaticResource>"
            + "<CompanionClickThrough>http://t/companion</CompanionClickThrough>"
            + "</Companion></CompanionAds></Creative></Creatives>"
            + "<Extensions><Extension><AdVerifications><Verification vendor=\"v\">"
            + "<JavaScriptResource apiFramework=\"omid\">http://t/om.js</JavaScriptResource>"
            + "</Verification></AdVerifications></Extension></Extensions>"
            + "</InLine></Ad></VAST>";

    private HttpServer server;
    /**
     * Request path to response body; a concurrent map because the server handles requests on its
     * own threads.
     */
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /**
     * Each request's URI, path plus query, in arrival order; poll with a timeout waits for
     * requests that come in asynchronously.
     */
    private final BlockingQueue<String> hits = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            hits.add(uri);
            // The lookup uses the path alone, so query strings such as ?code=301 don't change
            // which page is served.
            String page = pages.get(exchange.getRequestURI().getPath());
            byte[] body = (page != null ? page : "").getBytes(StandardCharsets.UTF_8);
            // An unknown path gets 404 with length -1, which HttpServer sends as a response with
            // no body.
            exchange.sendResponseHeaders(page != null ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Builds a wrapper with its own error URL, an impression and a start tracker, pointing at
     * tagUrl; these trackers must be merged into the ad that tagUrl leads to.
     */
    private String wrapper(String errorUrl, String tagUrl) {
        return "<VAST version=\"3.0\"><Ad><Wrapper><Error>" + errorUrl + "</Error>"
                + "<Impression>http://t/wrapper-imp</Impression>"
                + "<VASTAdTagURI><![CDATA[" + tagUrl + "]]></VASTAdTagURI>"
                + "<Creatives><Creative><Linear><TrackingEvents><Tracking event=\"start\">http://t/wrapper-start</Tracking>"
                + "</TrackingEvents></Linear></Creative></Creatives></Wrapper></Ad></VAST>";
    }

    private VastParser parser() {
        // 640x360 is the player size that media file choice is measured against.
        return new VastParser(RuntimeEnvironment.getApplication(), 640, 360);
    }

    @Test
    public void inlineDocumentBecomesAd() {
        VastParser parser = parser();
        Ad ad = parser.parse(INLINE, new ArrayList<>());

        assertNotNull(ad);
        assertEquals("Quiz", ad.adTitle);
        // Duration 00:01:30.5 is 60 + 30.5 = 90.5 seconds.
        assertEquals(90.5, ad.duration, 1e-6);
        // the file that matches the 640-wide player wins over the larger one listed first
        assertEquals("http://t/fit.mp4", ad.mediaUrl);
        assertEquals(640, ad.width);
        assertEquals("http://t/landing", ad.clickThrough);
        assertEquals("http://t/click", ad.trackers.clickTrackers.get(0).url);
        assertEquals("http://t/start", ad.trackers.startTrackers.get(0).url);
        assertEquals("http://t/complete", ad.trackers.completeTrackers.get(0).url);
        assertEquals("http://t/imp", ad.trackers.impressions.get(0).url);
        assertEquals("http://t/inline-error", ad.trackers.errors.get(0).url);
        assertEquals("http://t/icon.png", ad.icon.resourceUrl);
        // The creativeType "image/PNG" is in capitals and must still be read as an image.
        assertEquals(CreativeKind.IMAGE, ad.icon.creativeKind);
        // The icon offset 00:00:05 comes back in milliseconds: 5000.
        assertEquals(5000, ad.icon.offset);
        assertEquals("http://t/why", ad.icon.clickThrough);
        assertEquals("http://t/banner.jpg", ad.companion.resourceUrl);
        assertEquals("http://t/companion", ad.companion.clickThrough);
        assertEquals("http://t/om.js", ad.verifications.iterator().next().scriptUrl);
        // Zero means the parse finished with no error.
        assertEquals(0, parser.errorCode);
        assertEquals(false, parser.stats.noImpressions);
    }

    @Test
    public void wrapperIsFollowedAndItsTrackersJoinTheInlineAd() throws Exception {
        pages.put("/inline", INLINE);
        VastParser parser = parser();
        Ad ad = parser.parse(wrapper("http://t/wrapper-error", url("/inline")), new ArrayList<>());

        assertNotNull(ad);
        assertEquals("http://t/fit.mp4", ad.mediaUrl);
        // Two impressions: the inline ad's and the wrapper's.
        assertEquals(2, ad.trackers.impressions.size());
        // The inline start tracker stays at index 0; the wrapper's is added after it.
        assertEquals("http://t/wrapper-start", ad.trackers.startTrackers.get(1).url);
        // The first error tracker is the wrapper's.
        assertEquals("http://t/wrapper-error", ad.trackers.errors.get(0).url);
        assertEquals(1, parser.stats.wrapperDepth);
        // The wrapper's tag URI was fetched from the server exactly as its path.
        assertEquals("/inline", hits.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void wrapperChainStopsAfterFiveFetches() throws Exception {
        // A wrapper whose tag URI points back to itself, so the chain never reaches an inline ad.
        pages.put("/loop", wrapper("", url("/loop")));
        VastParser parser = parser();

        // The first document is passed as text, so all 5 server hits are follow-up fetches; after
        // the fifth the parser gives up with -5.
        assertNull(parser.parse(pages.get("/loop"), new ArrayList<>()));
        assertEquals(-5, parser.errorCode);
        assertEquals(5, parser.wrapperDepth);
        assertEquals(5, hits.size());
    }

    @Test
    public void failedWrapperFetchPingsErrorUrlWith301() throws Exception {
        VastParser parser = parser();

        // /gone is not registered, so its fetch returns 404; the wrapper's error URL carries the
        // [ERRORCODE] macro.
        assertNull(parser.parse(wrapper(url("/err?code=[ERRORCODE]"), url("/gone")), new ArrayList<>()));
        // A failed wrapper fetch ends with error code -2.
        assertEquals(-2, parser.errorCode);
        assertEquals("/gone", hits.poll(5, TimeUnit.SECONDS));
        // The error ping follows the failed fetch, with [ERRORCODE] replaced by 301.
        assertEquals("/err?code=301", hits.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void inlineWithoutPlayableFileEndsWithMinus6() {
        VastParser parser = parser();
        // The only media file is an flv, which the parser must not pick, so no ad is built.
        String vast = "<VAST><Ad><InLine><Creatives><Creative><Linear><MediaFiles>"
                + "<MediaFile type=\"video/x-flv\" width=\"640\" height=\"360\">http://t/a.flv</MediaFile></MediaFiles>"
                + "<Duration>00:00:15</Duration>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";

        assertNull(parser.parse(vast, new ArrayList<>()));
        assertEquals(-6, parser.errorCode);
    }

    @Test
    public void malformedDocumentEndsWithMinus3() {
        VastParser parser = parser();

        // AdTitle and InLine are never closed, so the XML can't be parsed.
        assertNull(parser.parse("<VAST><Ad><InLine><AdTitle>cut</Ad>", new ArrayList<>()));
        assertEquals(-3, parser.errorCode);
        // The -3 must also reach the stats object.
        assertEquals(-3, parser.stats.errorCode);
    }
}
