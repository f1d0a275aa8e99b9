/*
 * Builds and shows dialogs in two groups. The instance methods use the Context given to the
 * constructor for one-off permission and message alerts. The static methods share one builder, the
 * last update dialog and the selected store label across calls. showAppUpdateDialog prepares or
 * reuses the builder and matches store package names against the stores the update offers. It then
 * shows a single-store dialog, a radio choice through showRadioButtonDialog and getRadioView, or a
 * web-link fallback picked by Google Play services availability. The 'later' choice is saved
 * through CommonUtil and read back on the next call to decide whether the builder is rebuilt.
 */
package com.sollerix.android.attendee.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AppVersionUpdate;
import com.sollerix.android.attendee.models.Stores;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * @doc Utility class for building alert and app update dialogs.
 */
public class AlertDialogUtils {

    /**
     * Context from the constructor, used to build every instance-method dialog and to look up its
     * strings.
     */
    private Context context;

    public AlertDialogUtils(Context c) {
        this.context = c;
    }

    /**
     * Shows the permission-denied notice; the button has no listener, so it only closes the
     * dialog, and cancelable is left at its default.
     */
    public void showAlert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(context.getString(R.string.permission_not_permitted_title));
        dialog.setMessage(context.getString(R.string.permission_text));
        dialog.setNegativeButton(context.getString(R.string.ok), null);
        dialog.show();
    }

    /**
     * Same permission notice but blocking: it cannot be cancelled, and OK finishes the given
     * activity. The builder still uses the constructor's context; activity is only the one that
     * gets finished.
     */
    public void showAlertNotCancel(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(context.getString(R.string.permission_not_permitted_title));
        dialog.setMessage(context.getString(R.string.permission_text));
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                activity.finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The first argument, errorMsg, becomes the dialog title and the second, title, becomes the
     * message body; OK only closes it.
     */
    public void showAddattendeeError(String errorMsg, String title) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(errorMsg);
        dialog.setMessage(title);
        dialog.setPositiveButton(R.string.ok, null);
        dialog.show();
    }

    /**
     * Shows a title and message with a single acknowledgment button that dismisses the dialog.
     */
    public void buildAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.all_got_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Builder shared by the static update dialogs; showRadioButtonDialog uses it without a null
     * check, so showAppUpdateDialog must have set it first.
     */
    private static AlertDialog.Builder dialogBuilder;
    /**
     * Last update dialog created, kept so the next showAppUpdateDialog call can dismiss it if it
     * is still on screen.
     */
    private static AlertDialog alertDialog;
    /**
     * Outlives each dialog, so a later getRadioView re-checks the same label and the update button
     * in showRadioButtonDialog reads it.
     */
    private static String selectedMarket; // 记录当前选中的是哪个渠道

    /**
     * Inflates the radio layout and adds one button per label in dataList, using the list index as
     * the view id. If selectedMarket already holds a label, the button with equal text is checked;
     * otherwise index 0 is checked and stored. Example: labels [A, B] with selectedMarket B checks
     * B; with selectedMarket null it checks A and sets selectedMarket to A. A stored label absent
     * from the list leaves every button unchecked and selectedMarket unchanged.
     */
    public static View getRadioView(final Context context, List<String> dataList) {
        final LinearLayout dialogLin = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.server_dialog_lin, null, false);
        final RadioGroup radioGroup = (RadioGroup) dialogLin.findViewById(R.id.server_group);
        for (int i = 0; i < dataList.size(); i++) {
            final RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_server_radiobutton, null, false);
            radioButton.setText(dataList.get(i));
            radioButton.setId(i);
            if (selectedMarket != null && !selectedMarket.equals("")) {
                if (selectedMarket.equals(radioButton.getText().toString())) {
                    radioButton.setChecked(true);
                }
            } else {
                if (i == 0) {
                    selectedMarket = radioButton.getText().toString();
                    radioButton.setChecked(true);
                }
            }
            // Attached after the initial setChecked, so that first check does not pass through
            // here; later taps update selectedMarket only for the button becoming checked, not the
            // one losing its check.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedMarket = radioButton.getText().toString();
                    }
                }
            });
            radioGroup.addView(radioButton);
        }
        return dialogLin;
    }

    /**
     * Fills the shared dialogBuilder with the title, message and a radio list of store labels,
     * then creates and shows it as alertDialog. The dialog cannot be cancelled, and a 'later'
     * button is set here only when isMustUpdate is false.
     */
    public static void showRadioButtonDialog(final Context context, String title, String message, final List<String> markets, final boolean isMustUpdate) {
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setView(getRadioView(context, markets));
        dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the chosen display label back to its store package name and asks
                // GetMarketsListUtils to open the app's page there; with no label chosen nothing
                // is launched. The labels compared must be the same strings showAppUpdateDialog
                // puts into markets.
                if (selectedMarket != null && !selectedMarket.equals("")) {
                    dialog.dismiss();
                    if (selectedMarket.equals(context.getString(R.string.market_app_china))) {
                        GetMarketsListUtils.launchAppDetail(context, "com.yingyonghui.market");
                    } else if (selectedMarket.equals(context.getString(R.string.market_xiaomi))) {
                        GetMarketsListUtils.launchAppDetail(context, "com.xiaomi.market");
                    } else if (selectedMarket.equals(context.getString(R.string.market_huawei))) {
                        GetMarketsListUtils.launchAppDetail(context, "com.huawei.appmarket");
                    } else if (selectedMarket.equals(context.getString(R.string.market_wandoujia))) {
                        GetMarketsListUtils.launchAppDetail(context, "com.wandoujia.phoenix2");
                    } else if (selectedMarket.equals(context.getString(R.string.market_google_play))) {
                        GetMarketsListUtils.launchAppDetail(context, "com.android.vending");
                    }
                }
            }
        });
        dialogBuilder.setCancelable(false);
        if (!isMustUpdate) {
            dialogBuilder.setNegativeButton(context.getString(R.string.action_later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Records the postponement; showAppUpdateDialog reads it on its next call to
                    // decide whether to keep the existing builder.
                    CommonUtil.setLaterValue(true);
                }
            });
        }
        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows the update prompt. myMarketsList is compared against store package names and
     * appUpdate.marketsList against the store names the update offers; their matches decide
     * between a single-store dialog, a radio choice or a web link. isMustUpdate picks the
     * required-update title and text and skips the 'later' button; version and the app label fill
     * the string formats.
     */
    public static void showAppUpdateDialog(final Context context, AppVersionUpdate appUpdate, List<String> myMarketsList, final boolean isMustUpdate, String version) {
        // The application's label, used to fill the message formats.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        final List<String> markets = new ArrayList<>();

        // A new builder is made when none exists, when the 'later' flag is not set, or when a
        // previous dialog exists but is no longer showing. A dialog still on screen is dismissed
        // first so its replacement does not appear on top of it.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(context);
        } else {
            if (!CommonUtil.getLaterValue()) {
                dialogBuilder = new AlertDialog.Builder(context);
            }

            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    L.i("dialog dismiss");
                    alertDialog.dismiss();
                } else {
                    dialogBuilder = new AlertDialog.Builder(context);
                }
            }
        }

        // 0 means Google Play services are available on this device
        boolean isGoogleServiceAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;

        // Nested match: each entry of myMarketsList is paired with the store name the server uses
        // for that package, and each hit adds the store's localized label. Example:
        // ["com.android.vending"] against offered stores [appchina, play] adds only the Google
        // Play label. Order follows myMarketsList, and a store name the server repeats adds its
        // label twice.
        if (myMarketsList != null && myMarketsList.size() > 0) {
            markets.clear();
            for (int i = 0; i < myMarketsList.size(); i++) {
                for (int j = 0; j < appUpdate.marketsList.size(); j++) {
                    String market = appUpdate.marketsList.get(j).name;
                    if (myMarketsList.get(i).equals("com.yingyonghui.market") && market.equals("appchina")) {
                        markets.add(context.getString(R.string.market_app_china));
                    } else if (myMarketsList.get(i).equals("com.xiaomi.market") && market.equals("xiaomi")) {
                        markets.add(context.getString(R.string.market_xiaomi));
                    } else if (myMarketsList.get(i).equals("com.huawei.appmarket") && market.equals("huawei")) {
                        markets.add(context.getString(R.string.market_huawei));
                    } else if (myMarketsList.get(i).equals("com.wandoujia.phoenix2") && market.equals("wandoujia")) {
                        markets.add(context.getString(R.string.market_wandoujia));
                    } else if (myMarketsList.get(i).equals("com.android.vending") && market.equals("play")) {
                        markets.add(context.getString(R.string.market_google_play));
                    }
                }
            }

            dialogBuilder.setCancelable(false);
            if (isMustUpdate) {
                dialogBuilder.setTitle(context.getString(R.string.required_update_app_version_title));
            } else {
                dialogBuilder.setTitle(String.format(context.getString(R.string.update_app_version_title), version));
                dialogBuilder.setNegativeButton(context.getString(R.string.action_later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtil.setLaterValue(true);
                    }
                });
            }
            // Exactly one match opens that store directly from the update button; two or more go
            // to the radio dialog, which sets its own title and message on the same builder.
            if (markets.size() > 0) {
                if (markets.size() == 1) {
                    if (!isMustUpdate) {
                        dialogBuilder.setMessage(String.format(context.getString(R.string.update_app_version_msg), appName));
                    } else {
                        dialogBuilder.setMessage(String.format(context.getString(R.string.required_update_app_version_msg), appName, version));
                    }
                    dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // markets.get(0) holds a display label, so it is mapped back to the
                            // package name before launching.
                            if (markets.get(0).equals(context.getString(R.string.market_app_china))) {
                                GetMarketsListUtils.launchAppDetail(context, "com.yingyonghui.market");
                            } else if (markets.get(0).equals(context.getString(R.string.market_xiaomi))) {
                                GetMarketsListUtils.launchAppDetail(context, "com.xiaomi.market");
                            } else if (markets.get(0).equals(context.getString(R.string.market_huawei))) {
                                GetMarketsListUtils.launchAppDetail(context, "com.huawei.appmarket");
                            } else if (markets.get(0).equals(context.getString(R.string.market_wandoujia))) {
                                GetMarketsListUtils.launchAppDetail(context, "com.wandoujia.phoenix2");
                            } else if (markets.get(0).equals(context.getString(R.string.market_google_play))) {
                                GetMarketsListUtils.launchAppDetail(context, "com.android.vending");
                            }
                            dialog.dismiss();
                        }
                    });
                    alertDialog = dialogBuilder.create();
                    alertDialog.show();

                } else {
                    if (isMustUpdate) {
                        showRadioButtonDialog(context, context.getString(R.string.required_update_app_version_title), String.format(context.getString(R.string.multi_matkets_required_update_app_version_msg), appName, version), markets, isMustUpdate);
                    } else {
                        showRadioButtonDialog(context, String.format(context.getString(R.string.update_app_version_title), version), String.format(context.getString(R.string.multi_markets_update_app_version_msg), appName), markets, isMustUpdate);
                    }
                }
            } else {
                // No package matched, so the update falls back to opening a web page instead of a
                // store app.
                if (!isMustUpdate) {
                    dialogBuilder.setMessage(String.format(context.getString(R.string.update_app_version_msg), appName));
                } else {
                    dialogBuilder.setMessage(String.format(context.getString(R.string.required_update_app_version_msg), appName, version));
                }

                // With Play services available only "play" entries are kept, otherwise only
                // "appchina" entries, so the list never mixes the two.
                List<String> list = new ArrayList<>();
                for (Stores stores : appUpdate.marketsList) {
                    // android 没有 GOOGLE PLAY SERVICE才会显示AppChina, 否则显示 Google Play
                    if (stores.name.equals("appchina") && !isGoogleServiceAvailable) {
                        list.add(stores.name);
                    }

                    if (isGoogleServiceAvailable && stores.name.equals("play")) {
                        list.add(stores.name);
                    }
                }

                // An empty list, for example when the update offers neither store, shows no dialog
                // at all; a single "appchina" entry opens its page directly.
                if (list.size() > 0) {
                    if (list.size() == 1 && list.get(0).equals("appchina")) {
                        dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PhoneEmailUtils.openWebsite(context, "http://www.appchina.com/app/com.sollerix.android");
                                dialog.dismiss();
                            }
                        });
                        alertDialog = dialogBuilder.create();
                        alertDialog.show();
                    } else {
                        // Several store names: "appchina" opens AppChina when the language code is
                        // "zh", and "play" opens Google Play.
                        for (String s : list) {
                            // The first qualifying entry creates and shows the dialog, and break
                            // stops the loop so a second one is not built. Because the list holds
                            // one kind of name, an "appchina"-only list under a language code
                            // other than "zh" shows nothing.
                            if (s.equals("appchina") && CommonUtil.getLanguageCode(context).equals("zh")) {
                                dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PhoneEmailUtils.openWebsite(context, "http://www.appchina.com/app/com.sollerix.android");
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog = dialogBuilder.create();
                                alertDialog.show();
                                break;
                            }

                            if (s.equals("play")) {
                                dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PhoneEmailUtils.openWebsite(context, "https://play.google.com/store/apps/details?id=com.sollerix.android");
                                        dialog.dismiss();
                                    }
                                });
                                alertDialog = dialogBuilder.create();
                                alertDialog.show();
                                break;
                            }
                        }
                    }
                }
            }

        } else {
            // Branch for a null or empty myMarketsList: same title and message rules and the same
            // web-link fallback as above, but no 'later' button is set here.
            dialogBuilder.setCancelable(false);
            if (!isMustUpdate) {
                dialogBuilder.setTitle(String.format(context.getString(R.string.update_app_version_title), version));
                dialogBuilder.setMessage(String.format(context.getString(R.string.update_app_version_msg), appName));
            } else {
                dialogBuilder.setTitle(context.getString(R.string.required_update_app_version_title));
                dialogBuilder.setMessage(String.format(context.getString(R.string.required_update_app_version_msg), appName, version));
            }

            List<String> list = new ArrayList<>();
            for (Stores stores : appUpdate.marketsList) {
                // android 没有 GOOGLE PLAY SERVICE才会显示AppChina, 否则显示 GooglePlay
                if (stores.name.equals("appchina") && !isGoogleServiceAvailable) {
                    list.add(stores.name);
                }

                if (stores.name.equals("play") && isGoogleServiceAvailable) {
                    list.add(stores.name);
                }
            }

            if (list.size() > 0) {
                if (list.size() == 1 && list.get(0).equals("appchina")) {
                    dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PhoneEmailUtils.openWebsite(context, "http://www.appchina.com/app/com.sollerix.android");
                            dialog.dismiss();
                        }
                    });
                    alertDialog = dialogBuilder.create();
                    alertDialog.show();
                } else {
                    // Same selection as the earlier loop: the first qualifying entry wins and
                    // break prevents a second dialog.
                    for (String s : list) {
                        if (s.equals("appchina") && CommonUtil.getLanguageCode(context).equals("zh")) {
                            dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PhoneEmailUtils.openWebsite(context, "http://www.appchina.com/app/com.sollerix.android");
                                    dialog.dismiss();
                                }
                            });
                            alertDialog = dialogBuilder.create();
                            alertDialog.show();
                            break;
                        }

                        if (s.equals("play")) {
                            dialogBuilder.setPositiveButton(context.getString(R.string.action_update_now), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PhoneEmailUtils.openWebsite(context, "https://play.google.com/store/apps/details?id=com.sollerix.android");
                                    dialog.dismiss();
                                }
                            });
                            alertDialog = dialogBuilder.create();
                            alertDialog.show();
                            break;
                        }
                    }
                }
            }

        }

    }

}
