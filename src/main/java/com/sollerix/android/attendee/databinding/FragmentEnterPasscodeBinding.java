/*
 * Wraps the views of the fragment_enter_passcode layout in one object, so callers reach each
 * widget through a typed final field instead of looking it up again. Either inflate overload
 * builds the view tree from that layout and hands it to bind. bind finds fourteen child views by
 * id in a fixed order and, only when all are present, passes them with the root to the private
 * constructor. The first missing id stops the walk and is reported by its resource name in a
 * NullPointerException. A binding keeps no state beyond these references, all set once.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEnterPasscodeBinding implements ViewBinding {
    public final Button btnOpenEmail;

    public final MaterialButton btnPassword;

    public final LinearLayout contentPasscodeDigits;

    /**
     * The six digit fields are separate EditText references, bound in order from et_digit_1 to
     * et_digit_6; nothing in this class links them or moves focus between them.
     */
    public final EditText etDigit1;

    public final EditText etDigit2;

    public final EditText etDigit3;

    public final EditText etDigit4;

    public final EditText etDigit5;

    public final EditText etDigit6;

    public final ImageView imgBack;

    public final TextView txtDesc;

    public final TextView txtPasscodeError;

    public final TextView txtTitle;

    public final TextView txtTitleEnterPasscode;

    /**
     * Kept private and exposed through getRoot and getRootLayout, which both return this same
     * instance.
     */
    private final ConstraintLayout rootView;

    private FragmentEnterPasscodeBinding(ConstraintLayout rootView, Button btnOpenEmail,
            MaterialButton btnPassword, LinearLayout contentPasscodeDigits, EditText etDigit1,
            EditText etDigit2, EditText etDigit3, EditText etDigit4, EditText etDigit5,
            EditText etDigit6, ImageView imgBack, TextView txtDesc, TextView txtPasscodeError,
            TextView txtTitle, TextView txtTitleEnterPasscode) {
        this.rootView = rootView;
        this.btnOpenEmail = btnOpenEmail;
        this.btnPassword = btnPassword;
        this.contentPasscodeDigits = contentPasscodeDigits;
        this.etDigit1 = etDigit1;
        this.etDigit2 = etDigit2;
        this.etDigit3 = etDigit3;
        this.etDigit4 = etDigit4;
        this.etDigit5 = etDigit5;
        this.etDigit6 = etDigit6;
        this.imgBack = imgBack;
        this.txtDesc = txtDesc;
        this.txtPasscodeError = txtPasscodeError;
        this.txtTitle = txtTitle;
        this.txtTitleEnterPasscode = txtTitleEnterPasscode;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout as getRootLayout, typed as a
     * plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() somewhere itself.
     */
    public static FragmentEnterPasscodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEnterPasscodeBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching is done here by addView; a
        // non-null viewGroup is still used to build the root's layout params, and attachToParent
        // true needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_enter_passcode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding runs after any attach, and findViewById searches the inflated view itself, so
        // the result is the same whether or not it was added to viewGroup.
        return bind(view);
    }

    /**
     * Accepts any view whose tree holds all fourteen ids; each lookup result is cast to its
     * field's type, so a view with a matching id but an unrelated class fails with
     * ClassCastException rather than the NullPointerException below.
     */
    public static FragmentEnterPasscodeBinding bind(View view) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.btn_open_email;
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = R.id.btn_password;
            MaterialButton materialButton = (MaterialButton) view.findViewById(id);
            if (materialButton != null) {
                id = R.id.content_passcode_digits;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.et_digit_1;
                    EditText editText = (EditText) view.findViewById(id);
                    if (editText != null) {
                        id = R.id.et_digit_2;
                        EditText editText2 = (EditText) view.findViewById(id);
                        if (editText2 != null) {
                            id = R.id.et_digit_3;
                            EditText editText3 = (EditText) view.findViewById(id);
                            if (editText3 != null) {
                                id = R.id.et_digit_4;
                                EditText editText4 = (EditText) view.findViewById(id);
                                if (editText4 != null) {
                                    id = R.id.et_digit_5;
                                    EditText editText5 = (EditText) view.findViewById(id);
                                    if (editText5 != null) {
                                        id = R.id.et_digit_6;
                                        EditText editText6 = (EditText) view.findViewById(id);
                                        if (editText6 != null) {
                                            id = R.id.img_back;
                                            ImageView imageView = (ImageView) view.findViewById(id);
                                            if (imageView != null) {
                                                id = R.id.txt_desc;
                                                TextView textView = (TextView) view.findViewById(id);
                                                if (textView != null) {
                                                    id = R.id.txt_passcode_error;
                                                    TextView textView2 = (TextView) view.findViewById(id);
                                                    if (textView2 != null) {
                                                        id = R.id.txt_title;
                                                        TextView textView3 = (TextView) view.findViewById(id);
                                                        if (textView3 != null) {
                                                            id = R.id.txt_title_enter_passcode;
                                                            TextView textView4 = (TextView) view.findViewById(id);
                                                            if (textView4 != null) {
                                                                // Reached only when every lookup succeeded; the root
                                                                // itself is cast to ConstraintLayout, so a tree with
                                                                // another root type throws ClassCastException even
                                                                // with all children present.
                                                                return new FragmentEnterPasscodeBinding((ConstraintLayout) view, button, materialButton, linearLayout, editText, editText2, editText3, editText4, editText5, editText6, imageView, textView, textView2, textView3, textView4);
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
                }
            }
        }
        // Example: if et_digit_3 is absent, the first four lookups succeed, id still holds
        // R.id.et_digit_3 when control falls out of the nesting, and getResourceName appends a
        // name of the form package:id/et_digit_3.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
