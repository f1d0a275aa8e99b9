package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
//waits: import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
//waits: import com.sollerix.android.attendee.ui.activities.MyAccessPassActivity
//waits: import com.sollerix.android.attendee.ui.activities.NotificationActivity
//waits: import com.sollerix.android.attendee.ui.activities.SelectMembershipActivity
//waits: import com.sollerix.android.attendee.ui.activities.SelectServerActivity
//waits: import com.sollerix.android.attendee.ui.activities.SignInActivity
//waits: import com.sollerix.android.attendee.ui.activities.SignUpActivity
//waits: import com.sollerix.android.attendee.ui.activities.SplashActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.AboutActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardInfoActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.CompleteUserInfoActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.ContainerActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EbChatActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallDetailActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EbCommunityLiveWallEditPostActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EbDMSuggestedListActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EbGroupMembersActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EditAdministrativeActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EditAttendeeActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EditMembershipActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.EventDirectoryInactiveActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.FavoriteActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.LinkedInRegisterActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.LinkedInSignInActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
//waits: import com.sollerix.android.attendee.ui.activitiesKt.MySubscribeActivityKt
//waits: import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.ReceivedMeetingActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.RegCommunityInfoActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.RequestMeetingActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.SearchAttendeeActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.SettingActivityKt
//waits: import com.sollerix.android.attendee.ui.activitiesKt.TicketAttendeeActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.WechatContinueActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.WechatLoginActivity
//waits: import com.sollerix.android.attendee.ui.activitiesKt.WechatRegisterActivity
//waits: import com.sollerix.android.attendee.ui.community.files.search.FileSearchActivity
//waits: import com.sollerix.android.attendee.ui.community.group.CommunityGroupActivity
//waits: import com.sollerix.android.attendee.ui.community.group.about.CommunityGroupAboutActivity
//waits: import com.sollerix.android.attendee.ui.container.ArchNavActivity
//waits: import com.sollerix.android.attendee.ui.mymembership.MyMembershipActivity
//waits: import com.sollerix.android.attendee.ui.sns.SnsAuthenticationOnBoardingActivity
//waits: import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingActivity
//waits: import com.sollerix.android.attendee.ui.tutorial.TutorialActivity
//waits: import com.sollerix.android.attendee.wxapi.WXEntryActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every activity that injects its fields needs an entry here; if one is missing, injecting that
 * activity fails at runtime because no injector factory is found for its class.
 */
@Module
abstract class ActivityModule {

    //region UI Layer (Activity)
    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeArchNavActivity(): ArchNavActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeSignInActivity(): SignInActivity

    //waits: @ContributesAndroidInjector(modules = [SignUpFragmentModule::class])
    //waits: internal abstract fun contributeSignUpActivity(): SignUpActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeLinkedInRegisterActivity(): LinkedInRegisterActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeLinkedInSignInActivity(): LinkedInSignInActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun snsAuthenticationOnBoardingActivity(): SnsAuthenticationOnBoardingActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeSplashActivity(): SplashActivity

    //waits: @ContributesAndroidInjector(modules = [MainActivityFragmentModule::class])
    //waits: internal abstract fun contributeMainActivity(): MainActivityKt

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeNotificationActivity(): NotificationActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeEBWebviewActivity(): EBWebviewActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeSelectServerActivity(): SelectServerActivity

    //waits: @ContributesAndroidInjector(modules = [FragmentModule::class])
    //waits: internal abstract fun contributeSelectMembershipActivity(): SelectMembershipActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeAboutActivity(): AboutActivity

    //waits: @ContributesAndroidInjector(modules = [WechatLoginActivityFragmentModule::class])
    //waits: internal abstract fun contributeWechatLoginActivity(): WechatLoginActivity

    //waits: @ContributesAndroidInjector(modules = [WechatRegisterActivityFragmentModule::class])
    //waits: internal abstract fun contributeWechatRegisterActivity(): WechatRegisterActivity

    //waits: @ContributesAndroidInjector(modules = [WechatContinueActivityFragmentModule::class])
    //waits: internal abstract fun contributeWechatContinueActivity(): WechatContinueActivity

    //waits: @ContributesAndroidInjector(modules = [MyAccessPassActivityFragmentModule::class])
    //waits: internal abstract fun contributeMyAccessPassActivity(): MyAccessPassActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeEbDMSuggestedListActivity(): EbDMSuggestedListActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeEbChatActivity(): EbChatActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeIndividualProfileActivity(): UserProfileActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeCompleteUserInfoActivity(): CompleteUserInfoActivity

    //waits: @ContributesAndroidInjector(modules = [AttendeeProfileActivityFragmentModule::class])
    //waits: internal abstract fun contributeAttendeeProfileActivity(): AttendeeProfileActivity

    //waits: @ContributesAndroidInjector(modules = [ContainerActivityFragmentModule::class])
    //waits: internal abstract fun contributeContainerActivity(): ContainerActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeMembershipProfileActivity(): MembershipProfileActivity

    //waits: @ContributesAndroidInjector(modules = [EditAttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeEditAttendeeActivity(): EditAttendeeActivity

    //waits: @ContributesAndroidInjector(modules = [EditAdministrativeActivityFragmentModule::class])
    //waits: internal abstract fun contributeEditAdministrativeActivity(): EditAdministrativeActivity

    //waits: @ContributesAndroidInjector(modules = [SettingsActivityFragmentModule::class])
    //waits: internal abstract fun contributeSettingActivityKt(): SettingActivityKt

    //waits: @ContributesAndroidInjector(modules = [SearchAttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeSearchAttendeeActivity(): SearchAttendeeActivity

    //waits: @ContributesAndroidInjector(modules = [TicketAttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeTicketAttendeeActivity(): TicketAttendeeActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeEventDirectoryInactiveActivity(): EventDirectoryInactiveActivity

    //waits: @ContributesAndroidInjector(modules = [ChooseFileActivityFragmentModule::class])
    //waits: internal abstract fun contributeChooseFileActivity(): ChooseFileActivity

    //waits: @ContributesAndroidInjector(modules = [AttendeeActivityFragmentModule::class])
    //waits: internal abstract fun contributeAttendeeActivity(): AttendeeActivity

    //waits: @ContributesAndroidInjector(modules = [SelectChoiceActivityFragmentModule::class])
    //waits: internal abstract fun contributeSelectChoiceActivity(): SelectChoiceActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeOnBoardingActivity(): OnBoardingActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeTutorialActivity(): TutorialActivity

    //waits: @ContributesAndroidInjector(modules = [EditMembershipActivityFragmentModule::class])
    //waits: internal abstract fun contributeEditMembershipActivity(): EditMembershipActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeWXEntryActivity(): WXEntryActivity

    //waits: @ContributesAndroidInjector(modules = [BusinessCardActivityFragmentModule::class])
    //waits: internal abstract fun contributeBusinessCardActivity(): BusinessCardActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeBusinessCardSaveActivity(): BusinessCardSaveActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeBusinessCardInfoActivity(): BusinessCardInfoActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeMySubscribeActivityKt(): MySubscribeActivityKt

    //waits: @ContributesAndroidInjector(modules = [FavoriteActivityFragmentModule::class])
    //waits: internal abstract fun contributeFavoriteActivity(): FavoriteActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeMyMembershipActivity(): MyMembershipActivity

    //waits: @ContributesAndroidInjector(modules = [EbGroupMembersActivityFragmentModule::class])
    //waits: internal abstract fun contributeEbGroupMemberActivity(): EbGroupMembersActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeRequestMeetingActivity(): RequestMeetingActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeReceivedMeetingActivity(): ReceivedMeetingActivity

    //waits: @ContributesAndroidInjector(modules = [FragmentModule::class])
    //waits: internal abstract fun speedNetworkingActivity(): SpeedNetworkingActivity

    //waits: @ContributesAndroidInjector(modules = [RegistrationActivityFragmentModule::class])
    //waits: internal abstract fun contributeRegistrationActivity(): RegistrationActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeRegCommunityInfoActivity(): RegCommunityInfoActivity

    //waits: @ContributesAndroidInjector(modules = [EbCommunityLiveWallDetailActivityFragmentModule::class])
    //waits: internal abstract fun contributeEbCommunityLiveWallDetailActivity(): EbCommunityLiveWallDetailActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeEbCommunityLiveWallEditPostActivity(): EbCommunityLiveWallEditPostActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeCommunityGroupActivity(): CommunityGroupActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeCommunityGroupAboutActivity(): CommunityGroupAboutActivity

    //waits: @ContributesAndroidInjector
    //waits: internal abstract fun contributeGroupFileSearchActivity(): FileSearchActivity

    //endregion
}
