/*
 * Drives the app through Robolectric from its launcher against the backend, one scenario per test:
 * routing with and without an account, sign-in refusals, sign-up and onboarding, magic links,
 * WeChat and Twitter linking, password recovery and logout. Robolectric does not start the screens
 * the app asks for, so each test takes the Intent a screen started (waitForNext polls that
 * screen's started-activity queue and settles the main looper between polls) and opens its class
 * by hand with open. Mail from the backend is read by swapping System.out for a buffer while the
 * request runs and matching the captured text with a regular expression. The password-recovery
 * test changes a seeded password and sets it back at its end so the other tests still sign in with
 * it.
 */
package com.sollerix.android.attendee;

import static com.sollerix.android.attendee.AppTestSupportKt.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollerix.android.attendee.model.SnsData;
import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.activities.SignInActivity;
import com.sollerix.android.attendee.ui.activities.SignUpActivity;
import com.sollerix.android.attendee.ui.activities.SplashActivity;
import com.sollerix.android.attendee.ui.activitiesKt.LinkedInSignInActivity;
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt;
import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity;
import com.sollerix.android.attendee.ui.activitiesKt.SettingActivityKt;
import com.sollerix.android.attendee.ui.activitiesKt.TwitterAuthActivity;
import com.sollerix.android.attendee.ui.activitiesKt.WechatContinueActivity;
import com.sollerix.android.attendee.ui.activitiesKt.WechatLoginActivity;
import com.sollerix.android.attendee.ui.activitiesKt.WechatRegisterActivity;
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkViewModel;
import com.sollerix.android.attendee.ui.sns.SnsAuthenticationOnBoardingActivity;
import com.sollerix.android.attendee.ui.tutorial.TutorialActivity;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import standin.wechat.WeChatApp;

/** The app from its launcher (MyApplication and the manifest, as the README's start command runs it) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application: its package manager resolves the launcher and the links, and
     * its shadow's queue of started activities is read where no screen is at hand.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startAsThePlatformDoes() {
        // Each test starts from startFresh; the logout test calls it again mid-test to model a new
        // process, where the saved preferences survive, so it does not stand for clearing them.
        AppTestSupportKt.startFresh();
    }

    @Test
    public void withNoAccountTheLauncherRoutesToTheTutorial() throws Exception {
        // The launch Intent comes from the manifest's MAIN/LAUNCHER entry; if there were none, the
        // getComponent call below would throw a NullPointerException instead of failing the
        // assertion.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // waitForNext never returns null: when nothing starts within ten seconds it fails the test
        // with an assertion naming the splash screen.
        Intent next = waitForNext(open(SplashActivity.class, launcher), 10);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInTheAppReachesTheMainTabsEachTabLoadsItsListAndTheNextLaunchKeepsTheUser() throws Exception {
        // The returned Intent only records where the sign-in screen went, so it is opened
        // explicitly on the next line.
        Intent main = signInFromTheTutorial("ada@example.com", "attendee1");
        assertEquals(MainActivityKt.class.getName(), main.getComponent().getClassName());

        Activity activity = open(MainActivityKt.class, main);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav_view);
        // Each tab loads its list asynchronously, so for each of the three tabs the loop below
        // polls.
        for (int tab : new int[]{R.id.navigation_home, R.id.action_navigation_events, R.id.action_navigation_communities}) {
            tabs.setSelectedItemId(tab);
            // Up to fifteen seconds per tab, settling 200 ms between checks, until shownItems
            // counts at least one item in a visible RecyclerView.
            long end = System.currentTimeMillis() + 15_000;
            while (shownItems(activity.getWindow().getDecorView()) == 0 && System.currentTimeMillis() < end) settle(200);
            // The tab's resource entry name makes the failure say which tab stayed empty.
            assertTrue("tab " + app.getResources().getResourceEntryName(tab) + " shows no list", shownItems(activity.getWindow().getDecorView()) > 0);
        }

        // A second launch through the splash must go straight to the main tabs, so the sign-in has
        // to be kept across launches.
        Intent again = waitForNext(open(SplashActivity.class, new Intent(app, SplashActivity.class)), 10);
        assertEquals(MainActivityKt.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void afterALogOutANewProcessSignsInAgainOnTheSavedServerAndTheNextLaunchStarts() throws Exception {
        assertEquals(MainActivityKt.class.getName(), signInFromTheTutorial("alan@example.com", "attendee3").getComponent().getClassName());
        Activity settings = open(SettingActivityKt.class, new Intent(app, SettingActivityKt.class));
        // Logout first asks for confirmation; the latest dialog is taken as that AlertDialog and
        // its positive button confirms.
        settings.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming makes the settings screen itself start SignInActivity within fifteen seconds.
        assertEquals(SignInActivity.class.getName(), waitForNext(settings, 15).getComponent().getClassName());

        AppTestSupportKt.startFresh(); // a new process: the preferences, with the saved server, stay
        // The second sign-in goes through the tutorial as the first did, and the main tabs it
        // reaches are built in the new process.
        open(MainActivityKt.class, signInFromTheTutorial("alan@example.com", "attendee3"));
        // A launch after that must again route to the main tabs, which are then opened once more.
        Intent again = waitForNext(open(SplashActivity.class, new Intent(app, SplashActivity.class)), 10);
        assertEquals(MainActivityKt.class.getName(), again.getComponent().getClassName());
        open(MainActivityKt.class, again);
    }

    @Test
    public void aScreenThatTheSystemRecreatesInANewProcessGoesBackToTheSplashScreen() throws Exception {
        AppStatusManager.getInstance().setAppStatus(0); // a new process: the splash screen has not run in it
        // The extras are those the other WeChat tests give this screen; empty strings mean no
        // avatar and no location.
        Activity restored = open(WechatContinueActivity.class, new Intent(app, WechatContinueActivity.class).putExtra("uid", "wx_left")
                .putExtra("headUrl", "").putExtra("wechatToken", "wx_token").putExtra("province", "").putExtra("city", ""));
        // With the status reset to 0 the screen must hand off to SplashActivity within five
        // seconds.
        assertEquals(SplashActivity.class.getName(), waitForNext(restored, 5).getComponent().getClassName());
    }

    @Test
    public void anUnknownEmailAndAWrongPasswordAreRefusedOnTheSignInScreen() throws Exception {
        // Opened directly, without the splash and tutorial; both refusals below run on this same
        // screen instance.
        Activity signIn = open(SignInActivity.class, new Intent(app, SignInActivity.class));
        // Each message is compared with the app's own string resource, so only a different error
        // path fails the check, not reworded text.
        assertEquals(app.getString(R.string.error_user_not_exist), refusal(signIn, "nobody@example.com", "attendee1"));
        assertEquals(app.getString(R.string.alert_invalid_password_email), refusal(signIn, "katherine@example.com", "not-hers"));
    }

    /** The message of the dialog that signing in with these answers shows. */
    private static String refusal(Activity signIn, String email, String password) throws Exception {
        type(signIn, R.id.edt_username, email);
        type(signIn, R.id.edt_password, password);
        // The dialog already showing before the tap is kept, so a second call on the same screen
        // does not take the first call's refusal as its answer.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        signIn.findViewById(R.id.btn_signin).performClick();
        // Waits up to fifteen seconds, settling 200 ms at a time, for a new AlertDialog; a dialog
        // of another class does not end the wait.
        long end = System.currentTimeMillis() + 15_000;
        while (!(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before)
                && System.currentTimeMillis() < end) settle(200);
        // When time runs out the latest dialog is read anyway, so a missing refusal shows as an
        // old message, a ClassCastException or a NullPointerException here.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message sits in the standard android.R.id.message view of the AlertDialog layout.
        return ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aNewAccountGoesOnToOnboardingWhichAsksForTheCompanyAndOffersTheIndustries() throws Exception {
        // Register on the tutorial leads to SignUpActivity, opened from the Intent the tutorial
        // started.
        Activity signUp = fromTheTutorial(R.id.btn_register, SignUpActivity.class);
        // the policy line's two phrases open their pages
        android.widget.TextView terms = signUp.findViewById(R.id.text_policy_terms);
        // Each pair is the phrase shown in the policy line and the path its page must end with;
        // the privacy phrase, for example, must open a URL ending in /legal/privacy-policy/.
        for (String[] phrase : new String[][]{{app.getString(R.string.privacy_policy), "privacy-policy"}, {app.getString(R.string.terms_of_use), "user-agreement"}}) {
            // The ClickableSpan is looked up at the phrase's first character and clicked as a tap
            // on that text would.
            int at = terms.getText().toString().indexOf(phrase[0]);
            ((android.text.Spanned) terms.getText()).getSpans(at, at, android.text.style.ClickableSpan.class)[0].onClick(terms);
            // The span starts the web screen from the sign-up activity, so the Intent is read off
            // that activity's shadow.
            Intent page = shadowOf(signUp).getNextStartedActivity();
            assertEquals(EBWebviewActivity.class.getName(), page.getComponent().getClassName());
            // The path segment is the failure message, naming which link went wrong.
            assertTrue(phrase[1], page.getStringExtra("web_view_url").endsWith("/legal/" + phrase[1] + "/"));
        }
        // Every field of the form is filled and the policy box ticked before Sign up is tapped.
        type(signUp, R.id.edt_email, "joan@example.com");
        type(signUp, R.id.edt_firstname, "Joan");
        type(signUp, R.id.edt_lastname, "Clarke");
        type(signUp, R.id.edt_password, "pass-1234");
        ((CheckBox) signUp.findViewById(R.id.policy_check)).setChecked(true);
        signUp.findViewById(R.id.btn_sign_up).performClick();
        // A new account goes on to OnBoardingActivity rather than to the main tabs; sign-up is
        // given thirty seconds.
        Intent onBoarding = waitForNext(signUp, 30);
        assertEquals(OnBoardingActivity.class.getName(), onBoarding.getComponent().getClassName());

        Activity form = open(OnBoardingActivity.class, onBoarding);
        // Saving the form with no company must be refused with this exact toast text.
        form.findViewById(R.id.btn_view_community).performClick();
        assertEquals("Company is required", ShadowToast.getTextOfLatestToast());
        // The industry picker is an AlertDialog list; settling 200 ms gives it time before its
        // adapter count is checked.
        form.findViewById(R.id.tv_attendee_industry).performClick();
        settle(200);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("the industry picker is empty", picker.getListView().getAdapter().getCount() > 0);
    }

    @Test
    public void aMagicLinkOpensTheAppSignedIn() throws Exception {
        // The first launch leaves no server saved, so the magic link has to save one itself, which
        // the last assertion checks.
        firstLaunch();
        // the stand-in "mails" the passcode and its link to its console
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        // System.out is swapped for the buffer only while the passcode is requested and is
        // restored in finally, so a failure does not leave the console captured.
        PrintStream out = System.out;
        System.setOut(new PrintStream(mail, true));
        try {
            // The view model is driven directly, with the auth repository of a TestApp, instead of
            // through its screen.
            LoginMagicLinkViewModel viewModel = new LoginMagicLinkViewModel(new TestApp().authRepository());
            // nextValue is given the request result to watch and a Kotlin lambda that makes the
            // request; the lambda must return Unit.INSTANCE.
            AppTestSupportKt.nextValue(viewModel.getRequestPasscodeResult(), () -> {
                viewModel.requestPasscode("grace@example.com");
                return Unit.INSTANCE;
            });
        } finally {
            System.setOut(out);
        }
        Matcher mailed = Pattern.compile("passcode for grace@example.com is \\d+, link (https://" + Pattern.quote(NetConstants.PUB_SERVER_WWW_COM + "/login/email/grace@example.com/code/") + "\\d+)").matcher(mail.toString());
        // On failure the whole captured output is the message, so it shows what was mailed
        // instead.
        assertTrue(mail.toString(), mailed.find());
        // the link's web host maps to an API host that the run's hosts file sends to the stand-in
        Uri link = Uri.parse(mailed.group(1));
        // setClass pins the VIEW Intent to SplashActivity, so the link is delivered there without
        // resolving it; thirty seconds covers checking the passcode.
        Intent main = waitForNext(open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link).setClass(app, SplashActivity.class)), 30);
        assertEquals(MainActivityKt.class.getName(), main.getComponent().getClassName());
        // Signing in by link saves the API server PUB_SERVER_COM, not the web host the link was
        // on.
        assertEquals(NetConstants.PUB_SERVER_COM, new SPInstance(app).getUserLoginSavedServer());
    }

    @Test
    public void weChatSignsInOnceItsAccountIsLinked() throws Exception {
        firstLaunch();
        // Installs the WeChatApp helper into this application before any WeChat sign-in is tried.
        WeChatApp.install(app);
        // a WeChat account the app doesn't know: the user signs in to the account to link it with
        Intent sns = signInWithWeChat("wx_alan");
        assertEquals(SnsAuthenticationOnBoardingActivity.class.getName(), sns.getComponent().getClassName());
        // WeChat gives no e-mail: its welcome still reads whole
        assertEquals("Continue with the network account", ((android.widget.TextView) open(SnsAuthenticationOnBoardingActivity.class, sns).findViewById(R.id.txt_desc)).getText().toString().trim());
        // Signing in as alan from that onboarding links wx_alan to alan's account and reaches the
        // main tabs.
        assertEquals(MainActivityKt.class.getName(), linkTo(sns, "alan@example.com", "attendee3").getComponent().getClassName());

        // from now on WeChat alone signs in
        assertEquals(MainActivityKt.class.getName(), signInWithWeChat("wx_alan").getComponent().getClassName());
    }

    @Test
    public void weChatsEmailCheckOfAKnownEmailAnsweringAfterTheUserLeftOpensNothing() throws Exception {
        // The sign-in screen is opened first because it sets the app's default server for the
        // continue screen that follows.
        toTheSignInScreen();
        // null means the check's answer started nothing once the screen was gone; the next test
        // asks the same for an unknown e-mail.
        assertNull(continueWithWeChatAndLeave("katherine@example.com"));
    }

    @Test
    public void weChatsEmailCheckOfAnUnknownEmailAnsweringAfterTheUserLeftOpensNothing() throws Exception {
        toTheSignInScreen();
        assertNull(continueWithWeChatAndLeave("nobody@example.com"));
    }

    @Test
    public void aWeChatUserWithNoAvatarRegistersAndWeChatThenSignsIn() throws Exception {
        toTheSignInScreen();
        // The register screen is opened directly with the extras the WeChat flow carries, the
        // e-mail among them.
        WeChatApp.install(app);
        // WeChat gives the user no head image: its address is empty
        Activity register = open(WechatRegisterActivity.class, new Intent(app, WechatRegisterActivity.class).putExtra("uid", "wx_joan")
                .putExtra("headUrl", "").putExtra("email", "joan.wx@example.com").putExtra("wechatToken", "wx_token").putExtra("province", "").putExtra("city", ""));
        // Only the names and the password are typed, and the policy box is ticked, before
        // registering.
        type(register, R.id.edt_firstname, "Joan");
        type(register, R.id.edt_lastname, "Clarke");
        type(register, R.id.edt_password, "pass-1234");
        ((CheckBox) register.findViewById(R.id.box_ispolicy)).setChecked(true);
        // The new account signs in on its own; the app starts onboarding without a further tap.
        register.findViewById(R.id.btn_register_wechat).performClick();
        // the new account is signed in: the app goes on to onboarding itself, and no progress dialog is left up
        assertEquals(OnBoardingActivity.class.getName(), waitForNext(register, 30).getComponent().getClassName());
        // Passes when no dialog was ever shown or the last one is no longer showing.
        assertTrue("a progress dialog is left up", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The account has not finished onboarding in this test, so a WeChat sign-in as wx_joan
        // lands on onboarding again.
        assertEquals(OnBoardingActivity.class.getName(), signInWithWeChat("wx_joan").getComponent().getClassName());
    }

    @Test
    public void signingInToLinkWeChatOpensTheMainTabsOnce() throws Exception {
        toTheSignInScreen();
        // The login screen gets the WeChat uid, its token and the e-mail of the account to link;
        // only the password is typed.
        Activity login = open(WechatLoginActivity.class, new Intent(app, WechatLoginActivity.class).putExtra("uid", "wx_grace")
                .putExtra("wechatToken", "wx_token").putExtra("headUrl", "").putExtra("email", "grace@example.com"));
        type(login, R.id.edt_password, "attendee2");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivityKt.class.getName(), waitForNext(login, 30).getComponent().getClassName());
        // Five more seconds of settling must start no further screen, so the main tabs are opened
        // only once.
        settle(5000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void twitterAuthorizesOnItsPageAsTheUserWhoSignsInThereAndTwoAccountsLinkToTwo() throws Exception {
        firstLaunch();
        // One sign-in screen serves all three Twitter attempts, so its result handling must work
        // more than once.
        Activity signIn = open(SignInActivity.class, new Intent(app, SignInActivity.class));
        Intent ada = signInWithTwitter(signIn, "ada_lovelace");
        // a second try from the same sign-in screen (as after Back from the onboarding screen) works too
        Intent grace = signInWithTwitter(signIn, "grace_hopper");
        assertEquals(SnsAuthenticationOnBoardingActivity.class.getName(), ada.getComponent().getClassName());
        // The SnsData carried to onboarding takes the Twitter screen name as its first name.
        assertEquals("ada_lovelace", ((SnsData) ada.getParcelableExtra("sns_data")).getFirstName());
        // each Twitter account links to an account of its own
        assertEquals(MainActivityKt.class.getName(), linkTo(ada, "ada@example.com", "attendee1").getComponent().getClassName());
        assertEquals(MainActivityKt.class.getName(), linkTo(grace, "grace@example.com", "attendee2").getComponent().getClassName());

        // from now on Twitter alone signs in
        assertEquals(MainActivityKt.class.getName(), signInWithTwitter(signIn, "ada_lovelace").getComponent().getClassName());
    }

    @Test
    public void forgotPasswordMailsARecoveryLinkWhosePageOnTheWebHostSetsANewPassword() throws Exception {
        // The sign-in screen is reached through the tutorial so the recovery dialog below is the
        // one it shows.
        Activity signIn = fromTheTutorial(R.id.btn_login, SignInActivity.class);
        String link = recoveryLink(signIn, "grace@example.com");
        // the link is the web's, not the app's; a magic link on the same host is the app's
        assertTrue(app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).isEmpty());
        // A magic link on the same web host does resolve to SplashActivity; 123456 only fits the
        // path's shape and is never submitted.
        Uri magicLink = Uri.parse("https://" + NetConstants.PUB_SERVER_WWW_COM + "/login/email/grace@example.com/code/123456");
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, magicLink), 0).activityInfo.name);
        // its page's form sets the new password, once
        assertTrue(web(link, null).contains("name=\"password\""));
        // The first POST sets the password; the same token a second time is answered as not valid,
        // so each token works once.
        assertTrue(web(link, "password=new-pass-2").contains("Your password is set"));
        assertTrue(web(link, "password=new-pass-3").contains("not valid"));
        // on the sign-in screen the old password is refused and the new one signs in
        assertEquals(app.getString(R.string.alert_invalid_password_email), refusal(signIn, "grace@example.com", "attendee2"));
        type(signIn, R.id.edt_password, "new-pass-2");
        signIn.findViewById(R.id.btn_signin).performClick();
        // The new password reaches the main tabs; a fresh recovery link is then mailed, because
        // the first token is spent.
        assertEquals(MainActivityKt.class.getName(), waitForNext(signIn, 30).getComponent().getClassName());
        // her seeded password again, for the other tests
        assertTrue(web(recoveryLink(signIn, "grace@example.com"), "password=attendee2").contains("Your password is set"));
    }

    /** Forgot password on the sign-in screen, for the e-mail: the recovery link that the stand-in mails (to its console). */
    private static String recoveryLink(Activity signIn, String email) throws Exception {
        // Forgot password opens a dialog asking for the address; it becomes the latest dialog.
        signIn.findViewById(R.id.btn_forgot_password).performClick();
        AlertDialog recovery = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) recovery.findViewById(R.id.email_sent)).setText(email);
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Output is captured only while the request is sent and the mail awaited, then restored in
        // finally.
        System.setOut(new PrintStream(mail, true));
        try {
            recovery.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Polls for up to fifteen seconds, settling 200 ms at a time, until recovery link
            // appears in the captured output.
            for (long end = System.currentTimeMillis() + 15_000; !mail.toString().contains("recovery link") && System.currentTimeMillis() < end; ) settle(200);
        } finally {
            System.setOut(out);
        }
        // The capture is the https link on the web host up to the end of the token, which is one
        // or more word characters after reset?token=.
        Matcher link = Pattern.compile("recovery link for " + email + " is (https://" + Pattern.quote(NetConstants.PUB_SERVER_WWW_COM + "/account/password/reset?token=") + "\\w+)").matcher(mail.toString());
        // On failure the captured output is the message.
        assertTrue(mail.toString(), link.find());
        return link.group(1);
    }

    /** A web page (as a browser GETs it, or POSTs its form's fields); its HTML. */
    private static String web(String url, String form) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // A form body switches the request to a POST through setDoOutput; with null it stays a
        // GET.
        if (form != null) {
            page.setDoOutput(true);
            page.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so an error page fails the test instead
        // of returning HTML.
        try (InputStream in = page.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The sign-in screen's (signIn) Twitter button, its authorize page signed in to as the given Twitter user; where the sign-in screen goes. */
    private Intent signInWithTwitter(Activity signIn, String screenName) throws Exception {
        signIn.findViewById(R.id.btn_signin_twitter).performClick();
        // The Twitter button starts TwitterAuthActivity for a result; the Intent is kept to hand
        // that result back.
        Intent auth = waitForNext(signIn, 10);
        Activity page = open(TwitterAuthActivity.class, auth);
        // the page's WebView (not run here) loads the authorize page; the user signs in on its form, which sends it to the callback
        WebView web = page.findViewById(R.id.webview);
        // Robolectric's WebView records the URL it is told to load without fetching it, so the
        // page is fetched here instead.
        String url = shadowOf(web).getLastLoadedUrl();
        try (InputStream form = new URL(url).openStream()) {
            assertTrue(new String(form.readAllBytes(), StandardCharsets.UTF_8).contains("name=\"screen_name\""));
        }
        // The authorize form is posted by hand with the request's oauth_token and the chosen
        // screen name; redirects are not followed so the callback can be read from Location.
        HttpURLConnection authorize = (HttpURLConnection) new URL(new URL(url), "/oauth/authorize").openConnection();
        authorize.setInstanceFollowRedirects(false);
        authorize.setDoOutput(true);
        authorize.getOutputStream().write(("oauth_token=" + Uri.parse(url).getQueryParameter("oauth_token") + "&screen_name=" + screenName).getBytes(StandardCharsets.UTF_8));
        // A 302 is the redirect to the callback URL.
        assertEquals(302, authorize.getResponseCode());
        // Passing the callback to the page's WebViewClient lets the page finish with its result as
        // if its WebView had gone there.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, authorize.getHeaderField("Location"));
        // Robolectric does not carry results between activities, so the page's result code and
        // Intent are delivered to the sign-in screen by hand.
        shadowOf(signIn).receiveResult(auth, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The sign-in screen then starts where the account goes: onboarding for an unlinked
        // account, the main tabs for a linked one.
        return waitForNext(signIn, 30);
    }

    /** The onboarding screen of a network account (sns): Sign in, the e-mail and password, which links it; where it goes. */
    private Intent linkTo(Intent sns, String email, String password) throws Exception {
        Activity onBoarding = open(SnsAuthenticationOnBoardingActivity.class, sns);
        onBoarding.findViewById(R.id.btn_login).performClick();
        // Sign in on the network onboarding opens LinkedInSignInActivity, which takes the e-mail
        // and password.
        Activity signIn = open(LinkedInSignInActivity.class, waitForNext(onBoarding, 5));
        type(signIn, R.id.edit_continue_email, email);
        type(signIn, R.id.edt_password, password);
        signIn.findViewById(R.id.btn_login).performClick();
        return waitForNext(signIn, 30);
    }

    /** The sign-in screen's WeChat button, answered by the WeChat app (stand-in) as the given WeChat user; where WXEntryActivity goes. */
    private Intent signInWithWeChat(String weChatUser) throws Exception {
        // A new sign-in screen each time, so repeated calls start from the same state.
        Activity signIn = open(SignInActivity.class, new Intent(app, SignInActivity.class));
        signIn.findViewById(R.id.btn_wechat).performClick();
        // The first start from the button must be the request to WeChat, as WeChatApp.isRequest
        // tells.
        Intent request = waitForNext(signIn, 5);
        assertTrue(WeChatApp.isRequest(request));
        // answer replies as the given WeChat user, after which the sign-in screen starts the entry
        // activity.
        WeChatApp.answer(app, request, weChatUser);
        Intent entry = waitForNext(signIn, 5);
        // WXEntryActivity is opened and the screen it starts within thirty seconds is returned.
        return waitForNext(open(WXEntryActivity.class, entry), 30);
    }

    /** The WeChat continue screen: the e-mail, Continue, then Back before the e-mail check answers; the screen its answer opens. */
    private Intent continueWithWeChatAndLeave(String email) throws Exception {
        // Built with a controller rather than open, so the screen can be paused, stopped and
        // destroyed right after Continue.
        ActivityController<WechatContinueActivity> screen = Robolectric.buildActivity(WechatContinueActivity.class, new Intent(app, WechatContinueActivity.class)
                .putExtra("uid", "wx_left").putExtra("headUrl", "").putExtra("wechatToken", "wx_token").putExtra("province", "").putExtra("city", "")).setup();
        type(screen.get(), R.id.edt_wechat_continue_email, email);
        screen.get().findViewById(R.id.btn_wechat_continue).performClick();
        // The screen is destroyed before any settling, so the e-mail check can only answer after
        // it is gone.
        screen.pause().stop().destroy();
        // Three seconds for the answer; whatever it started is returned, or null when nothing was.
        settle(3000);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The launcher's first run, then the sign-in screen, which the WeChat screens follow: it sets the app's default server. */
    private void toTheSignInScreen() throws Exception {
        firstLaunch();
        // Opening the sign-in screen is the step that sets the default server; the screen itself
        // is not kept.
        open(SignInActivity.class, new Intent(app, SignInActivity.class));
    }

    /** The launcher's first run, as a fresh install's: it clears the preferences, so no server is saved. */
    private Intent firstLaunch() throws Exception {
        // The splash's next screen after the first launch is returned; the tutorial when no
        // account is saved.
        return waitForNext(open(SplashActivity.class, new Intent(app, SplashActivity.class)), 10);
    }

    /** The tutorial's Sign in, the e-mail and password, Sign in; where the sign-in screen goes. */
    private Intent signInFromTheTutorial(String email, String password) throws Exception {
        // The sign-in screen is opened from the tutorial's Sign in button, as a user reaches it.
        Activity signIn = fromTheTutorial(R.id.btn_login, SignInActivity.class);
        type(signIn, R.id.edt_username, email);
        type(signIn, R.id.edt_password, password);
        signIn.findViewById(R.id.btn_signin).performClick();
        return waitForNext(signIn, 30);
    }

    /** The screen that a button of the tutorial (where the first launch goes) opens. */
    private Activity fromTheTutorial(int button, Class<? extends Activity> screen) throws Exception {
        // The first launch's next screen is opened as the tutorial.
        Activity tutorial = open(TutorialActivity.class, firstLaunch());
        tutorial.findViewById(button).performClick();
        // The button's target gets five seconds to start and is opened as the given class.
        return open(screen, waitForNext(tutorial, 5));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        // setup drives the activity through create to resume, so its views can be found and
        // clicked.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // A second of settling lets work queued by the start run before the caller looks at the
        // screen.
        settle(1000);
        return activity;
    }

    /** Items of the lists on screen. */
    private static int shownItems(View view) {
        // A hidden view, or one under a hidden parent, counts zero items.
        if (!view.isShown()) return 0;
        // A RecyclerView counts all items of its adapter, on screen or not, and its children are
        // not searched.
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount();
        int n = 0;
        // Other groups add up the items of their children, so two visible lists count together.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += shownItems(((ViewGroup) view).getChildAt(i));
        return n;
    }

    private static Intent waitForNext(Activity from, int seconds) throws InterruptedException {
        // The deadline is wall-clock time; settle advances the looper by 250 ms between checks.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // Reads the queue of the given screen's shadow, so the starting screen must be the one
            // passed in.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            settle(250);
        }
        // assertNotNull with null always fails, naming the screen that started nothing; the return
        // after it is never reached.
        assertNotNull("no screen after " + from.getClass().getSimpleName(), null);
        return null;
    }
}
