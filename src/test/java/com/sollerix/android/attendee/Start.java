package com.sollerix.android.attendee;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.utils.SPInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.BackendServer;

/**
 * The start command (README, "Start"), not part of the test suite: Robolectric is the host. It boots the app
 * from its manifest (MyApplication, then the MAIN/LAUNCHER activity) with the backend stand-in running and the
 * app's server setting pointed at it, and follows the screens the app routes to. Each screen is printed (its
 * activity and visible texts) and drawn to target/start/&lt;n&gt;-&lt;Activity&gt;.png.
 * <pre>
 *   mvn -q test -Dtest=Start                                            # no account
 *   mvn -q test -Dtest=Start -Dstart.account=ada@example.com:attendee1   # signed in on the sign-in screen first
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private int shown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String host = BackendServer.ensureStarted();
        NetConstants.SERVER_IP = host;
        new SPInstance(app).saveUserLoginSavedServer(host);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", launcher);
        // the launcher routes after its splash time; follow the app to the screen where it stays
        follow(open(launcher), Duration.ofSeconds(10));

        String account = System.getProperty("start.account");
        if (account != null && account.contains(":")) {
            follow(signIn(account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1)), Duration.ofSeconds(30));
        }
    }

    private void follow(Activity screen, Duration max) throws Exception {
        for (int hops = 0; hops < 4; hops++) {
            Intent next = waitForNext(screen, max);
            if (next == null) break;
            screen = open(next);
        }
    }

    /** Signs in as the sign-in screen does: types the e-mail and password and taps its button. */
    private Activity signIn(String email, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the launcher's first run clears the preferences: the server is chosen again, as its screen does
        new SPInstance(app).saveUserLoginSavedServer(NetConstants.SERVER_IP);
        Intent intent = new Intent().setClassName(app, "com.sollerix.android.attendee.ui.activities.SignInActivity");
        Activity signIn = open(intent);
        ((EditText) signIn.findViewById(R.id.edt_username)).setText(email);
        ((EditText) signIn.findViewById(R.id.edt_password)).setText(password);
        signIn.findViewById(R.id.btn_signin).performClick();
        System.out.println("[start] signing in as " + email);
        return signIn;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle(Duration.ofSeconds(1));
        show(activity);
        return activity;
    }

    /** Runs the main looper (with the clock) and lets background work (Rx io, the stand-in) answer. */
    private static void settle(Duration d) throws InterruptedException {
        long end = System.currentTimeMillis() + d.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Intent waitForNext(Activity from, Duration max) throws InterruptedException {
        long end = System.currentTimeMillis() + max.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Prints the activity and its visible texts, and saves the screen as a PNG. */
    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[start] " + activity.getClass().getName() + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        File png = new File(dir, (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), texts);
        }
    }
}
