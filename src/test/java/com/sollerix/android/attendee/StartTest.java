package com.sollerix.android.attendee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.ui.activities.SignInActivity;
import com.sollerix.android.attendee.ui.activities.SplashActivity;
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt;
import com.sollerix.android.attendee.ui.tutorial.TutorialActivity;
import com.sollerix.android.attendee.utils.SPInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.backend.BackendServer;

/** The app from its launcher (MyApplication and the manifest, as the README's start command runs it) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void chooseTheStandInServer() throws Exception {
        NetConstants.SERVER_IP = BackendServer.ensureStarted();
        new SPInstance(app).saveUserLoginSavedServer(NetConstants.SERVER_IP);
    }

    @Test
    public void withNoAccountTheLauncherRoutesToTheTutorial() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Intent next = waitForNext(open(SplashActivity.class, launcher), 10);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInTheAppReachesTheMainTabsAndEachTabLoadsItsList() throws Exception {
        waitForNext(open(SplashActivity.class, new Intent(app, SplashActivity.class)), 10); // the first run clears the preferences
        chooseTheStandInServer();
        Activity signIn = open(SignInActivity.class, new Intent(app, SignInActivity.class));
        ((EditText) signIn.findViewById(R.id.edt_username)).setText("ada@example.com");
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("attendee1");
        signIn.findViewById(R.id.btn_signin).performClick();
        Intent main = waitForNext(signIn, 30);
        assertEquals(MainActivityKt.class.getName(), main.getComponent().getClassName());

        Activity activity = open(MainActivityKt.class, main);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav_view);
        for (int tab : new int[]{R.id.navigation_home, R.id.action_navigation_events, R.id.action_navigation_communities}) {
            tabs.setSelectedItemId(tab);
            long end = System.currentTimeMillis() + 15_000;
            while (shownItems(activity.getWindow().getDecorView()) == 0 && System.currentTimeMillis() < end) settle(200);
            assertTrue("tab " + app.getResources().getResourceEntryName(tab) + " shows no list", shownItems(activity.getWindow().getDecorView()) > 0);
        }
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle(1000);
        return activity;
    }

    /** Items of the lists on screen. */
    private static int shownItems(View view) {
        if (!view.isShown()) return 0;
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount();
        int n = 0;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += shownItems(((ViewGroup) view).getChildAt(i));
        return n;
    }

    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Intent waitForNext(Activity from, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            settle(250);
        }
        assertNotNull("no screen after " + from.getClass().getSimpleName(), null);
        return null;
    }
}
