package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
//waits: import com.sollerix.android.attendee.ui.activities.MyAccessPassActivity
//waits: import com.sollerix.android.attendee.ui.activities.NotificationActivity
import com.sollerix.android.attendee.ui.activities.SelectMembershipActivity
import com.sollerix.android.attendee.ui.activities.SelectServerActivity
import com.sollerix.android.attendee.ui.activities.SignInActivity
import com.sollerix.android.attendee.ui.activities.SignUpActivity
//waits: import com.sollerix.android.attendee.ui.activities.SplashActivity
import com.sollerix.android.attendee.ui.activitiesKt.AboutActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeFileUpload
import com.sollerix.android.attendee.ui.fragmentsKt.FileUploadActivity
import com.sollerix.android.attendee.ui.fragmentsKt.ShowFileActivity
import com.sollerix.android.attendee.ui.fragmentsKt.ShowFileListActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardInfoActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.ui.activitiesKt.CompleteUserInfoActivity
import com.sollerix.android.attendee.ui.activitiesKt.ContainerActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbChatActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallEditPostActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbDMSuggestedListActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbGroupMembersActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditAdministrativeActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditAttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditMembershipActivity
import com.sollerix.android.attendee.ui.activitiesKt.EventDirectoryInactiveActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.FavoriteActivity
import com.sollerix.android.attendee.ui.activitiesKt.LinkedInRegisterActivity
import com.sollerix.android.attendee.ui.activitiesKt.LinkedInSignInActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.MySubscribeActivityKt
//waits: import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
import com.sollerix.android.attendee.ui.activitiesKt.ReceivedMeetingActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.RegCommunityInfoActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity
import com.sollerix.android.attendee.ui.activitiesKt.RequestMeetingActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.SearchAttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.ui.activitiesKt.SettingActivityKt
//waits: import com.sollerix.android.attendee.ui.activitiesKt.TicketAttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.WechatContinueActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.WechatLoginActivity
import com.sollerix.android.attendee.ui.activitiesKt.WechatRegisterActivity
import com.sollerix.android.attendee.ui.community.files.search.FileSearchActivity
import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
import com.sollerix.android.attendee.ui.container.ArchNavActivity
//waits: import com.sollerix.android.attendee.ui.mymembership.MyMembershipActivity
import com.sollerix.android.attendee.ui.sns.SnsAuthenticationOnBoardingActivity
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingActivity
import com.sollerix.android.attendee.ui.tutorial.TutorialActivity
import com.sollerix.android.attendee.wxapi.WXEntryActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every activity that injects its fields needs an entry here; if one is missing, injecting that
 * activity fails at runtime because no injector factory is found for its class.
 */
@Module
abstract class ActivityModule {

    //region UI Layer (Activity)
    @ContributesAndroidInjector
    internal abstract fun contributeArchNavActivity(): ArchNavActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSignInActivity(): SignInActivity

    @ContributesAndroidInjector(modules = [SignUpFragmentModule::class])
    internal abstract fun contributeSignUpActivity(): SignUpActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLinkedInRegisterActivity(): LinkedInRegisterActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLinkedInSignInActivity(): LinkedInSignInActivity

    @ContributesAndroidInjector
    internal abstract fun snsAuthenticationOnBoardingActivity(): SnsAuthenticationOnBoardingActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeSplashActivity(): SplashActivity

    //waits: @ContributesAndroidInjector(modules = [MainActivityFragmentModule::class])
    //waits: internal abstract fun contributeMainActivity(): MainActivityKt

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeNotificationActivity(): NotificationActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEBWebviewActivity(): EBWebviewActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSelectServerActivity(): SelectServerActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun contributeSelectMembershipActivity(): SelectMembershipActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAboutActivity(): AboutActivity

    //waits: @ContributesAndroidInjector(modules = [WechatLoginActivityFragmentModule::class])
    //waits: internal abstract fun contributeWechatLoginActivity(): WechatLoginActivity

    @ContributesAndroidInjector(modules = [WechatRegisterActivityFragmentModule::class])
    internal abstract fun contributeWechatRegisterActivity(): WechatRegisterActivity

    //waits: @ContributesAndroidInjector(modules = [WechatContinueActivityFragmentModule::class])
    //waits: internal abstract fun contributeWechatContinueActivity(): WechatContinueActivity

    //waits: @ContributesAndroidInjector(modules = [MyAccessPassActivityFragmentModule::class])
    //waits: internal abstract fun contributeMyAccessPassActivity(): MyAccessPassActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEbDMSuggestedListActivity(): EbDMSuggestedListActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEbChatActivity(): EbChatActivity

    @ContributesAndroidInjector
    internal abstract fun contributeIndividualProfileActivity(): UserProfileActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCompleteUserInfoActivity(): CompleteUserInfoActivity

    //waits: @ContributesAndroidInjector(modules = [AttendeeProfileActivityFragmentModule::class])
    //waits: internal abstract fun contributeAttendeeProfileActivity(): AttendeeProfileActivity

    @ContributesAndroidInjector(modules = [ContainerActivityFragmentModule::class])
    internal abstract fun contributeContainerActivity(): ContainerActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMembershipProfileActivity(): MembershipProfileActivity

    @ContributesAndroidInjector(modules = [EditAttendeeActivityFragmentModule::class])
    internal abstract fun contributeEditAttendeeActivity(): EditAttendeeActivity

    @ContributesAndroidInjector(modules = [EditAdministrativeActivityFragmentModule::class])
    internal abstract fun contributeEditAdministrativeActivity(): EditAdministrativeActivity

    @ContributesAndroidInjector(modules = [SettingsActivityFragmentModule::class])
    internal abstract fun contributeSettingActivityKt(): SettingActivityKt

    //waits: @ContributesAndroidInjector(modules = [SearchAttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeSearchAttendeeActivity(): SearchAttendeeActivity

    //waits: @ContributesAndroidInjector(modules = [TicketAttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeTicketAttendeeActivity(): TicketAttendeeActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEventDirectoryInactiveActivity(): EventDirectoryInactiveActivity

    @ContributesAndroidInjector(modules = [ChooseFileActivityFragmentModule::class])
    internal abstract fun contributeChooseFileActivity(): ChooseFileActivity

    @ContributesAndroidInjector(modules = [ChooseFileActivityFragmentModule::class])
    internal abstract fun contributeAttendeeFileUpload(): AttendeeFileUpload

    @ContributesAndroidInjector(modules = [ChooseFileActivityFragmentModule::class])
    internal abstract fun contributeFileUploadActivity(): FileUploadActivity

    @ContributesAndroidInjector
    internal abstract fun contributeShowFileActivity(): ShowFileActivity

    @ContributesAndroidInjector
    internal abstract fun contributeShowFileListActivity(): ShowFileListActivity

    //waits: @ContributesAndroidInjector(modules = [AttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeAttendeeActivity(): AttendeeActivity

    @ContributesAndroidInjector(modules = [SelectChoiceActivityFragmentModule::class])
    internal abstract fun contributeSelectChoiceActivity(): SelectChoiceActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeOnBoardingActivity(): OnBoardingActivity

    @ContributesAndroidInjector
    internal abstract fun contributeTutorialActivity(): TutorialActivity

    @ContributesAndroidInjector(modules = [EditMembershipActivityFragmentModule::class])
    internal abstract fun contributeEditMembershipActivity(): EditMembershipActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWXEntryActivity(): WXEntryActivity

    @ContributesAndroidInjector(modules = [BusinessCardActivityFragmentModule::class])
    internal abstract fun contributeBusinessCardActivity(): BusinessCardActivity

    @ContributesAndroidInjector
    internal abstract fun contributeBusinessCardSaveActivity(): BusinessCardSaveActivity

    @ContributesAndroidInjector
    internal abstract fun contributeBusinessCardInfoActivity(): BusinessCardInfoActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMySubscribeActivityKt(): MySubscribeActivityKt

    //waits: @ContributesAndroidInjector(modules = [FavoriteActivityFragmentModule::class])
    //waits: internal abstract fun contributeFavoriteActivity(): FavoriteActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeMyMembershipActivity(): MyMembershipActivity

    @ContributesAndroidInjector(modules = [EbGroupMembersActivityFragmentModule::class])
    internal abstract fun contributeEbGroupMemberActivity(): EbGroupMembersActivity

    @ContributesAndroidInjector
    internal abstract fun contributeRequestMeetingActivity(): RequestMeetingActivity

    @ContributesAndroidInjector
    internal abstract fun contributeReceivedMeetingActivity(): ReceivedMeetingActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun speedNetworkingActivity(): SpeedNetworkingActivity

    //waits: @ContributesAndroidInjector(modules = [RegistrationActivityFragmentModule::class])
    //waits: internal abstract fun contributeRegistrationActivity(): RegistrationActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeRegCommunityInfoActivity(): RegCommunityInfoActivity

    @ContributesAndroidInjector(modules = [EbCommunityLiveWallDetailActivityFragmentModule::class])
    internal abstract fun contributeEbCommunityLiveWallDetailActivity(): EbCommunityLiveWallDetailActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEbCommunityLiveWallEditPostActivity(): EbCommunityLiveWallEditPostActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCommunityGroupActivity(): CommunityGroupActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCommunityGroupAboutActivity(): CommunityGroupAboutActivity

    @ContributesAndroidInjector
    internal abstract fun contributeGroupFileSearchActivity(): FileSearchActivity

    //endregion
}
