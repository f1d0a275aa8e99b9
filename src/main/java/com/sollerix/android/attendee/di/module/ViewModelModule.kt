/*
 * Registers the app's ViewModel classes with Dagger so that one ViewModelProvider.Factory can
 * create any of them by class. Each @Binds @IntoMap method adds one entry to a map multibinding.
 * The entry is keyed by the class named in its @ViewModelKey, and its value is the concrete
 * ViewModel bound as ViewModel. Dagger builds the whole map when the component is generated, so
 * declaration order has no meaning and none of these abstract methods is called at run time. Each
 * bound class must itself be constructible by the component, so its constructor dependencies need
 * bindings the component can see.
 */
package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel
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
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun bindMainActivityModel(viewModel: MainActivityViewModel): ViewModel

    /**
     * These bindings add no scope, so each request through the map builds a new instance unless
     * the class itself carries a scope. Keeping one instance across configuration changes is done
     * by ViewModelProvider and its ViewModelStore, not by Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeFeedViewModel::class)
    internal abstract fun bindHomeFeedViewModel(viewModel: HomeFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeGunEventViewModel::class)
    internal abstract fun bindHomeGunEventViewModel(viewModel: HomeGunEventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    internal abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    internal abstract fun bindSignInViewModel(viewModel: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginMagicLinkViewModel::class)
    internal abstract fun bindLoginMagicLinkViewModel(viewModel: LoginMagicLinkViewModel): ViewModel

    /**
     * In every entry the key class and the parameter type are the same class. If they differed,
     * the map would return an instance of the parameter type under the other class's key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    internal abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MyOrgListViewModel::class)
    internal abstract fun bindMyOrgListViewModel(viewModel: MyOrgListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MembershipViewModel::class)
    internal abstract fun bindMembershipViewModel(viewModel: MembershipViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveWallViewModel::class)
    internal abstract fun bindLiveWallViewModel(viewModel: LiveWallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AttendeeListViewModel::class)
    internal abstract fun bindAttendeeListViewModel(viewModel: AttendeeListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AttendeeProfileViewModel::class)
    internal abstract fun bindAttendeeProfileViewModel(viewModel: AttendeeProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupMembersViewModel::class)
    internal abstract fun bindGroupDirectoryViewModel(viewModel: GroupMembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    internal abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanQrCodeViewModel::class)
    internal abstract fun bindScanQrCodeViewModel(viewModel: ScanQrCodeViewModel): ViewModel

    /**
     * BusinessCardViewModel, ShareBusinessCardViewModel, BusinessCardSaveViewModel and
     * BusinessCardInfoViewModel are four separate keys, so a request for one of them never yields
     * another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardViewModel::class)
    internal abstract fun bindBusinessCardViewModel(viewModel: BusinessCardViewModel): ViewModel


    /**
     * The lookup key is SnsLoginViewModel, whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SnsLoginViewModel::class)
    internal abstract fun bindGoogleLoginViewModel(viewModel: SnsLoginViewModel): ViewModel


    /**
     * Stored under UserProfileViewModel; the method name is not part of the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    internal abstract fun bindIndividualProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RepoViewModel::class)
    internal abstract fun bindRepoViewModel(viewModel: RepoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShareBusinessCardViewModel::class)
    internal abstract fun bindShareBusinessCardViewModel(viewModel: ShareBusinessCardViewModel): ViewModel

    /**
     * Keyed by BusinessCardSaveViewModel, the class a caller passes to the factory, not by the
     * method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardSaveViewModel::class)
    internal abstract fun bindBusinessCardSavedViewModel(viewModel: BusinessCardSaveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCardInfoViewModel::class)
    internal abstract fun bindBusinessCardInfoViewModel(viewModel: BusinessCardInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserSettingsViewModel::class)
    internal abstract fun bindUserSettingsViewModel(viewModel: UserSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountViewModel::class)
    internal abstract fun bindDeleteAccountViewModel(viewModel: DeleteAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SwitchAccountViewModel::class)
    internal abstract fun bindSwitchAccountViewModel(viewModel: SwitchAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupViewModel::class)
    internal abstract fun bindCommunityGroupViewModel(viewModel: CommunityGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupLiveWallViewModel::class)
    internal abstract fun bindCommunityGroupLiveWallViewModel(viewModel: CommunityGroupLiveWallViewModel): ViewModel

    /**
     * Keyed by CommunityFilesViewModel; callers request that class, and nothing is derived from
     * the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityFilesViewModel::class)
    internal abstract fun bindCommunityGroupFilesViewModel(viewModel: CommunityFilesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DmThreadViewModel::class)
    internal abstract fun bindDmThreadViewModel(viewModel: DmThreadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeetingRequestViewModel::class)
    internal abstract fun bindMeetingRequestViewModel(viewModel: MeetingRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserAccountDetailViewModel::class)
    internal abstract fun bindUserAccountDetailViewModel(viewModel: UserAccountDetailViewModel): ViewModel

    /**
     * CommunityGroupMembersViewModel is a different key from the GroupMembersViewModel bound
     * earlier, so each class yields its own ViewModel type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupMembersViewModel::class)
    internal abstract fun bindCommunityGroupMembersViewModel(viewModel: CommunityGroupMembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityGroupInformationViewModel::class)
    internal abstract fun bindCommunityGroupInformationViewModel(viewModel: CommunityGroupInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EbCommunityLiveWallLikesViewModel::class)
    internal abstract fun bindEbCommunityLiveWallLikesViewModel(viewModel: EbCommunityLiveWallLikesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    internal abstract fun bindCommentViewModel(viewModel: CommentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpeedNetworkingViewModel::class)
    internal abstract fun speedNetworkingViewModel(viewModel: SpeedNetworkingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpeedNetworkingOnlineAttendeesViewModel::class)
    internal abstract fun speedNetworkingOnlineAttendeesViewModel(viewModel: SpeedNetworkingOnlineAttendeesViewModel): ViewModel

    /**
     * MyMembershipViewModel and MembershipViewModel are different classes, so each has its own
     * entry and its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyMembershipViewModel::class)
    internal abstract fun bindMyMembershipViewModel(viewModel: MyMembershipViewModel): ViewModel

    /**
     * Lookup uses SuggestedViewModel; bindEbSuggestedListActivityModel is only the declaration's
     * name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SuggestedViewModel::class)
    internal abstract fun bindEbSuggestedListActivityModel(viewModel: SuggestedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberRedirectViewModel::class)
    internal abstract fun bindMemberRedirectViewModel(viewModel: MemberRedirectViewModel): ViewModel

    
}
