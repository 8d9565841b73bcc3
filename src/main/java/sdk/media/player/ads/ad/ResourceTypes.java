package sdk.media.player.ads.ad;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/** Kinds of creative resources (icons, companions) and the MIME types they accept. */
public final class ResourceTypes {
    /** Lower-case creativeType values of a StaticResource shown as an image. */
    public static final Collection<String> IMAGE_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "image/jpeg", "image/jpg", "image/png", "image/gif", "image/bmp", "image/webp")));
    /** Lower-case creativeType values of a StaticResource run as a script. */
    public static final Collection<String> SCRIPT_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "application/javascript", "application/x-javascript", "text/javascript")));

    public enum CreativeKind { NONE, IMAGE, JAVASCRIPT }

    public enum ResourceKind { IFRAME_RESOURCE, HTML_RESOURCE, STATIC_RESOURCE }

    private ResourceTypes() {}
}
