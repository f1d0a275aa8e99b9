/*
 * Passes each delivered value, cast to RolePermission, to
 * NotificationViewModel.handleRolePermission2, along with the same kinds of captured Ref boxes and
 * the MediatorLiveData. This lets the static handler keep its working state in the boxes between
 * emissions.
 */
package com.sollerix.android.attendee.viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.sollerix.android.attendee.model.RolePermission;

import kotlin.jvm.internal.Ref;

public final class NotificationViewModelObserver2 implements Observer {
    /**
     * This box is held rather than its value, so the handler's changes to its element persist from
     * one onChanged call to the next.
     */
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    public final Ref.ObjectRef thirdRef;
    public final Ref.BooleanRef flagRef;
    public final MediatorLiveData liveData;

    public NotificationViewModelObserver2(Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.ObjectRef thirdRef, Ref.BooleanRef flagRef, MediatorLiveData liveData) {
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.flagRef = flagRef;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-RolePermission value fails at this cast, and a null value reaches the handler as
        // null.
        NotificationViewModel.handleRolePermission2(this.firstRef, this.secondRef, this.thirdRef, this.flagRef, this.liveData, (RolePermission) obj);
    }
}
