package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.community.files.CommunityFilesFragment
import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationFragment
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersFragment
import com.sollerix.android.attendee.ui.community.group.livewall.CommunityGroupLiveWallFragment
//waits: import com.sollerix.android.attendee.ui.events.HomeEventFragment
import com.sollerix.android.attendee.ui.fragments.MembershipProfileFragment
import com.sollerix.android.attendee.ui.fragments.SelectMembershipFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EbThreadsFragment
import com.sollerix.android.attendee.ui.fragmentsKt.MySubscribeFragmentKt
//waits: import com.sollerix.android.attendee.ui.fragments.NotificationListFragment
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.DeleteAccountFragment
//waits: import com.sollerix.android.attendee.ui.mymembership.DisabledMembershipFragment
//waits: import com.sollerix.android.attendee.ui.mymembership.MyMembershipFragment
//waits: import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingMainFragment
import com.sollerix.android.attendee.ui.speednetworking.chat.SpeedNetworkingChatFragment
import com.sollerix.android.attendee.ui.speednetworking.dialog.SpeedNetworkingDialogFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingBusinessCardFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingEngageFragment
//waits: import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingIntroFragment
//waits: import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingJoiningFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingPermissionFragment
import com.sollerix.android.attendee.ui.speednetworking.intro.SpeedNetworkingSelfCameraFragment
//waits: import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.SpeedNetworkingOnlineAttendeesFragment
//waits: import com.sollerix.android.attendee.ui.speednetworking.videocall.AudienceFragment
import com.sollerix.android.attendee.ui.speednetworking.videocall.OneOnOneFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * General-purpose fragment and dialog injectors that span membership, community group and speed
 * networking screens. No ViewModels are bound here.
 */
@Module
abstract class FragmentModule {

    /**
     * Every contributor below generates its own subcomponent. Each type may be contributed only
     * once per component.
     */
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeHomeEventFragment(): HomeEventFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeMyMembershipFragment(): MyMembershipFragment

    @ContributesAndroidInjector
    abstract fun contributeMembershipProfileFragment(): MembershipProfileFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeDisabledMembershipFragment(): DisabledMembershipFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectMembershipFragment(): SelectMembershipFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun speedNetworkingOnlineAttendeesFragment(): SpeedNetworkingOnlineAttendeesFragment

    @ContributesAndroidInjector
    abstract fun contributeCommunityGroupMembersFragment(): CommunityGroupMembersFragment

    /**
     * The method name refers to group files, but the type registered is CommunityFilesFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeCommunityGroupFilesFragment(): CommunityFilesFragment

    @ContributesAndroidInjector
    abstract fun contributeCommunityGroupInformationFragment(): CommunityGroupInformationFragment

    @ContributesAndroidInjector
    abstract fun contributeCommunityGroupLiveWallFragment(): CommunityGroupLiveWallFragment

    @ContributesAndroidInjector
    abstract fun contributeSpeedNetworkingEngageFragment(): SpeedNetworkingEngageFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeSpeedNetworkingJoiningFragment(): SpeedNetworkingJoiningFragment

    @ContributesAndroidInjector
    internal abstract fun speedNetworkingChatFragment(): SpeedNetworkingChatFragment

    @ContributesAndroidInjector
    abstract fun contributeSpeedNetworkingBusinessCardFragment(): SpeedNetworkingBusinessCardFragment

    /**
     * The video-call fragments are registered separately so that each one can be injected
     * independently.
     */
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAudienceFragment(): AudienceFragment

    @ContributesAndroidInjector
    abstract fun contributeOneOnOneFragment(): OneOnOneFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeSpeedNetworkingMainFragment(): SpeedNetworkingMainFragment

    @ContributesAndroidInjector
    abstract fun contributeSpeedNetworkingSelfCameraFragment(): SpeedNetworkingSelfCameraFragment

    @ContributesAndroidInjector
    abstract fun contributeSpeedNetworkingPermissionFragment(): SpeedNetworkingPermissionFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeSpeedNetworkingIntroFragment(): SpeedNetworkingIntroFragment

    @ContributesAndroidInjector
    abstract fun contributeSpeedNetworkingDialogFragment(): SpeedNetworkingDialogFragment

    //BottomSheetDialog
    @ContributesAndroidInjector
    abstract fun contributeBottomSheetDialog() : BottomSheetDialog

    @ContributesAndroidInjector
    abstract fun contributeCreatePostFragment(): CreatePostFragment

    //Delete Account Fragment Dialog
    @ContributesAndroidInjector
    abstract fun contributeDeleteAccountFragment(): DeleteAccountFragment

    //EBThreadsDetail
    @ContributesAndroidInjector
    abstract fun contributeEbThreadsFragment(): EbThreadsFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeNotificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector
    abstract fun contributeMySubscribeFragmentKt(): MySubscribeFragmentKt
}
