package sdk.media.player.ads.ad;

/** One Open Measurement verification script of a VAST AdVerifications block. */
public class Verification {
    public final String vendor;
    public final String apiFramework;
    public final String scriptUrl;
    public final String parameters;

    public Verification(String vendor, String apiFramework, String scriptUrl, String parameters) {
        this.vendor = vendor;
        this.apiFramework = apiFramework;
        this.scriptUrl = scriptUrl;
        this.parameters = parameters;
    }
}
