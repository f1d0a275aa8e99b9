/*
 * Click listener that stores seven values handed to it at construction and, on each click, passes
 * them with the clicked view to a static method of SelectChoiceFragment, which does all the work.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class SelectChoiceClickListener implements View.OnClickListener {
    /**
     * The Ref fields wrap mutable values, so changes the static method makes through them on one
     * click are seen on later clicks and by any other holder of the same Ref.
     */
    public final Ref.ObjectRef f$0;
    public final RadioButton f$1;
    public final Ref.BooleanRef f$2;
    public final SelectChoiceFragment f$3;
    public final ArrayList f$4;
    public final int f$5;
    public final RadioGroup f$6;
    
    public SelectChoiceClickListener(Ref.ObjectRef valueRef, RadioButton button, Ref.BooleanRef stateRef, SelectChoiceFragment fragment, ArrayList list, int index, RadioGroup group) {
        this.f$0 = valueRef;
        this.f$1 = button;
        this.f$2 = stateRef;
        this.f$3 = fragment;
        this.f$4 = list;
        this.f$5 = index;
        this.f$6 = group;
    }
    
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Arguments go in field order f$0 to f$6 and then the view, matching the static method's
        // parameter list.
        SelectChoiceFragment._lambda$sAFXp1KtlhGOaO1We90sUEgT_9Q(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
