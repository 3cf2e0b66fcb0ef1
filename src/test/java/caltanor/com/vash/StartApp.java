package caltanor.com.vash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as a new user's tap on the launcher icon would: launches the
 * manifest's launcher activity, lets its timers run and prints each screen the app then shows.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity screen = AppHost.start(launcher);
        show(screen);
        // Follow the app until it has shown nothing new for 5 s.
        Activity next;
        while ((next = AppHost.next(5000)) != null) {
            show(next);
        }
    }

    private static void show(Activity screen) {
        AppHost.run(500);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppHost.texts(screen));
        Dialog dialog = AppHost.dialog();
        if (dialog != null) {
            System.out.println("   dialog: " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
    }
}
