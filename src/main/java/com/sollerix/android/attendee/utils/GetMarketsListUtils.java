package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetMarketsListUtils {
    /**
     * A null context gives an empty list. Package names keep the query order and may repeat. If
     * any handler is found, only the five names checked below are returned, so the list can be
     * empty even when some app handles the link.
     */
    public static ArrayList<String> getInstalledMarketPkgs(Context context) {
        ArrayList<String> installedPkgs = new ArrayList<>();
        ArrayList<String> marketPkgs = new ArrayList<>();
        if(context == null) {
            return installedPkgs;
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("market://details?id="));
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            if(resolveInfos != null && resolveInfos.size() != 0) {
                int index = 0;

                for(int size = resolveInfos.size(); index < size; ++index) {
                    String packageName = "";

                    // A failed read leaves the name empty, so the check below skips that entry.
                    try {
                        packageName = resolveInfos.get(index).activityInfo.packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(!TextUtils.isEmpty(packageName)) {
                        installedPkgs.add(packageName);
                    }
                }

                if(installedPkgs.size() > 0) {
                    Iterator<String> iterator = installedPkgs.iterator();

                    while(iterator.hasNext()) {
                        String pkg = iterator.next();
                        if(pkg.equals("com.yingyonghui.market")) {
                            marketPkgs.add(pkg);
                        } else if(pkg.equals("com.xiaomi.market")) {
                            marketPkgs.add(pkg);
                        } else if(pkg.equals("com.huawei.appmarket")) {
                            marketPkgs.add(pkg);
                        } else if(pkg.equals("com.wandoujia.phoenix2")) {
                            marketPkgs.add(pkg);
                        } else if(pkg.equals("com.android.vending")) {
                            marketPkgs.add(pkg);
                        }
                    }

                    return marketPkgs;
                }
            }

            return installedPkgs;
        }
    }

    /**
     * A non-empty marketPkg pins the intent to that store app; otherwise the system picks a
     * handler. Failures, such as no app handling the link, are printed and swallowed, so callers
     * get no signal.
     */
    public static void launchAppDetail(Context context, String marketPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=com.glueup.wl.tsc");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if(!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            // Android requires a new task when an activity is started from a context that is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageInfo;
    }

    /**
     * Compares dot-separated numeric parts and returns -1, 0 or 1, treating missing trailing parts
     * as zero. "1.2" vs "1.2.0" matches two parts and the extra "0" is not above zero, so the
     * result is 0. For "1.10" vs "1.9", 10 - 9 > 0 gives 1. A non-numeric part throws
     * NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if(version1.equals(version2)) {
            return 0;
        } else {
            String[] parts1 = version1.split("\\.");
            String[] parts2 = version2.split("\\.");
            int minLength = Math.min(parts1.length, parts2.length);
            int diff = 0;

            int index;
            // The condition does the work: it stores each difference, stops at the first unequal
            // pair and leaves index there.
            for(index = 0; index < minLength && (diff = Integer.parseInt(parts1[index]) - Integer.parseInt(parts2[index])) == 0; ++index) {
                ;
            }

            if(diff != 0) {
                return diff > 0?1:-1;
            } else {
                // These loops are reached only when all shared parts match, so index equals the
                // shorter length and at most one loop has parts left.
                for(int i = index; i < parts1.length; ++i) {
                    if(Integer.parseInt(parts1[i]) > 0) {
                        return 1;
                    }
                }

                while(index < parts2.length) {
                    if(Integer.parseInt(parts2[index]) > 0) {
                        return -1;
                    }

                    ++index;
                }

                return 0;
            }
        }
    }

    public static String getVersionName() {
        return "4.1.2";
    }
}
