/*
 * Stores app and session state in one private SharedPreferences file named "eb_prefs", reached
 * through a lazily created shared instance. Simple values sit under the key constants or literal
 * keys; User, UserPreference and the business lists are stored as Gson JSON strings. Country and
 * industry data are kept as raw JSON arrays, scanned on every lookup for an entry whose "code"
 * matches. Every write opens its own editor and uses apply, so each value is visible in memory at
 * once and written to disk later. Readers fall back to defaults, so nothing needs to be saved
 * before it is read.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollerix.android.attendee.model.UserPreference;
import com.sollerix.android.attendee.models.BusinessFunction;
import com.sollerix.android.attendee.models.BusinessRole;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.net.NetConstants;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SPInstance {
    public static final String TOKEN = "token";
    public static final String VERSION_CODE = "version_code";
    public static final String CLEAR_SP_VERSION_CODE = "clear_sp_version_code";
    public static final String TOKEN_EXPIRY_DATE = "token_expiry_date";
    public static final String IS_LOGGED_IN = "is_logged_in";
    public static final String IS_BIND_WECHAT = "is_bind_wechat";
    public static final String HAS_SAW_TUTORIAL = "has_saw_tutorial";
    public static final String USER = "user";
    public static final String USER_PREFERENCES = "user_preferences";
    public static final String USER_NAME = "user_name";
    public static final String USER_ID = "user_id";
    public static final String USER_TIMEZONE = "user_timezone";
    public static final String USER_LOGO = "user_logo";
    public static final String EB_PREFS = "eb_prefs";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_ORG_ID = "user_org_id";
    public static final String INDUSTRY = "industry";
    public static final String BUSINESS_FUNCTION = "business_function";
    public static final String BUSINESS_ROLE = "business_role";
    public static final String COUNTRY = "country";
    public static final String USER_LOGIN_SAVED_SERVER = "user_login_saved_server";
    public static final String DIRECT_MESSAGE = "isDirectMsgEnable";
    public static final String CHINESE_PERMISSION_ACCEPTED = "chinese_permission_accepted";
    /**
     * Shared instance created on first getInstance. The context given on that first call decides
     * which preferences object every later caller uses.
     */
    private static SPInstance instance;

    private SharedPreferences prefs;

    /**
     * Double-checked locking: the synchronized block is entered only while instance is null, so
     * later calls skip the lock and ignore their context argument.
     */
    public static SPInstance getInstance(Context context) {
        if (instance == null) {
            synchronized (SPInstance.class) {
                if (instance == null) {
                    instance = new SPInstance(context);
                }
            }
        }
        return instance;
    }

    public SPInstance(Context context) {
        prefs = context.getSharedPreferences(EB_PREFS, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Three separate apply calls, each committed on its own rather than as one edit.
     */
    public void saveTokenPack(String token, long expiryDate, boolean isLoggedIn) {
        prefs.edit().putString(TOKEN, token).apply();
        prefs.edit().putLong(TOKEN_EXPIRY_DATE, expiryDate).apply();
        prefs.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply();
    }

    public void saveToken(String token) {
        prefs.edit().putString(TOKEN, token).apply();
    }

    public void saveServerName(String serverName) {
        // Stored under a literal key rather than one of the constants above.
        prefs.edit().putString("SelectServerName", serverName).apply();
    }

    public String getServerName() {
        return prefs.getString("SelectServerName", "");
    }

    public String getToken() {
        // Returns "" when no token has been saved.
        return prefs.getString(TOKEN, "");
    }

    public void saveBindWechat(boolean isbindWechat) {
        prefs.edit().putBoolean(IS_BIND_WECHAT, isbindWechat).apply();
    }

    public boolean getIsBindWechat() {
        return prefs.getBoolean(IS_BIND_WECHAT, false);
    }

    public long getTokenExpiryDate() {
        // 0 means no expiry has been stored.
        return prefs.getLong(TOKEN_EXPIRY_DATE, 0L);
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean(IS_LOGGED_IN, false);
    }

    public void saveTenant(String tenant) {
        prefs.edit().putString("tenant", tenant).apply();
    }

    public String getTenant() {
        return prefs.getString("tenant", "");
    }

    public void saveHasSawTutorial(boolean hasSaw) {
        prefs.edit().putBoolean(HAS_SAW_TUTORIAL, hasSaw).apply();
    }

    public boolean hasSawTutorial() {
        return prefs.getBoolean(HAS_SAW_TUTORIAL, false);
    }

    public void saveVersionCode(int versionCode) {
        prefs.edit().putInt(VERSION_CODE, versionCode).apply();
    }

    public int getVersionCode() {
        return prefs.getInt(VERSION_CODE, 0);
    }

    public void saveClearSpVersionCode(int versionCode) {
        prefs.edit().putInt(CLEAR_SP_VERSION_CODE, versionCode).apply();
    }

    public int getClearSpVersionCode() {
        return prefs.getInt(CLEAR_SP_VERSION_CODE, 0);
    }

    public void saveUserLoginSavedServer(String server) {
        prefs.edit().putString(USER_LOGIN_SAVED_SERVER, server).apply();
    }

    public void saveServerUpdateStatus(boolean b) {
        // The generic key "status" is shared by saveServerUpdateStatus and getServerUpdateStatus
        // only.
        prefs.edit().putBoolean("status", b).apply();
    }

    public boolean getServerUpdateStatus() {
        return prefs.getBoolean("status", false);
    }

    public String getUserLoginSavedServer() {
        return prefs.getString(USER_LOGIN_SAVED_SERVER, "");
    }

    public void saveUser(User user) {
        Gson gson;

        gson = new Gson();

        prefs.edit().putString(USER, gson.toJson(user)).apply();
    }

    public User getUser() {
        try {
            // When nothing is stored, Gson gets "" and returns null, so the caller sees null.
            // Malformed JSON throws instead.
            return new Gson().fromJson(prefs.getString(USER, ""), User.class);
        } catch (Exception e) {
            // A parse failure wipes every key in the file, token and login flag included, using a
            // synchronous commit, and then null is returned.
            prefs.edit().clear().commit();
        }
        return null;
    }

    public void saveUserPreference(UserPreference userPreference) {
        Gson gson;

        gson = new Gson();

        prefs.edit().putString(USER_PREFERENCES, gson.toJson(userPreference)).apply();
    }

    public UserPreference getUserPreference() {
        try {
            // Unlike getUser, a parse failure here only logs and returns null; the other
            // preferences are kept.
            return new Gson().fromJson(prefs.getString(USER_PREFERENCES, ""), UserPreference.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void saveUserTimezone(String timezone) {
        prefs.edit().putString(USER_TIMEZONE, timezone).apply();
    }

    public String getUserTimezone() {
        // Until a zone is saved, this returns the device's current zone ID, for example "UTC", so
        // the value can change between calls.
        return prefs.getString(USER_TIMEZONE, TimeZone.getDefault().getID());
    }

    public void saveOrglogUrl(String string) {
        prefs.edit().putString("orgImgUrl", string).apply();
    }

    public String getOrglogUrl() {
        return prefs.getString("orgImgUrl", "");


    }

    public void saveOrgName(String string) {
        prefs.edit().putString("orgName", string).apply();
    }

    public String getOrgName() {

        return prefs.getString("orgName", "");

    }

    public void setLoginStatusServer(boolean isServer) {
        prefs.edit().putBoolean("statusServer", isServer).apply();
    }

    public boolean getLoginStatusServer() {
        return prefs.getBoolean("statusServer", false);
    }

    public void saveUserEmail(String email) {
        prefs.edit().putString(USER_EMAIL, email).apply();
    }

    public String getUserEmail() {
        return prefs.getString(USER_EMAIL, "");
    }

    public void saveUserOrgId(long userOrgId) {
        prefs.edit().putLong(USER_ORG_ID, userOrgId).apply();
    }

    public long getUserOrgId() {
        return prefs.getLong(USER_ORG_ID, 0);
    }

    @Deprecated
    public void saveIndustry(String industry) {
        prefs.edit().putString(INDUSTRY, industry).apply();
    }

    @Deprecated
    public String getIndustryJson() {
        return prefs.getString(INDUSTRY, "");
    }

    /**
     * The stored array is parsed again on each call. An empty string, bad JSON or an entry without
     * "code" or "name" throws JSONException, which gives "".
     */
    @Deprecated
    public String getIndustry(String code) {
        try {
            String industryJson = prefs.getString(INDUSTRY, "");
            JSONArray jsonArray = new JSONArray(industryJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                if (json.getString("code").equals(code))
                    return json.getString("name");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    public void saveBusinessFunction(List<BusinessFunction> functionList) {
        prefs.edit().putString(BUSINESS_FUNCTION, new Gson().toJson(functionList)).apply();
    }

    public List<BusinessFunction> getBusinessFunctions() {
        try {
            String data = prefs.getString(BUSINESS_FUNCTION, "");
            // The TypeToken keeps the List element type so Gson builds BusinessFunction objects.
            // An empty stored string yields null, which is turned into an empty list below.
            List<BusinessFunction> result = new Gson().fromJson(
                    data,
                    new TypeToken<List<BusinessFunction>>() {
                        // nothing to extend here
                    }.getType()
            );
            if (result != null) {
                return result;
            }

        } catch (Throwable e) {
            timber.log.Timber.d(e, "error getBusinessFunction");
        }
        // Callers always get a list, never null, even after a parse error.
        return new ArrayList<>();
    }

    public String getBusinessFunction(String code) {
        try {
            List<BusinessFunction> businessFunctions = getBusinessFunctions();
            for (BusinessFunction businessFunction : businessFunctions) {
                // An entry whose code is null throws here; the catch turns that into "". With no
                // match the result is also "".
                if (businessFunction.getCode().equals(code)) {
                    return businessFunction.getName();
                }
            }
        } catch (Throwable e) {
            timber.log.Timber.d(e, "error getBusinessFunction");
        }
        return "";
    }

    public void saveBusinessRole(List<BusinessRole> roleList) {
        prefs.edit().putString(BUSINESS_ROLE, new Gson().toJson(roleList)).apply();
    }

    public List<BusinessRole> getBusinessRoles() {
        try {
            String data = prefs.getString(BUSINESS_ROLE, "");
            // Same decoding as getBusinessFunctions, using the BusinessRole element type.
            List<BusinessRole> result = new Gson().fromJson(
                    data,
                    new TypeToken<List<BusinessRole>>() {
                        // nothing to extend here
                    }.getType()
            );
            if (result != null) {
                return result;
            }
        } catch (Throwable e) {
            timber.log.Timber.d(e, "error getBusinessRole");
        }

        return new ArrayList<>();
    }

    /**
     * Same linear search as getBusinessFunction; the first matching code wins, so a repeated code
     * returns the earlier name.
     */
    public String getBusinessRole(String code) {
        try {
            List<BusinessRole> businessRoles = getBusinessRoles();
            for (BusinessRole businessRole : businessRoles) {
                if (businessRole.getCode().equals(code)) {
                    return businessRole.getName();
                }
            }
        } catch (Throwable e) {
            timber.log.Timber.d(e, "error getBusinessRole");
        }
        return "";
    }

    public void saveCountry(String countryJson) {
        prefs.edit().putString(COUNTRY, countryJson).apply();
    }

    public String getCountryJson() {
        return prefs.getString(COUNTRY, "");
    }

    /**
     * Same scan as getIndustry: an unset or malformed country list, or no matching code, gives "".
     */
    public String getCountry(String code) {
        String countryJson = prefs.getString(COUNTRY, "");
        try {
            JSONArray jsonArray = new JSONArray(countryJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                if (json.getString("code").equals(code))
                    return json.getString("name");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void saveIndividualData(long id, String individual) {
        // The key joins the id and a suffix, so id 42 is stored as "42individual". Each id keeps
        // its own entry, and a later save for the same id overwrites it.
        prefs.edit().putString(id + "individual", individual).apply();
    }

    public void saveCorporateData(long id, String corporateData) {
        // Key scheme matches saveIndividualData with the suffix "corporate", so 42 becomes
        // "42corporate" and the two kinds never collide.
        prefs.edit().putString(id + "corporate", corporateData).apply();
    }

    public void setDirectMessageEnable(boolean isDirectMsgEnable) {
        prefs.edit().putBoolean(DIRECT_MESSAGE, isDirectMsgEnable).apply();
    }

    public boolean getDirectMessageEnable() {
        // Defaults to true, so direct messages count as enabled until a false value is saved.
        return prefs.getBoolean(DIRECT_MESSAGE, true);
    }

    /**
     * isProd always returns true, so each call sets NetConstants.SERVER_IP to the single server
     * URL and saves it as the login server.
     */
    public void resetServer() {
        if (isProd()) {
            NetConstants.SERVER_IP = NetConstants.getSingleServerUrl();
            saveUserLoginSavedServer(NetConstants.SERVER_IP);
        }
    }

    public boolean isProd() {
        return true;
    }


    public boolean isChinesePermissionAccepted() {
        // Defaults to false until setChinesePermissionAccepted stores true.
        return prefs.getBoolean(CHINESE_PERMISSION_ACCEPTED, false);
    }

    public void setChinesePermissionAccepted(boolean isAccept) {
        prefs.edit().putBoolean(CHINESE_PERMISSION_ACCEPTED, isAccept).apply();
    }
}
