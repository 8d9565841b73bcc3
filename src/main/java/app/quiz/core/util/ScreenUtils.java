package app.quiz.core.util;

import android.app.Activity;

/** Screen adaptation: the app's screens are laid out on the system density, which is kept as is. */
public class ScreenUtils {
    public static void adapt(Activity activity) {
    }
}
