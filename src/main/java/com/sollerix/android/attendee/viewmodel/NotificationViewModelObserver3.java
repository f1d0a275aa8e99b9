/*
 * Sends each delivered value, cast to RolePermission, to
 * NotificationViewModel.handleRolePermission3 with captured Ref boxes and the MediatorLiveData.
 * Unlike the other two observers, this one takes the boolean box before the third object box.
 */
package com.sollerix.android.attendee.viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.sollerix.android.attendee.model.RolePermission;

import kotlin.jvm.internal.Ref;

public final class NotificationViewModelObserver3 implements Observer {
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    /**
     * The boolean box comes before thirdRef here, matching the order of the handler's parameters.
     */
    public final Ref.BooleanRef flagRef;
    public final Ref.ObjectRef thirdRef;
    public final MediatorLiveData liveData;

    public NotificationViewModelObserver3(Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.BooleanRef flagRef, Ref.ObjectRef thirdRef, MediatorLiveData liveData) {
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.flagRef = flagRef;
        this.thirdRef = thirdRef;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // The arguments keep the handler's order of flagRef before thirdRef, so swapping them
        // would not compile.
        NotificationViewModel.handleRolePermission3(this.firstRef, this.secondRef, this.flagRef, this.thirdRef, this.liveData, (RolePermission) obj);
    }
}
