package com.sollerix.android.attendee;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollerix.android.attendee.net.NetConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.wechat.WeChatApp;

/**
 * The start command (README, "Start"), not part of the test suite: Robolectric is the host. It boots the app
 * from its manifest (the manifest's content providers, MyApplication, then the MAIN/LAUNCHER activity) with
 * the backend stand-in running and no server saved, as a fresh install, and follows the screens the app
 * routes to. With an account it goes on through the screens' own fields and buttons (start.via: signin,
 * signup, magiclink, linkedin or wechat), then launches the app a second time. Each screen is printed (its
 * activity and visible texts, and a dialog it shows) and drawn to target/start/&lt;n&gt;-&lt;Activity&gt;.png.
 * <pre>
 *   mvn -q test -Dtest=Start                                                           # no account
 *   mvn -q test -Dtest=Start -Dstart.account=ada@example.com:attendee1                  # signed in
 *   mvn -q test -Dtest=Start -Dstart.account=mary@example.com:pass-1234 -Dstart.via=signup
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private int shown;
    /** What the backend stand-in "mails" (its console). */
    private final ByteArrayOutputStream mail = new ByteArrayOutputStream();

    @Test
    public void start() throws Exception {
        AppTestSupportKt.startFresh();
        PrintStream console = System.out;
        System.setOut(new PrintStream(new TeeStream(console, mail), true));
        try {
            run();
        } finally {
            System.setOut(console);
        }
    }

    private void run() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", launcher);
        // the launcher routes after its splash time; follow the app to the screen where it stays
        Activity screen = follow(open(launcher));

        String account = System.getProperty("start.account");
        if (account == null || !account.contains(":")) return;
        String email = account.substring(0, account.indexOf(':'));
        String password = account.substring(account.indexOf(':') + 1);
        String via = System.getProperty("start.via", "signin");
        System.out.println("[start] " + via + " as " + email);
        if (via.equals("signup")) {
            screen = follow(signUp(tap(screen, R.id.btn_register), email, password));
            if (screen.getClass().getSimpleName().equals("OnBoardingActivity")) screen = follow(onBoard(screen));
        } else {
            Activity signIn = tap(screen, R.id.btn_login);
            switch (via) {
                case "magiclink":
                    screen = follow(magicLink(signIn, email));
                    break;
                case "linkedin":
                    type(signIn, R.id.edt_username, email);
                    screen = follow(passwordOn(tap(signIn, R.id.btn_signin_linkedin), password));
                    break;
                case "wechat":
                    screen = follow(weChat(signIn, email, password));
                    break;
                default:
                    type(signIn, R.id.edt_username, email);
                    type(signIn, R.id.edt_password, password);
                    screen = follow(tap(signIn, R.id.btn_signin));
            }
        }
        System.out.println("[start] launched again");
        follow(open(launcher));
    }

    /** The sign-up form (after the tutorial's Register button): names from the e-mail, the policy agreed. */
    private Activity signUp(Activity signUp, String email, String password) throws Exception {
        String[] parts = email.split("[@.]");
        type(signUp, R.id.edt_email, email);
        type(signUp, R.id.edt_firstname, capitalized(parts[0]));
        type(signUp, R.id.edt_lastname, capitalized(parts[1]));
        type(signUp, R.id.edt_password, password);
        ((CheckBox) signUp.findViewById(R.id.policy_check)).setChecked(true);
        return tap(signUp, R.id.btn_sign_up);
    }

    /** Onboarding: company, position and the first industry of its picker, then save. */
    private Activity onBoard(Activity onBoarding) throws Exception {
        type(onBoarding, R.id.et_attendee_company, "Start Company");
        type(onBoarding, R.id.et_attendee_position, "Member");
        tap(onBoarding, R.id.tv_attendee_industry);
        ListView industries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        industries.performItemClick(industries.getChildAt(0), 0, 0);
        return tap(onBoarding, R.id.btn_view_community);
    }

    /** The magic-link screen asks for the link; the link from the stand-in's "mail" opens the app. */
    private Activity magicLink(Activity signIn, String email) throws Exception {
        Activity magicLink = tap(signIn, R.id.btntest);
        type(magicLink, R.id.edt_username, email);
        tap(magicLink, R.id.btn_send);
        show(magicLink.getClass().getName(), magicLink.getWindow().getDecorView(), "EnterPasscode");
        Matcher m = Pattern.compile("passcode for " + Pattern.quote(email) + " is (\\d+)").matcher(mail.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        assertNotNull("no passcode was mailed to " + email, code);
        Uri link = Uri.parse("https://" + NetConstants.PUB_SERVER_WWW_COM + "/login/email/" + email + "/code/" + code);
        System.out.println("[start] opening the link " + link);
        return open(new Intent(Intent.ACTION_VIEW, link));
    }

    /** WeChat (its stand-in, signed in as a WeChat user of the e-mail's name) answers the sign-in screen's request. */
    private Activity weChat(Activity signIn, String email, String password) throws Exception {
        WeChatApp.install(app);
        tap(signIn, R.id.btn_wechat);
        Intent request = waitForNext(Duration.ofSeconds(5));
        if (!WeChatApp.isRequest(request)) throw new AssertionError("no request to WeChat: " + request);
        WeChatApp.answer(app, request, "wx_" + email.split("@")[0].replaceAll("\\W", ""));
        Activity next = follow(signIn, 2); // WXEntryActivity, then where it goes
        if (!next.getClass().getSimpleName().equals("SnsAuthenticationOnBoardingActivity")) return next;
        // a WeChat account the app doesn't know yet: sign in to the account it is linked with
        Activity linkedIn = tap(next, R.id.btn_login);
        type(linkedIn, R.id.edit_continue_email, email);
        return passwordOn(linkedIn, password);
    }

    private Activity passwordOn(Activity linkedInSignIn, String password) throws Exception {
        type(linkedInSignIn, R.id.edt_password, password);
        return tap(linkedInSignIn, R.id.btn_login);
    }

    private static String capitalized(String s) {
        return s.isEmpty() ? s : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view of the screen; a screen it opens is shown and returned, else the same screen. */
    private Activity tap(Activity screen, int id) throws Exception {
        View view = screen.findViewById(id);
        assertNotNull(screen.getClass().getSimpleName() + " has no " + app.getResources().getResourceEntryName(id), view);
        System.out.println("[start] tap " + app.getResources().getResourceEntryName(id));
        view.performClick();
        settle(Duration.ofSeconds(1));
        Intent next = shadowOf(app).peekNextStartedActivity();
        if (next != null && next.getComponent() != null && !WeChatApp.isRequest(next)) {
            return open(shadowOf(app).getNextStartedActivity());
        }
        showDialog(screen);
        return screen;
    }

    private Activity follow(Activity screen) throws Exception {
        return follow(screen, 4);
    }

    /** Follows the screens that the app opens one after the other; returns the one where it stays. */
    private Activity follow(Activity screen, int hops) throws Exception {
        for (int hop = 0; hop < hops; hop++) {
            Intent next = waitForNext(Duration.ofSeconds(15));
            if (next == null) {
                showDialog(screen);
                break;
            }
            screen = open(next);
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        if (intent.getComponent() == null) intent = new Intent(intent).setComponent(
                intent.resolveActivity(app.getPackageManager()));
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle(Duration.ofSeconds(1));
        show(activity.getClass().getName(), activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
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

    /** The next screen that the app starts, if it starts one within max. */
    private Intent waitForNext(Duration max) throws InterruptedException {
        long end = System.currentTimeMillis() + max.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private Dialog lastDialog;

    /** A dialog that the screen shows (a refusal, a picker) is printed and drawn too. */
    private void showDialog(Activity screen) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog == lastDialog || !dialog.isShowing()) return;
        lastDialog = dialog;
        show(screen.getClass().getName() + " dialog", dialog.getWindow().getDecorView(), screen.getClass().getSimpleName() + "-dialog");
    }

    /** Prints the texts shown and saves the view as a PNG. */
    private void show(String what, View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[start] " + what + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        File png = new File(dir, (++shown) + "-" + name + ".png");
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

    /** Writes to the console and keeps a copy. */
    private static final class TeeStream extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws java.io.IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }
}
