package sdk.media.player.ads.ad.vast;

/** VAST error codes, sent to Error URLs in place of the [ERRORCODE] macro. */
public enum AdError {
    WRAPPER_TIMEOUT(301),
    NO_ADS_VAST_RESPONSE(303),
    UNDEFINED_ERROR(900);

    public final int code;

    AdError(int code) {
        this.code = code;
    }
}
