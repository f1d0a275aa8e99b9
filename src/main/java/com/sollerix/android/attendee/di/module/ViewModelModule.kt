package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ag
import androidx.lifecycle.ai

import com.sollerix.android.attendee.di.factory.ViewModelFactory
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.community.files.CommunityFilesViewModel
import com.sollerix.android.attendee.ui.community.group.CommunityGroupViewModel
import com.sollerix.android.attendee.ui.community.group.about.information.CommunityGroupInformationViewModel
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel
import com.sollerix.android.attendee.ui.community.group.livewall.CommunityGroupLiveWallViewModel
import com.sollerix.android.attendee.ui.homepage.HomeFeedViewModel
import com.sollerix.android.attendee.ui.homepage.HomeGunEventViewModel
import com.sollerix.android.attendee.ui.magiclink.LoginMagicLinkViewModel
import com.sollerix.android.attendee.ui.me.MyOrgListViewModel
import com.sollerix.android.attendee.ui.me.SwitchAccountViewModel
import com.sollerix.android.attendee.ui.mymembership.MyMembershipViewModel
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.SpeedNetworkingOnlineAttendeesViewModel
import com.sollerix.android.attendee.viewmodel.AttendeeListViewModel
import com.sollerix.android.attendee.viewmodel.AttendeeProfileViewModel
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel
import com.sollerix.android.attendee.viewmodel.BusinessCardSaveViewModel
import com.sollerix.android.attendee.viewmodel.BusinessCardViewModel
import com.sollerix.android.attendee.viewmodel.ChangePasswordViewModel
import com.sollerix.android.attendee.viewmodel.CommentViewModel
import com.sollerix.android.attendee.viewmodel.DeleteAccountViewModel
import com.sollerix.android.attendee.viewmodel.DmThreadViewModel
import com.sollerix.android.attendee.viewmodel.EbCommunityLiveWallLikesViewModel
import com.sollerix.android.attendee.viewmodel.ForgotPasswordViewModel
import com.sollerix.android.attendee.viewmodel.GroupMembersViewModel
import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import com.sollerix.android.attendee.viewmodel.MembershipViewModel
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.sollerix.android.attendee.viewmodel.RepoViewModel
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel
import com.sollerix.android.attendee.viewmodel.SettingsViewModel
import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel
import com.sollerix.android.attendee.viewmodel.SignInViewModel
import com.sollerix.android.attendee.viewmodel.SignUpViewModel
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.sollerix.android.attendee.viewmodel.UserProfileViewModel
import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel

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
     * ViewModelFactory is exposed as the lifecycle factory type ai.b_2, so it is the type callers
     * should request rather than constructing ViewModels directly.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ai.b_2
    /**
     * The return type ag is widened from each ViewModel, so the map value type stays uniform. A
     * ViewModel left out of this module cannot be obtained through the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun bindMainActivityModel(viewModel: MainActivityViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(HomeFeedViewModel::class)
    internal abstract fun bindHomeFeedViewModel(viewModel: HomeFeedViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(HomeGunEventViewModel::class)
    internal abstract fun bindHomeGunEventViewModel(viewModel: HomeGunEventViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    internal abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    internal abstract fun bindSignInViewModel(viewModel: SignInViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(LoginMagicLinkViewModel::class)
    internal abstract fun bindLoginMagicLinkViewModel(viewModel: LoginMagicLinkViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    internal abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ag


    @Binds
    @IntoMap
    @ViewModelKey(MyOrgListViewModel::class)
    internal abstract fun bindMyOrgListViewModel(viewModel: MyOrgListViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(MembershipViewModel::class)
    internal abstract fun bindMembershipViewModel(viewModel: MembershipViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(LiveWallViewModel::class)
    internal abstract fun bindLiveWallViewModel(viewModel: LiveWallViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(AttendeeListViewModel::class)
    internal abstract fun bindAttendeeListViewModel(viewModel: AttendeeListViewModel): ag


    @Binds
    @IntoMap
    @ViewModelKey(AttendeeProfileViewModel::class)
    internal abstract fun bindAttendeeProfileViewModel(viewModel: AttendeeProfileViewModel): ag

    /**
     * The method name says GroupDirectory, but the key is GroupMembersViewModel. The key decides
     * the lookup, not the name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GroupMembersViewModel::class)
    internal abstract fun bindGroupDirectoryViewModel(viewModel: GroupMembersViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    internal abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(ScanQrCodeViewModel::class)
    internal abstract fun bindScanQrCodeViewModel(viewModel: ScanQrCodeViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardViewModel::class)
    internal abstract fun bindBusinessCardViewModel(viewModel: BusinessCardViewModel): ag


    /**
     * The key is SnsLoginViewModel, whatever the method name suggests, and all social login
     * screens resolve through this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SnsLoginViewModel::class)
    internal abstract fun bindGoogleLoginViewModel(viewModel: SnsLoginViewModel): ag


    /**
     * This entry is keyed by UserProfileViewModel, which is distinct from AttendeeProfileViewModel
     * above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    internal abstract fun bindIndividualProfileViewModel(viewModel: UserProfileViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(RepoViewModel::class)
    internal abstract fun bindRepoViewModel(viewModel: RepoViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(ShareBusinessCardViewModel::class)
    internal abstract fun bindShareBusinessCardViewModel(viewModel: ShareBusinessCardViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardSaveViewModel::class)
    internal abstract fun bindBusinessCardSavedViewModel(viewModel: BusinessCardSaveViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardInfoViewModel::class)
    internal abstract fun bindBusinessCardInfoViewModel(viewModel: BusinessCardInfoViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(UserSettingsViewModel::class)
    internal abstract fun bindUserSettingsViewModel(viewModel: UserSettingsViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountViewModel::class)
    internal abstract fun bindDeleteAccountViewModel(viewModel: DeleteAccountViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(SwitchAccountViewModel::class)
    internal abstract fun bindSwitchAccountViewModel(viewModel: SwitchAccountViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupViewModel::class)
    internal abstract fun bindCommunityGroupViewModel(viewModel: CommunityGroupViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupLiveWallViewModel::class)
    internal abstract fun bindCommunityGroupLiveWallViewModel(viewModel: CommunityGroupLiveWallViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(CommunityFilesViewModel::class)
    internal abstract fun bindCommunityGroupFilesViewModel(viewModel: CommunityFilesViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(DmThreadViewModel::class)
    internal abstract fun bindDmThreadViewModel(viewModel: DmThreadViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(MeetingRequestViewModel::class)
    internal abstract fun bindMeetingRequestViewModel(viewModel: MeetingRequestViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(UserAccountDetailViewModel::class)
    internal abstract fun bindUserAccountDetailViewModel(viewModel: UserAccountDetailViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupMembersViewModel::class)
    internal abstract fun bindCommunityGroupMembersViewModel(viewModel: CommunityGroupMembersViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupInformationViewModel::class)
    internal abstract fun bindCommunityGroupInformationViewModel(viewModel: CommunityGroupInformationViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(EbCommunityLiveWallLikesViewModel::class)
    internal abstract fun bindEbCommunityLiveWallLikesViewModel(viewModel: EbCommunityLiveWallLikesViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    internal abstract fun bindCommentViewModel(viewModel: CommentViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(SpeedNetworkingViewModel::class)
    internal abstract fun speedNetworkingViewModel(viewModel: SpeedNetworkingViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(SpeedNetworkingOnlineAttendeesViewModel::class)
    internal abstract fun speedNetworkingOnlineAttendeesViewModel(viewModel: SpeedNetworkingOnlineAttendeesViewModel): ag

    @Binds
    @IntoMap
    @ViewModelKey(MyMembershipViewModel::class)
    internal abstract fun bindMyMembershipViewModel(viewModel: MyMembershipViewModel): ag

    /**
     * Keyed by SuggestedViewModel, and the method name does not affect the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SuggestedViewModel::class)
    internal abstract fun bindEbSuggestedListActivityModel(viewModel: SuggestedViewModel): ag

    
}
