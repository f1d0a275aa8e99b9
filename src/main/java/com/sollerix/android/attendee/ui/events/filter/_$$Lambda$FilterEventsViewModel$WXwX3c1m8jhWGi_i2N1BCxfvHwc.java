/*
 * Forwards each LiveData emission to a second static method of FilterEventsViewModel, using the
 * same capture shape as the other observer: one MediatorLiveData and seven Ref.ObjectRef boxes
 * kept in final fields. Two observers built with the same boxes read and write the same shared
 * holders, although each calls its own static method.
 */
package com.sollerix.android.attendee.ui.events.filter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class _$$Lambda$FilterEventsViewModel$WXwX3c1m8jhWGi_i2N1BCxfvHwc implements Observer {
    public final Ref.ObjectRef f$0;
    public final MediatorLiveData f$1;
    public final Ref.ObjectRef f$2;
    public final Ref.ObjectRef f$3;
    public final Ref.ObjectRef f$4;
    public final Ref.ObjectRef f$5;
    public final Ref.ObjectRef f$6;
    public final Ref.ObjectRef f$7;

    public _$$Lambda$FilterEventsViewModel$WXwX3c1m8jhWGi_i2N1BCxfvHwc(Ref.ObjectRef objectRef, MediatorLiveData mediatorLiveData, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, Ref.ObjectRef objectRef4, Ref.ObjectRef objectRef5, Ref.ObjectRef objectRef6, Ref.ObjectRef objectRef7) {
        this.f$0 = objectRef;
        this.f$1 = mediatorLiveData;
        this.f$2 = objectRef2;
        this.f$3 = objectRef3;
        this.f$4 = objectRef4;
        this.f$5 = objectRef5;
        this.f$6 = objectRef6;
        this.f$7 = objectRef7;
    }

    @Override
    public final void onChanged(Object obj) {
        // The captured values keep their constructor order here, with the emitted value appended
        // last after a cast to List. A non-List, non-null emission fails at the cast before the
        // static method runs.
        FilterEventsViewModel._lambda$WXwX3c1m8jhWGi_i2N1BCxfvHwc(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (List) obj);
    }
}
