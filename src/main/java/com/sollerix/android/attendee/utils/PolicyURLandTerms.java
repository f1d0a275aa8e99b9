/*
 * Shows legal links and a consent dialog. showPrivacyPolicy and showTermsOfUse open
 * EBWebviewActivity on either a URL from the caller or one built from the server protocol and the
 * marketing host. updateWordColorandClick finds the policy and terms phrases inside a TextView,
 * colors them and makes them tappable, and each tap goes to one of those two methods.
 * showPolicyDialog builds a dialog that cannot be cancelled, fills it from the stored user and
 * runs updateWordColorandClick on its policy line. Agree and delete taps go to a listener. Two
 * static fields are shared across calls: the default listener, and the open dialog, which blocks a
 * second dialog while it is showing.
 */
package com.sollerix.android.attendee.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;

public class PolicyURLandTerms {
    /**
     * Default listener for the five-argument showPolicyDialog. Because it is static, one
     * setCallBackListener call applies to every later dialog until it is replaced.
     */
    private static OnClickDialogListener mcallBackListener;
    /**
     * The dialog currently being built or shown. It is reset to null when agree or delete closes
     * it, so the next showPolicyDialog call can build a fresh one.
     */
    private static AlertDialog builder;

    public static void setCallBackListener(OnClickDialogListener _mcallBackListener) {
        mcallBackListener = _mcallBackListener;
    }

    public static void showPrivacyPolicy(final Context context, boolean isDefault, final String url) {
        String url1 = "";
        if (isDefault) {
            url1 = CommonUtil.getServerProtocol() + "://" + NetConstants.getMarketingServerIp() + "/legal/privacy-policy/";
        } else {
            url1 = url;
        }
        // startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, which
        // is not set here. EBWebviewActivity reads the page from the "web_view_url" extra.
        Intent intent = new Intent(context, EBWebviewActivity.class);
        intent.putExtra("web_view_url", url1);
        context.startActivity(intent);
    }

    public static void showTermsOfUse(final Context context, boolean isdefault, final String url) {
        String url1 = "";
        if (isdefault) {
            // Same scheme as the privacy link, with the "/legal/user-agreement/" path instead.
            url1 = CommonUtil.getServerProtocol() + "://" + NetConstants.getMarketingServerIp() + "/legal/user-agreement/";
        } else {
            url1 = url;
        }
        Intent intent = new Intent(context, EBWebviewActivity.class);
        intent.putExtra("web_view_url", url1);
        context.startActivity(intent);
    }

    /**
     * Rewrites the view's text as a SpannableString, so any spans already on it are dropped. Only
     * the first occurrence of each localized phrase is styled.
     */
    public static void updateWordColorandClick(final TextView view, final Context context, final String policyLink, final String termsLink) {


        // color the privacy policy and terms of use portions
        // get the text from the view
        SpannableString info_ss = new SpannableString(view.getText().toString());

        // find the start index of each link text
        int si = view.getText().toString().indexOf(context.getResources().getString(R.string.privacy_policy));
        // indexOf returns -1 when a phrase is absent. With the check below, a phrase that starts
        // at index 0 is also skipped, so the text stays plain unless both phrases appear after its
        // first character.
        int ei = view.getText().toString().indexOf(context.getResources().getString(R.string.terms_of_use));

        // style and link only when both portions are found
        if (si > 0 && ei > 0) {
            // privacy policy portion
            info_ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.eb_col_14)), si, si + context.getResources().getString(R.string.privacy_policy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // terms of use portion
            info_ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.eb_col_14)), ei, ei + context.getResources().getString(R.string.terms_of_use).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // An empty or null policyLink falls back to the default privacy URL, so callers may
            // pass "" to mean "use the built-in page".
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (policyLink != null && !policyLink.equals("")) {
                        showPrivacyPolicy(context, false, policyLink);
                    } else {
                        showPrivacyPolicy(context, true, "");
                    }

                }

                /**
                 * Makes the text not underlined where this {@link ClickableSpan} appears.
                 */
                public void updateDrawState(TextPaint ds) {
                    // The ClickableSpan defaults would underline the text and use the theme link
                    // color. This keeps the text flat in eb_col_14, which matches the
                    // ForegroundColorSpan above, so tapping does not change its look.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.eb_col_14));
                }
            };
            // Same fallback rule as the policy span, applied to termsLink and the user-agreement
            // page.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    if (termsLink != null && !termsLink.equals("")) {
                        showTermsOfUse(context, false, termsLink);
                    } else {
                        showTermsOfUse(context, true, "");
                    }
                }

                /**
                 * Makes the text not underlined where this {@link ClickableSpan} appears.
                 */
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.eb_col_14));
                }
            };

            // The clickable range is exactly the colored range: start index plus the phrase
            // length, with exclusive ends so text typed next to it is not absorbed.
            info_ss.setSpan(clickableSpan1, si, si + context.getResources().getString(R.string.privacy_policy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            info_ss.setSpan(clickableSpan2, ei, ei + context.getResources().getString(R.string.terms_of_use).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // set modified text to view
            view.setText(info_ss);
            // Without LinkMovementMethod the TextView would not route touches to the
            // ClickableSpans, and the colored words would not respond to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Uses the listener set through setCallBackListener.
     */
    public static void showPolicyDialog(final Context context, String ownerName, String messageTxt, String policyLink, String termsLink) {

        showPolicyDialog(context, ownerName, messageTxt, policyLink, termsLink, mcallBackListener);
    }
    public static void showPolicyDialog(final Context context, String ownerName, String messageTxt, String policyLink, String termsLink, final OnClickDialogListener listener) {

        // A call made while a dialog is already visible is ignored, so repeated triggers cannot
        // stack dialogs.
        if (builder != null && builder.isShowing()) {
            return;
        }
        // create() builds the dialog without showing it. The view, listeners and cancel rule are
        // attached before show below.
        builder = new AlertDialog.Builder(context).create();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View longView = inflater.inflate(R.layout.dialog_policy_item, null);
        final LinearLayout checkboxLayout = (LinearLayout) longView.findViewById(R.id.checkbox_lin);
        final TextView titleTxt = (TextView) longView.findViewById(R.id.txt_policy_title);
        ImageView deleteImg = (ImageView) longView.findViewById(R.id.img_delete);

        TextView txt_name = (TextView) longView.findViewById(R.id.txt_name);
        TextView txt_email = (TextView) longView.findViewById(R.id.txt_email);
        TextView txt_policy_name = (TextView) longView.findViewById(R.id.txt_policy_name);
        TextView txt_policy_mesg = (TextView) longView.findViewById(R.id.policy_mesg);
        // Lets a long message scroll inside its own TextView instead of growing the dialog.
        txt_policy_mesg.setMovementMethod(ScrollingMovementMethod.getInstance());
        final CheckBox box_ispolicy = (CheckBox) longView.findViewById(R.id.box_ispolicy);

        // Name and email come from the stored user JSON read through SPInstance.
        txt_name.setText(SPInstance.getInstance(context).getUser().firstName + " " + SPInstance.getInstance(context).getUser().lastName);
        txt_email.setText(SPInstance.getInstance(context).getUser().email);

        if (CommonUtil.getLanguageCode(context).equals("en")) {

            // The layout texts act as format strings. In English the owner gets a possessive, so
            // an ownerName of "Org" fills the placeholder as "Org's". Other languages receive the
            // bare name.
            titleTxt.setText(String.format(titleTxt.getText().toString(), ownerName + "'s"));
            txt_policy_name.setText(String.format(txt_policy_name.getText().toString(), ownerName + "'s"));
        } else {
            titleTxt.setText(String.format(titleTxt.getText().toString(), ownerName));
            txt_policy_name.setText(String.format(txt_policy_name.getText().toString(), ownerName));

        }
        // Links are made clickable only when both are non-null. An empty string still passes this
        // check, and the spans then fall back to the default pages.
        if (policyLink != null && termsLink != null) {
            updateWordColorandClick(txt_policy_name, context, policyLink, termsLink);

        }
        txt_policy_mesg.setText(messageTxt);
        // A message that is null or empty hides the view, so no blank scrolling area is left in
        // the dialog.
        if (messageTxt == null) {
            txt_policy_mesg.setVisibility(View.GONE);

        } else if (messageTxt.equals("")) {
            txt_policy_mesg.setVisibility(View.GONE);
        } else {
            txt_policy_mesg.setVisibility(View.VISIBLE);
        }


        final Button secbtn = (Button) longView.findViewById(R.id.btn_agree);
        // Tapping anywhere on the row flips the checkbox, not only the box itself.
        checkboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (box_ispolicy.isChecked()) {
                    box_ispolicy.setChecked(false);
                } else {
                    box_ispolicy.setChecked(true);
                }
            }
        });

        secbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree works only once the box is checked; otherwise a toast is shown and the
                // dialog stays open. builder is cleared before the listener runs, so the listener
                // can open a new dialog.
                if (box_ispolicy.isChecked()) {
                    builder.dismiss();
                    builder = null;
                    listener.OnClickButton(view);

                } else {
                    Toast.makeText(context, context.getString(R.string.alert_no_empty), Toast.LENGTH_LONG).show();
                }


            }
        });
        // The delete icon closes the dialog without needing the checkbox, then reports through
        // OnDeleteClickButton.
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                builder = null;
                listener.OnDeleteClickButton(view);
            }
        });

        // Back and outside taps cannot close the dialog, so agree and delete are the only ways out
        // that go through the listener.
        builder.setCancelable(false);
        builder.setView(longView);
        // Any exception from show is swallowed. builder then holds a dialog that is not showing,
        // and the guard at the top lets the next call replace it.
        if (!builder.isShowing()) {
            try {
                builder.show();
            } catch (Exception e) {

            }
        }


    }

    /**
     * OnClickButton follows an accepted agreement; OnDeleteClickButton follows the delete icon.
     * Both receive the view that was tapped.
     */
    public interface OnClickDialogListener {
        void OnClickButton(View view);

        void OnDeleteClickButton(View view);
    }


}
