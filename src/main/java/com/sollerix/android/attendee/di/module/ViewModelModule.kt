package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sollerix.android.attendee.di.factory.ViewModelFactory
import com.sollerix.android.attendee.di.factory.ViewModelKey
//waits: import com.sollerix.android.attendee.ui.community.files.CommunityFilesViewModel
//waits: import com.sollerix.android.attendee.ui.community.group.CommunityGroupViewModel
//waits: import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationViewModel
//waits: import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel
//waits: import com.sollerix.android.attendee.ui.community.group.livewall.CommunityGroupLiveWallViewModel
//waits: import com.sollerix.android.attendee.ui.homepage.HomeFeedViewModel
//waits: import com.sollerix.android.attendee.ui.homepage.HomeGunEventViewModel
//waits: import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkViewModel
//waits: import com.sollerix.android.attendee.ui.me.MyOrgListViewModel
//waits: import com.sollerix.android.attendee.ui.me.SwitchAccountViewModel
//waits: import com.sollerix.android.attendee.ui.mymembership.MyMembershipViewModel
//waits: import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
//waits: import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.SpeedNetworkingOnlineAttendeesViewModel
//waits: import com.sollerix.android.attendee.viewmodel.AttendeeListViewModel
//waits: import com.sollerix.android.attendee.viewmodel.AttendeeProfileViewModel
//waits: import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
//waits: import com.sollerix.android.attendee.viewmodel.BusinessCardSaveViewModel
import com.sollerix.android.attendee.viewmodel.BusinessCardViewModel
//waits: import com.sollerix.android.attendee.viewmodel.ChangePasswordViewModel
//waits: import com.sollerix.android.attendee.viewmodel.CommentViewModel
//waits: import com.sollerix.android.attendee.viewmodel.DeleteAccountViewModel
//waits: import com.sollerix.android.attendee.viewmodel.DmThreadViewModel
//waits: import com.sollerix.android.attendee.viewmodel.EbCommunityLiveWallLikesViewModel
//waits: import com.sollerix.android.attendee.viewmodel.ForgotPasswordViewModel
//waits: import com.sollerix.android.attendee.viewmodel.GroupMembersViewModel
//waits: import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
//waits: import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
//waits: import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import com.sollerix.android.attendee.viewmodel.MembershipViewModel
//waits: import com.sollerix.android.attendee.viewmodel.NotificationViewModel
//waits: import com.sollerix.android.attendee.viewmodel.RepoViewModel
//waits: import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel
//waits: import com.sollerix.android.attendee.viewmodel.SettingsViewModel
//waits: import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel
//waits: import com.sollerix.android.attendee.viewmodel.SignInViewModel
//waits: import com.sollerix.android.attendee.viewmodel.SignUpViewModel
//waits: import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
//waits: import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
//waits: import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
//waits: import com.sollerix.android.attendee.viewmodel.UserProfileViewModel
//waits: import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Contributes every ViewModel to one multibound map keyed by its class, so a single factory can
 * build any of them. Each class may be bound only once, since Dagger rejects a duplicate map key
 * at compile time.
 */
@Module
internal abstract class ViewModelModule {

    /**
     * ViewModelFactory is exposed as the lifecycle factory type ViewModelProvider.Factory, so it is the type callers
     * should request rather than constructing ViewModels directly.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
    /**
     * The return type ViewModel is widened from each ViewModel, so the map value type stays uniform. A
     * ViewModel left out of this module cannot be obtained through the factory.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(MainActivityViewModel::class)
    //waits: internal abstract fun bindMainActivityModel(viewModel: MainActivityViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(HomeFeedViewModel::class)
    //waits: internal abstract fun bindHomeFeedViewModel(viewModel: HomeFeedViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(HomeGunEventViewModel::class)
    //waits: internal abstract fun bindHomeGunEventViewModel(viewModel: HomeGunEventViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SignUpViewModel::class)
    //waits: internal abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SignInViewModel::class)
    //waits: internal abstract fun bindSignInViewModel(viewModel: SignInViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(LoginMagicLinkViewModel::class)
    //waits: internal abstract fun bindLoginMagicLinkViewModel(viewModel: LoginMagicLinkViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(ForgotPasswordViewModel::class)
    //waits: internal abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel


    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(MyOrgListViewModel::class)
    //waits: internal abstract fun bindMyOrgListViewModel(viewModel: MyOrgListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MembershipViewModel::class)
    internal abstract fun bindMembershipViewModel(viewModel: MembershipViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(LiveWallViewModel::class)
    //waits: internal abstract fun bindLiveWallViewModel(viewModel: LiveWallViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(AttendeeListViewModel::class)
    //waits: internal abstract fun bindAttendeeListViewModel(viewModel: AttendeeListViewModel): ViewModel


    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(AttendeeProfileViewModel::class)
    //waits: internal abstract fun bindAttendeeProfileViewModel(viewModel: AttendeeProfileViewModel): ViewModel

    /**
     * The method name says GroupDirectory, but the key is GroupMembersViewModel. The key decides
     * the lookup, not the name.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(GroupMembersViewModel::class)
    //waits: internal abstract fun bindGroupDirectoryViewModel(viewModel: GroupMembersViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(NotificationViewModel::class)
    //waits: internal abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(ScanQrCodeViewModel::class)
    //waits: internal abstract fun bindScanQrCodeViewModel(viewModel: ScanQrCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardViewModel::class)
    internal abstract fun bindBusinessCardViewModel(viewModel: BusinessCardViewModel): ViewModel


    /**
     * The key is SnsLoginViewModel, whatever the method name suggests, and all social login
     * screens resolve through this entry.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SnsLoginViewModel::class)
    //waits: internal abstract fun bindGoogleLoginViewModel(viewModel: SnsLoginViewModel): ViewModel


    /**
     * This entry is keyed by UserProfileViewModel, which is distinct from AttendeeProfileViewModel
     * above.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(UserProfileViewModel::class)
    //waits: internal abstract fun bindIndividualProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SettingsViewModel::class)
    //waits: internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(RepoViewModel::class)
    //waits: internal abstract fun bindRepoViewModel(viewModel: RepoViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(ShareBusinessCardViewModel::class)
    //waits: internal abstract fun bindShareBusinessCardViewModel(viewModel: ShareBusinessCardViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(BusinessCardSaveViewModel::class)
    //waits: internal abstract fun bindBusinessCardSavedViewModel(viewModel: BusinessCardSaveViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(BusinessCardInfoViewModel::class)
    //waits: internal abstract fun bindBusinessCardInfoViewModel(viewModel: BusinessCardInfoViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(UserSettingsViewModel::class)
    //waits: internal abstract fun bindUserSettingsViewModel(viewModel: UserSettingsViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(ChangePasswordViewModel::class)
    //waits: internal abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(DeleteAccountViewModel::class)
    //waits: internal abstract fun bindDeleteAccountViewModel(viewModel: DeleteAccountViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SwitchAccountViewModel::class)
    //waits: internal abstract fun bindSwitchAccountViewModel(viewModel: SwitchAccountViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityGroupViewModel::class)
    //waits: internal abstract fun bindCommunityGroupViewModel(viewModel: CommunityGroupViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityGroupLiveWallViewModel::class)
    //waits: internal abstract fun bindCommunityGroupLiveWallViewModel(viewModel: CommunityGroupLiveWallViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityFilesViewModel::class)
    //waits: internal abstract fun bindCommunityGroupFilesViewModel(viewModel: CommunityFilesViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(DmThreadViewModel::class)
    //waits: internal abstract fun bindDmThreadViewModel(viewModel: DmThreadViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(MeetingRequestViewModel::class)
    //waits: internal abstract fun bindMeetingRequestViewModel(viewModel: MeetingRequestViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(UserAccountDetailViewModel::class)
    //waits: internal abstract fun bindUserAccountDetailViewModel(viewModel: UserAccountDetailViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityGroupMembersViewModel::class)
    //waits: internal abstract fun bindCommunityGroupMembersViewModel(viewModel: CommunityGroupMembersViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommunityGroupInformationViewModel::class)
    //waits: internal abstract fun bindCommunityGroupInformationViewModel(viewModel: CommunityGroupInformationViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(EbCommunityLiveWallLikesViewModel::class)
    //waits: internal abstract fun bindEbCommunityLiveWallLikesViewModel(viewModel: EbCommunityLiveWallLikesViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(CommentViewModel::class)
    //waits: internal abstract fun bindCommentViewModel(viewModel: CommentViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SpeedNetworkingViewModel::class)
    //waits: internal abstract fun speedNetworkingViewModel(viewModel: SpeedNetworkingViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SpeedNetworkingOnlineAttendeesViewModel::class)
    //waits: internal abstract fun speedNetworkingOnlineAttendeesViewModel(viewModel: SpeedNetworkingOnlineAttendeesViewModel): ViewModel

    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(MyMembershipViewModel::class)
    //waits: internal abstract fun bindMyMembershipViewModel(viewModel: MyMembershipViewModel): ViewModel

    /**
     * Keyed by SuggestedViewModel, and the method name does not affect the key.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @ViewModelKey(SuggestedViewModel::class)
    //waits: internal abstract fun bindEbSuggestedListActivityModel(viewModel: SuggestedViewModel): ViewModel

    
}
