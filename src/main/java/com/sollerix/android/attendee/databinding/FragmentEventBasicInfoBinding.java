/*
 * Gives typed access to the six child views of the fragment_event_basic_info layout, among them a
 * CustomEditText title field and a TextInputEditText description with its TextInputLayout. inflate
 * builds the tree and calls bind, which looks each id up in order and constructs the binding only
 * when all six are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.CustomEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEventBasicInfoBinding implements ViewBinding {
    /**
     * btnBack is bound as a FrameLayout, not a button class, so only View-level calls such as
     * setOnClickListener are available through this field.
     */
    public final FrameLayout btnBack;

    public final MaterialButton btnNext;

    public final TextInputEditText inputEventDescription;

    public final CustomEditText inputEventTitle;

    public final LinearLayout layoutHeader;

    public final TextInputLayout textInputLayoutDesc;

    private final ConstraintLayout rootView;

    private FragmentEventBasicInfoBinding(ConstraintLayout rootView, FrameLayout btnBack,
            MaterialButton btnNext, TextInputEditText inputEventDescription,
            CustomEditText inputEventTitle, LinearLayout layoutHeader,
            TextInputLayout textInputLayoutDesc) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.inputEventDescription = inputEventDescription;
        this.inputEventTitle = inputEventTitle;
        this.layoutHeader = layoutHeader;
        this.textInputLayoutDesc = textInputLayoutDesc;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns a detached root with no parent layout params; the caller adds getRoot() to a
     * container.
     */
    public static FragmentEventBasicInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEventBasicInfoBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null, because it receives the root
        // through addView after inflation with attach turned off.
        View view = layoutInflater.inflate(R.layout.fragment_event_basic_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order btn_back, btn_next, input_event_description, input_event_title,
     * layout_header, text_input_layout_desc; the first one that returns null decides which id
     * appears in the error.
     */
    public static FragmentEventBasicInfoBinding bind(View view) {
        // id holds the view currently looked up, so a missing one can be named in the error
        int id = R.id.btn_back;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
        if (frameLayout != null) {
            id = R.id.btn_next;
            MaterialButton materialButton = (MaterialButton) view.findViewById(id);
            if (materialButton != null) {
                id = R.id.input_event_description;
                TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(id);
                if (textInputEditText != null) {
                    id = R.id.input_event_title;
                    // The cast is to CustomEditText itself, so the layout must declare that class
                    // or a subclass at input_event_title.
                    CustomEditText customEditText = (CustomEditText) view.findViewById(id);
                    if (customEditText != null) {
                        id = R.id.layout_header;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                        if (linearLayout != null) {
                            id = R.id.text_input_layout_desc;
                            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(id);
                            if (textInputLayout != null) {
                                // The passed view becomes the root only if it is a
                                // ConstraintLayout; otherwise this cast throws ClassCastException.
                                return new FragmentEventBasicInfoBinding((ConstraintLayout) view, frameLayout, materialButton, textInputEditText, customEditText, linearLayout, textInputLayout);
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_header is missing, the four earlier lookups succeed, id ends as
        // R.id.layout_header, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
