/*
 * Forwards each value this observer receives, cast to RolePermission, to
 * NotificationViewModel.handleRolePermission1, together with three object boxes, a boolean box and
 * the MediatorLiveData. Because the Ref boxes are kept by reference, any writes the handler makes
 * to them remain visible on later calls.
 */
package com.sollerix.android.attendee.viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.sollerix.android.attendee.model.RolePermission;

import kotlin.jvm.internal.Ref;

public final class NotificationViewModelObserver1 implements Observer {
    /**
     * A Kotlin Ref box holds a mutable element, so the handler can change the shared value rather
     * than a copy.
     */
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    public final Ref.ObjectRef thirdRef;
    public final Ref.BooleanRef flagRef;
    public final MediatorLiveData liveData;

    public NotificationViewModelObserver1(Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.ObjectRef thirdRef, Ref.BooleanRef flagRef, MediatorLiveData liveData) {
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.flagRef = flagRef;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for any value that is not a RolePermission, while
        // null passes through unchanged.
        NotificationViewModel.handleRolePermission1(this.firstRef, this.secondRef, this.thirdRef, this.flagRef, this.liveData, (RolePermission) obj);
    }
}
