/*
 * Holds typed references to the views of the fapiao detail layout. Its root is a ScrollView, and
 * its bound children are seven EditText fields, three TextViews and a RelativeLayout. A caller
 * gets an instance in one of two ways. It can call inflate, which inflates
 * R.layout.fragment_fapiao_detail and hands the new tree to bind. Or it can call bind directly on
 * a tree that is already inflated. bind resolves every child by ID before the private constructor
 * runs, so a built instance never holds a null view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentFapiaoDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRootView and getRoot; it is the view passed to bind
     * itself, not a child found by ID.
     */
    private final ScrollView rootView;
    public final TextView deliveryAddressTitle;
    public final EditText etAdditionalNote;
    public final EditText etBankAccount;
    public final EditText etCompanyAddress;
    public final EditText etCompanyPhone;
    public final EditText etFapiaoTitle;
    public final EditText etOfficialBank;
    public final EditText etTaxpayerId;
    public final TextView fapiaoTitleTxt;
    public final RelativeLayout rlDeliveryAddress;
    public final TextView tvDeliveryAddress;

    /**
     * Only bind calls this, after every argument has been checked non-null; the arguments come in
     * the same order in which bind looked them up.
     */
    private FragmentFapiaoDetailBinding(ScrollView scrollView, TextView textView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, TextView textView2, RelativeLayout relativeLayout, TextView textView3) {
        this.rootView = scrollView;
        this.deliveryAddressTitle = textView;
        this.etAdditionalNote = editText;
        this.etBankAccount = editText2;
        this.etCompanyAddress = editText3;
        this.etCompanyPhone = editText4;
        this.etFapiaoTitle = editText5;
        this.etOfficialBank = editText6;
        this.etTaxpayerId = editText7;
        this.fapiaoTitleTxt = textView2;
        this.rlDeliveryAddress = relativeLayout;
        this.tvDeliveryAddress = textView3;
    }

    public ScrollView getRootView() {
        return this.rootView;
    }

    public static FragmentFapiaoDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToParent false even when z is true, so the parent only
        // supplies layout params for the root, and attaching is done by hand just below; when z is
        // true the caller must pass a non-null viewGroup or addView fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_fapiao_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFapiaoDetailBinding bind(View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below can name that exact resource; for example, if et_bank_account is absent
        // the chain stops at the third check with i equal to R.id.et_bank_account.
        int i = R.id.delivery_address_title;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.et_additional_note;
            EditText editText = (EditText) view.findViewById(i);
            if (editText != null) {
                i = R.id.et_bank_account;
                EditText editText2 = (EditText) view.findViewById(i);
                if (editText2 != null) {
                    i = R.id.et_company_address;
                    EditText editText3 = (EditText) view.findViewById(i);
                    if (editText3 != null) {
                        i = R.id.et_company_phone;
                        EditText editText4 = (EditText) view.findViewById(i);
                        if (editText4 != null) {
                            i = R.id.et_fapiao_title;
                            EditText editText5 = (EditText) view.findViewById(i);
                            if (editText5 != null) {
                                i = R.id.et_official_bank;
                                EditText editText6 = (EditText) view.findViewById(i);
                                if (editText6 != null) {
                                    i = R.id.et_taxpayer_id;
                                    EditText editText7 = (EditText) view.findViewById(i);
                                    if (editText7 != null) {
                                        i = R.id.fapiao_title_txt;
                                        TextView textView2 = (TextView) view.findViewById(i);
                                        if (textView2 != null) {
                                            i = R.id.rl_delivery_address;
                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                                            if (relativeLayout != null) {
                                                i = R.id.tv_delivery_address;
                                                TextView textView3 = (TextView) view.findViewById(i);
                                                if (textView3 != null) {
                                                    // The root is cast to ScrollView, so a layout whose
                                                    // root is another type throws ClassCastException
                                                    // here even after all eleven child lookups succeed.
                                                    return new FragmentFapiaoDetailBinding((ScrollView) view, textView, editText, editText2, editText3, editText4, editText5, editText6, editText7, textView2, relativeLayout, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returns null; getResourceName turns the failing ID left in
        // i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentFapiaoDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and z false, nothing is attached and the root gets no layout params
        // derived from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}
