package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.After;
import org.junit.Before;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The game screens' view models against the stand-in backend, signed in as a fresh device user. */
public abstract class GameBackendTest {
    protected BackendServer backend;

    @Before
    public void startBackendAndLogIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        BackendLogin.signIn(backend, "games-device");
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
