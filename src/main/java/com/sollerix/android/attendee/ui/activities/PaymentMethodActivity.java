/*
 * Lists the signed-in user's saved payment methods, lets them add one through the Braintree
 * Drop-in screen, and lets them edit or delete one from a pop-up menu. Every time the screen
 * resumes or is pulled to refresh, it fetches the card list and regroups it into sections for the
 * tenants "queens_cc", "iercc", "cca" and everything else. Adding a card runs as a chain: fetch
 * tenants, optionally ask the user to pick one, fetch a client token for that tenant, launch
 * Drop-in, then send the returned nonce to the server. The fields id, cardHolderName, cardNo,
 * cardExpireDate and isDefaultCard are filled when a row's edit icon is tapped, and the pop-up's
 * edit and delete actions read them afterwards.
 */
package com.sollerix.android.attendee.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.CardInfo;
import com.sollerix.android.attendee.net.newapi.AddPaymentMethodAPI;
import com.sollerix.android.attendee.net.newapi.DeletePaymentMehtodAPI;
import com.sollerix.android.attendee.net.newapi.DropUITokenAPI;
import com.sollerix.android.attendee.net.newapi.GetPaymentListAPI;
import com.sollerix.android.attendee.net.newapi.GetTenantAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.PopupwindowLocationUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentMethodActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results that
     * come back with this code.
     */
    private static final int DROP_IN_REQUEST = 1;
    private Button btn_add_payment_method;
    private LinearLayout lin_no_payment;
    /**
     * Containers that get one row per card: the general list and the three tenant-specific
     * sections. Each is cleared and rebuilt on every list load.
     */
    private LinearLayout payment_card_list, quenn_payment_card_list, iercc_payment_card_list,cca_payment_card_list;
    /**
     * Client token from the last token request. Drop-in is launched only when it is non-empty.
     */
    private String token = "";
    private ProgressBar progressBar;
    private SmartRefreshLayout refresh_layout;
    /**
     * Latest card list from the server. Its size also decides whether a newly added card is sent
     * as the default.
     */
    private List<CardInfo> cardInfoList = new ArrayList<>();

    /**
     * Details of the card whose edit icon was tapped last. They stay set after the pop-up closes,
     * and delete and edit use whatever values are here at that moment.
     */
    private long id;
    private String cardHolderName, cardNo, cardExpireDate;
    private boolean isDefaultCard;
    /**
     * Tag of the radio button currently checked in the tenant dialog. An empty string stands for
     * the "other" choice.
     */
    private String selectedTenant;
    private LinearLayout group_lin;
    private TextView title_queen, title_others, title_iercc,title_cca;
    /**
     * Tenant that the next added card belongs to. It is set before the token request and read
     * again later in fetchAddPayment.
     */
    private String tenant;
    private View view_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected int getFragmentContainer() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar();
        setTitle(getResources().getString(R.string.payment_method));
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white));
        setToolbarIconColor(ContextCompat.getColor(this,R.color.eb_col_8));

        btn_add_payment_method = findViewById(R.id.btn_add_payment_method);
        lin_no_payment = findViewById(R.id.lin_no_payment);
        payment_card_list = findViewById(R.id.payment_card_list);
        quenn_payment_card_list = findViewById(R.id.quenn_payment_card_list);
        iercc_payment_card_list = findViewById(R.id.iercc_payment_card_list);
        cca_payment_card_list = findViewById(R.id.cca_payment_card_list);
        group_lin = findViewById(R.id.group_lin);
        view_line = findViewById(R.id.view_line);
        title_queen = findViewById(R.id.title_queen);
        title_iercc = findViewById(R.id.title_iercc);
        title_cca = findViewById(R.id.title_cca);
        title_others = findViewById(R.id.title_others);
        refresh_layout = findViewById(com.sollerix.android.attendee.R.id.refresh_layout);
        btn_add_payment_method.setOnClickListener(this);
        progressBar = findViewById(com.sollerix.android.attendee.R.id.progressbar);

        // Only pull-to-refresh is used; there is no paging, so load-more is turned off.
        refresh_layout.setEnableLoadMore(false);

        // A pull gesture reloads the list. fetchPaymentList's callbacks call finishRefresh to end
        // the animation.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchPaymentList();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than in onCreate, means the list is fetched again after returning
        // from Drop-in or from EditPaymentActivity.
        fetchPaymentList();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add_payment_method:
                fetchTenant();
                break;
        }

    }

    /**
     * First step of adding a card. It asks the server for the user's tenants, then either shows a
     * chooser or goes straight to the token request.
     */
    private void fetchTenant() {
        GetTenantAPI.newInstance(this, new VolleyCallback() {
            @Override
            public void onStart() {
                // While a pull-to-refresh is running, its own indicator is already showing, so the
                // progress bar would be a second spinner.
                if (!refresh_layout.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object result) {
                List<String> tenantList = (List<String>) result;
                List<String> tenantDisplayList = new ArrayList<>();

                // Only the three known tenants go into the chooser. For example,
                // ["queens_cc","foo"] shows a dialog with queens_cc plus "other", while
                // ["foo","bar"] skips the dialog and uses "foo".
                if (tenantList != null && tenantList.size() > 0) {
                    for (int i = 0; i < tenantList.size(); i++) {
                        if (tenantList.get(i).equals("queens_cc") || tenantList.get(i).equals("iercc") || tenantList.get(i).equals("cca")){
                            tenantDisplayList.add(tenantList.get(i));
                        }
                    }
                    if (tenantDisplayList.size() > 0) {
                        showTenantAlert(tenantDisplayList);
                    } else {
                        // None of the returned tenants is one of the known three, so the first one
                        // is used without asking.
                        tenant = tenantList.get(0);
                        fetchDropInToken(tenant);
                    }
                } else {
                    // A null or empty tenant list falls back to an empty tenant string.
                    tenant = "";
                    fetchDropInToken(tenant);
                }
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PaymentMethodActivity.this, errMsg, Toast.LENGTH_LONG).show();
            }
        }).request();
    }

    /**
     * Requests a Drop-in client token for the given tenant, which may be empty. On success it
     * launches the Drop-in screen.
     */
    private void fetchDropInToken(String tenant) {
        DropUITokenAPI.newInstance(tenant,this, new VolleyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object result) {

                token = (String) result;

                progressBar.setVisibility(View.GONE);
                // An empty token means nothing is launched, and the user sees only the progress
                // bar disappear.
                if (!token.equals("")) {
                    launchDropIn();
                }
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                progressBar.setVisibility(View.GONE);
            }
        }).request();
    }

    public void launchDropIn() {
        DropInRequest dropInRequest = getDropInRequest();
        startActivityForResult(dropInRequest.getIntent(PaymentMethodActivity.this), DROP_IN_REQUEST);
    }

    /**
     * The Drop-in request carries only the client token fetched earlier, so launchDropIn must run
     * after token has been set.
     */
    private DropInRequest getDropInRequest() {
        return new DropInRequest().clientToken(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes are left to the superclass call above.
        if (requestCode == DROP_IN_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Reads the Drop-in result with the library's extra key. The nonce inside it is a
                // one-time reference to the entered payment method, not the card data itself.
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                if (result != null) {
                    PaymentMethodNonce paymentMethodNonce = result.getPaymentMethodNonce();
                    if (paymentMethodNonce != null) {
                        String nonce = paymentMethodNonce.getNonce();
                        L.i("nonce received");
                        fetchAddPayment(nonce);
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {

                L.w("user canceled");

            } else {
                // Any result code other than OK or CANCELED is treated as an error, and its
                // exception message is shown in a toast.
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                L.w("nonce=worng=" + error.getMessage());

                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the saved payment methods and rebuilds the sections through inittView. It runs on
     * resume, on pull-to-refresh and after a successful delete.
     */
    private void fetchPaymentList() {
        GetPaymentListAPI.newInstance(this, new VolleyCallback() {
            @Override
            public void onStart() {
                // Shows the spinner only if no pull-to-refresh is active and another request has
                // not already shown it.
                if (!refresh_layout.isRefreshing() && progressBar.getVisibility() != View.VISIBLE)
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object result) {
                refresh_layout.finishRefresh();
                // Replaces the whole list; inittView then regroups it from scratch.
                cardInfoList = (List<CardInfo>) result;
                inittView();
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                hideProgressDialog();
                progressBar.setVisibility(View.GONE);
                refresh_layout.finishRefresh();
            }
        }).request();
    }

    /**
     * Sends the nonce from Drop-in, together with the current tenant and the user's full name, to
     * store the payment method.
     */
    private void fetchAddPayment(String nonce) {
        boolean setAsDefault = false;
        // The first card the user adds is marked as the default. In every other case setAsDefault
        // stays false.
        if (cardInfoList.size() <= 0){
            setAsDefault = true;
        }
        // The holder name is built as "first last" from the stored user profile.
        AddPaymentMethodAPI.newInstance(tenant, nonce, SPInstance.getInstance(this).getUser().firstName + " " + SPInstance.getInstance(this).getUser().lastName, setAsDefault, this, new VolleyCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                Toast.makeText(PaymentMethodActivity.this, errMsg, Toast.LENGTH_LONG).show();
            }
        }).request();
    }


    /**
     * Splits cardInfoList by tenant and shows or hides each section. An empty list swaps the whole
     * list area for the "no payment" view.
     */
    private void inittView() {
        hideProgressDialog();
        // Clearing all four containers first keeps rows from piling up, since each load adds a
        // fresh row for every card.
        payment_card_list.removeAllViews();
        quenn_payment_card_list.removeAllViews();
        iercc_payment_card_list.removeAllViews();
        cca_payment_card_list.removeAllViews();

        if (cardInfoList.size() > 0) {
            refresh_layout.setVisibility(View.VISIBLE);
            lin_no_payment.setVisibility(View.GONE);
            List<CardInfo> otherCardList = new ArrayList<>();
            List<CardInfo> queenTenantList = new ArrayList<>();
            List<CardInfo> ierccTenantList = new ArrayList<>();
            List<CardInfo> ccaTeanantList = new ArrayList<>();

            // Each card goes into exactly one group by its tenant string. Cards whose tenant is
            // null go into no group and are not shown.
            for (int i = 0; i < cardInfoList.size(); i++) {
                String tenant = cardInfoList.get(i).getTenant();
                if (tenant != null) {
                    if (tenant.equals("queens_cc")) {
                        queenTenantList.add(cardInfoList.get(i));
                    }else if (tenant.equals("iercc")) {
                        ierccTenantList.add(cardInfoList.get(i));
                    }else if (tenant.equals("cca")) {
                        ccaTeanantList.add(cardInfoList.get(i));
                    }else {
                        otherCardList.add(cardInfoList.get(i));
                    }
                }
            }

            if (queenTenantList.size() > 0) {
                initPaymentView(queenTenantList, quenn_payment_card_list);
                title_queen.setVisibility(View.VISIBLE);
                quenn_payment_card_list.setVisibility(View.VISIBLE);
            } else {
                title_queen.setVisibility(View.GONE);
                quenn_payment_card_list.setVisibility(View.GONE);
            }

            if (ierccTenantList.size() > 0) {
                initPaymentView(ierccTenantList, iercc_payment_card_list);
                title_iercc.setVisibility(View.VISIBLE);
                iercc_payment_card_list.setVisibility(View.VISIBLE);
            } else {
                title_iercc.setVisibility(View.GONE);
                iercc_payment_card_list.setVisibility(View.GONE);
            }

            if (ccaTeanantList.size() > 0) {
                initPaymentView(ccaTeanantList, cca_payment_card_list);
                title_cca.setVisibility(View.VISIBLE);
                cca_payment_card_list.setVisibility(View.VISIBLE);
            } else {
                title_cca.setVisibility(View.GONE);
                cca_payment_card_list.setVisibility(View.GONE);
            }


            // When only "other" cards exist, their section title is hidden and the divider is
            // shown instead. Once any tenant section is present, the title is shown and the
            // divider is hidden.
            if (otherCardList.size() > 0) {
                if (ccaTeanantList.size() <= 0 && ierccTenantList.size() <= 0 && queenTenantList.size() <= 0){
                    title_others.setVisibility(View.GONE);
                    view_line.setVisibility(View.VISIBLE);
                }else {
                    title_others.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.GONE);
                }
                initPaymentView(otherCardList, payment_card_list);
                payment_card_list.setVisibility(View.VISIBLE);
            } else {
                title_others.setVisibility(View.GONE);
                payment_card_list.setVisibility(View.VISIBLE);
            }
            lin_no_payment.setVisibility(View.GONE);
        } else {
            refresh_layout.setVisibility(View.GONE);
            lin_no_payment.setVisibility(View.VISIBLE);
            payment_card_list.setVisibility(View.GONE);
            quenn_payment_card_list.setVisibility(View.GONE);
            iercc_payment_card_list.setVisibility(View.GONE);
            cca_payment_card_list.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Builds and shows the edit/delete menu next to the tapped edit icon. Both actions rely on the
     * selected-card fields that the row's click handler sets right after this call.
     */
    private void initPopupwindow(final ImageView editButton) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.item_popwindow_payment, null, false);
        TextView txt_edit = contentView.findViewById(R.id.txt_edit);
        TextView txt_delete = contentView.findViewById(R.id.txt_delete);
        // The pop-up is half the screen wide and as tall as its content. The last argument makes
        // it focusable, so it takes touches while it is open.
        final PopupWindow window = new PopupWindow(contentView, PopupwindowLocationUtils.getScreenWidth(this) / 2, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Deleting needs a confirmation. Only the OK button calls fetchDeletePayment,
                // which removes the card whose id was stored last.
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodActivity.this);
                builder.setMessage(R.string.alert_delete_payment);
                builder.setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fetchDeletePayment();
                    }
                });

                builder.setNegativeButton(getString(R.string.action_cancel).toUpperCase(), null);

                AlertDialog dialog = builder.create();
                dialog.show();
                // Button colours can only be set after show(), because getButton returns the
                // buttons only once the dialog is created and shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.eb_col_14));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.eb_col_14));

            }
        });

        // Passes the stored card details to the edit screen. onResume reloads the list when the
        // user comes back.
        txt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(PaymentMethodActivity.this, EditPaymentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("isDefault", isDefaultCard);
                intent.putExtra("cardHolderName", cardHolderName);
                intent.putExtra("cardExpireDate", cardExpireDate);
                intent.putExtra("cardNo", cardNo);
                startActivity(intent);
            }
        });


        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparency)));
        window.setOutsideTouchable(true);

        window.setTouchable(true);

        // The utility works out an on-screen position for the content next to the icon. It is
        // shifted 6 dp to the right before showing.
        int[] windowPos = PopupwindowLocationUtils.calculatePopWindowPos(editButton, contentView);
        L.i("==imageView==" + PopupwindowLocationUtils.dip2px(this, 6));

        int xOff = PopupwindowLocationUtils.dip2px(this, 6);

        window.showAtLocation(editButton, Gravity.TOP | Gravity.LEFT, windowPos[0] + xOff, windowPos[1]);
        // Dims the activity window to 70% while the pop-up is open. The dismiss listener below
        // restores full opacity however the pop-up closes, including outside touches.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Inflates one row per card into paymentlist and orders the rows: default card first, then
     * valid cards, then expired cards.
     */
    private void initPaymentView(final List<CardInfo> cardlist, LinearLayout paymentlist) {
        // Number of expired, non-default cards placed so far. It is used to compute where the next
        // expired row goes.
        int diff = 0;
        boolean isDefaultSelected = false;
        for (int i = 0; i < cardlist.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_payment_method, null, false);
            ImageView img_card_logo = view.findViewById(R.id.img_card_logo);
            ImageView editButton = (ImageView) view.findViewById(R.id.img_edit_payment);
            TextView txt_primary = view.findViewById(R.id.txt_primary);

            if (cardlist.get(i).isDefault()) {
                txt_primary.setVisibility(View.VISIBLE);
            } else {
                txt_primary.setVisibility(View.INVISIBLE);
            }
            // The loop index is copied into a final variable so the click listener can read it
            // later.
            final int finalI = i;
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pop-up is created before the fields are assigned. That works because its
                    // buttons are only tapped later, after the assignments below have run.
                    initPopupwindow(editButton);
                    id = cardlist.get(finalI).getId();
                    isDefaultCard = cardlist.get(finalI).isDefault();
                    cardHolderName = cardlist.get(finalI).getAccountName();
                    cardNo = cardlist.get(finalI).getAccount();
                    long expireDateTime = cardlist.get(finalI).getExpirationDateTime();
                    // The expiration timestamp is formatted as month/year in the device's default
                    // time zone. For example, a timestamp in March 2027 gives "03/2027".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy");
                    String expireDate = simpleDateFormat.format(new Date(expireDateTime));
                    cardExpireDate = expireDate;
                }
            });
            TextView card_no = view.findViewById(R.id.card_no);
            TextView txt_card_name = view.findViewById(R.id.txt_card_name);

            TextView txt_expire_date = view.findViewById(R.id.txt_expire_date);

            CardInfo cardInfo = cardlist.get(i);

            String cardNo = cardInfo.getAccount();

            // Masks the first six characters of the account. "123456789" becomes "******789", and
            // a value shorter than six characters becomes "******", because replace cuts the end
            // off at the length.
            StringBuilder stringBuilder = new StringBuilder(cardNo);
            stringBuilder.replace(0, 6, "******");
            card_no.setText(stringBuilder.toString());
            txt_card_name.setText(cardInfo.getAccountName());

            String expire_date = new SimpleDateFormat("MM/yyyy").format(new Date(cardInfo.getExpirationDateTime()));
            boolean isExpire = false;

            // A card counts as expired from the exact millisecond of its expiration timestamp
            // onward. Expired cards get the "expired" label, a different colour and a grey logo.
            if (System.currentTimeMillis() >= cardInfo.getExpirationDateTime()) {

                txt_expire_date.setText(getResources().getString(R.string.expired) + " " + expire_date);
                txt_expire_date.setTextColor(getResources().getColor(R.color.eb_col_38));

                isExpire = true;
                initCardIcon(cardInfo.getType(), img_card_logo, true);
            } else {
                txt_expire_date.setText(getResources().getString(R.string.expiring) + " " + expire_date);
                txt_expire_date.setTextColor(getResources().getColor(R.color.eb_col_8_trans_50));
                initCardIcon(cardInfo.getType(), img_card_logo, false);
            }
            // Default card on top, valid cards after it, expired cards at the end
            if (txt_primary.getVisibility() == View.VISIBLE) {
                // The default row always goes to index 0, whether it has expired or not, and later
                // valid rows are then inserted at index 1 just below it.
                isDefaultSelected = true;
                paymentlist.addView(view, 0);
            } else {
                // A valid card seen before any default goes to index 0. For example, for [A valid,
                // B default, E valid], A goes in, B goes above it, and E goes at 1, giving B, E,
                // A.
                if (isExpire == false) {
                    if (paymentlist.getChildCount() != 0 && isDefaultSelected == true) {
                        paymentlist.addView(view, 1);
                    } else {
                        paymentlist.addView(view, 0);
                    }
                } else {
                    // The first expired card is appended at the end. Each later one goes to
                    // childCount - diff + 1, just ahead of the expired rows already placed. For
                    // example, with B, A, C, adding expired D gives 3 - 2 + 1 = 2, so the order
                    // becomes B, A, D, C.
                    diff++;
                    if (diff == 1) {
                        paymentlist.addView(view, paymentlist.getChildCount());
                    } else {
                        paymentlist.addView(view, paymentlist.getChildCount() - diff + 1);
                    }
                }

            }
            // The spinner is hidden once the last card of a section has been laid out.
            if (i == cardlist.size() - 1) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses a colour or grey logo for the card type. The first six types are compared in lower
     * case, while "ChinaUnionPay" and "VenmoAccount" must match exactly.
     */
    private void initCardIcon(String type, ImageView img_card_logo, boolean isExpire) {
        if (type.toLowerCase().equals("visa")) {
            if (isExpire == false) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.visa));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.visa_grey));
            }

        } else if (type.toLowerCase().equals("jcb")) {
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.jcb_grey));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.jbc_logo));
            }
        } else if (type.toLowerCase().equals("mastercard")) {
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.mastercardgrey));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.mc_horizontal));
            }
        } else if (type.toLowerCase().equals("discover")) {
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.discover_grey));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.discover_horizontal));
            }
        } else if (type.toLowerCase().equals("americanexpress")) {
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.amex_grey));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.amex));
            }
        } else if (type.toLowerCase().equals("maestro")) {
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.maestro_grey));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.masterpass));
            }

        } else if (type.equals("ChinaUnionPay")) {
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.unionpay_grey));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.union_pay));
            }
        } else if (type.equals("VenmoAccount")) {
            // Venmo accounts use the same icon whether or not they have expired.
            if (isExpire) {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.bt_ic_vaulted_venmo));
            } else {
                img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.bt_ic_vaulted_venmo));
            }
        } else {
            img_card_logo.setImageDrawable(getResources().getDrawable(R.drawable.unknown_grey));
        }
    }

    /**
     * Asks which tenant the new card is for. The dialog cannot be dismissed by tapping outside it,
     * so one of its two buttons must be used.
     */
    private void showTenantAlert(final List<String> tenantList) {
        android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(this);
        alertBuilder.setTitle(getString(R.string.add_payment_method_for));
        // Cancel only hides the progress bar left on by fetchTenant, and the add flow stops there.
        alertBuilder.setCancelable(false);
        alertBuilder.setNegativeButton(getString(R.string.action_cancel).toUpperCase(), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressBar.setVisibility(View.GONE);
            }
        });
        alertBuilder.setPositiveButton(getString(R.string.action_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // selectedTenant is reset to "" each time the dialog view is built, so OK with
                // "other" checked requests a token for an empty tenant.
                if (selectedTenant != null) {
                    tenant = selectedTenant;
                    fetchDropInToken(tenant);
                } else {
                    fetchDropInToken("");
                }
            }
        });

        android.app.AlertDialog alert = alertBuilder.create();
        alert.setView(initTenantDiaologView(tenantList));
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.eb_col_14));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.eb_col_14));


    }

    /**
     * Fills the dialog's radio group with one button per known tenant plus a final "other" button.
     * The "other" button is checked at first.
     */
    private View initTenantDiaologView(final List<String> result) {

        View view = LayoutInflater.from(this).inflate(R.layout.server_dialog_lin, null, false);

        RadioGroup rg = view.findViewById(R.id.server_group);

        // The bound is <= so that the loop runs one extra time, and that last pass creates the
        // "other" button.
        for (int i = 0; i <= result.size(); i++) {

            final RadioButton radioBtnLin = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_server_radiobutton, null, false);

            // Each button's id is its loop index. Its tag holds the tenant string, or "" for
            // "other", and the selection handler reads that tag.
            if (i == result.size()) {
                radioBtnLin.setText(getResources().getString(R.string.other));
                radioBtnLin.setId(i);
                radioBtnLin.setTag("");
            } else {
                if (result.get(i).equals("queens_cc")) {
                    radioBtnLin.setText(getResources().getString(R.string.queenc_cc));
                }else if (result.get(i).equals("iercc")) {
                    radioBtnLin.setText(getResources().getString(R.string.iercc));
                }else if (result.get(i).equals("cca")) {
                    radioBtnLin.setText(getResources().getString(R.string.cca));
                }
                radioBtnLin.setTag(result.get(i));
                radioBtnLin.setId(i);
            }

            // The "other" button is checked before its listener is attached, so selectedTenant is
            // set here by hand instead of through the listener.
            if (radioBtnLin.getTag().toString().equals("")) {
                radioBtnLin.setChecked(true);
                selectedTenant = "";
            }

            // Because the RadioGroup unchecks the other buttons itself, only the newly checked
            // button updates selectedTenant.
            radioBtnLin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedTenant = radioBtnLin.getTag().toString();
                    }
                }
            });
            rg.addView(radioBtnLin);
        }
        return view;
    }


    /**
     * Deletes the payment method whose id was stored by the last edit-icon tap.
     */
    private void fetchDeletePayment() {
        DeletePaymentMehtodAPI.newInstance(id, PaymentMethodActivity.this, new VolleyCallback() {
            @Override
            public void onStart() {
                if (!refresh_layout.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object result) {
                // After a successful delete the whole list is fetched again, so the deleted row
                // disappears when inittView rebuilds the sections.
                fetchPaymentList();
            }

            @Override
            public void onFailure(String errMsg, int errCode) {
                progressBar.setVisibility(View.GONE);
            }
        }).request();

    }


}
