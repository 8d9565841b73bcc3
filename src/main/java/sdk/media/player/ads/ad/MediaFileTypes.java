/*
 * A fixed, unmodifiable set of three playable video MIME types. contains matches case exactly, so
 * callers must compare in this lower-case form.
 */
package sdk.media.player.ads.ad;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/** Video MIME types the player can play. */
public final class MediaFileTypes {
    public static final Collection<String> SUPPORTED_TYPES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("video/mp4", "video/3gpp", "video/webm")));

    private MediaFileTypes() {}
}
