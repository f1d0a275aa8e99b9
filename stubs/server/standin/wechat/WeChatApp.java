package standin.wechat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.SecureRandom;

/**
 * Stand-in for the WeChat app on the device, which can't be had; the WeChat OpenSDK (served, used as it is)
 * talks to it by intents. {@link #install} puts it on the device under its package, signed with the
 * certificate that the SDK checks (WXApiImplComm). {@link #answer} takes a login request (SendAuth.Req)
 * that the SDK started for WeChat and answers it as WeChat does once its user agrees: a SendAuth.Resp with
 * a one-time code for its signed-in WeChat user, sent through the SDK's own channel (MMessageActV2) to the
 * asking app's &lt;package&gt;.wxapi.WXEntryActivity. The app exchanges the code at WeChat's OAuth server
 * (the backend stand-in's SnsProvidersArea).
 */
public final class WeChatApp {
    public static final String PACKAGE = "com.tencent.mm";
    /** WeChat's signing certificate, as the SDK compares it. */
    private static final String CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private WeChatApp() {
    }

    public static void install(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(CERTIFICATE)};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Whether an intent that an app started is a request to WeChat. */
    public static boolean isRequest(Intent intent) {
        return intent != null && intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName());
    }

    /**
     * Answers a login request for the WeChat user with the given union id: WeChat opens the asking app's
     * WXEntryActivity with its answer.
     */
    public static void answer(Context context, Intent request, String unionId) {
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode-" + unionId + "-" + Long.toHexString(new SecureRandom().nextLong() & Long.MAX_VALUE);
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");

        Context weChat = new ContextWrapper(context.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.content = "weixin://sendresp?appid=" + req.openId;
        args.bundle = bundle;
        MMessageActV2.send(weChat, args);
    }
}
