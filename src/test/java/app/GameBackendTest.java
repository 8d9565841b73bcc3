package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;

import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The game screens' view models against the stand-in backend, signed in as a fresh device user. */
public abstract class GameBackendTest {
    protected BackendServer backend;
    /** The signed-in user's state at the backend. */
    protected BackendState.User user;

    @Before
    public void startBackendAndLogIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        user = BackendLogin.signIn(backend, "games-device");
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many fragments of the given type the activity holds (shown dialogs). */
    protected static int count(FragmentActivity activity, Class<?> type) {
        int n = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) n++;
        return n;
    }

    /** The last fragment of the given type the activity holds (a shown dialog), or null. */
    protected static <T> T shown(FragmentActivity activity, Class<T> type) {
        T shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) shown = type.cast(f);
        return shown;
    }
}
