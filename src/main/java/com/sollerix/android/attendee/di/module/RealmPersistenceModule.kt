/*
 * Supplies a Realm and ten DAO classes, each wrapping the Realm passed to its provider. Nothing
 * here is scoped, so every request calls Realm.getDefaultInstance() afresh and builds a new DAO.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.CommentLiveWallDao
import com.sollerix.android.attendee.db.LiveWallDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.MembershipGroupDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.OtherUserDao
import com.sollerix.android.attendee.db.RepoDao
import com.sollerix.android.attendee.db.SettingsDao
import com.sollerix.android.attendee.db.UserDao
import dagger.Module
import dagger.Provides
import io.realm.Realm

@Module
class RealmPersistenceModule {

    @Provides
    fun getDatabase(): Realm = Realm.getDefaultInstance()

    @Provides
    fun provideUserDao(realm: Realm): UserDao = UserDao(realm)

    @Provides
    fun provideOtherUserDao(realm: Realm): OtherUserDao = OtherUserDao(realm)

    @Provides
    fun provideRepoDao(realm: Realm): RepoDao = RepoDao(realm)

    @Provides
    fun provideSettingsDao(realm: Realm): SettingsDao = SettingsDao(realm)

    @Provides
    fun provideCommunityDao(realm: Realm): OrganizationDao = OrganizationDao(realm)

    @Provides
    fun provideMembershipDao(realm: Realm): MembershipDao = MembershipDao(realm)

    @Provides
    fun provideMembershipGroupDao(realm: Realm): MembershipGroupDao = MembershipGroupDao(realm)

    @Provides
    fun provideLiveWallDao(realm: Realm): LiveWallDao = LiveWallDao(realm)

    @Provides
    fun provideCommentLiveWallDao(realm: Realm): CommentLiveWallDao = CommentLiveWallDao(realm)

    @Provides
    fun provideBusinessCardDao(realm: Realm): BusinessCardDao = BusinessCardDao(realm)
}
