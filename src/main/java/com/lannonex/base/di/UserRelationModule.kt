package com.lannonex.base.di

import com.lannonex.base.relation.FollowingUserDao
import com.lannonex.base.relation.UserRelationDataBase
import com.lannonex.base.relation.UserRelationRepository
import com.lannonex.base.user.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import kotlinx.coroutines.CoroutineScope

/**
 * Installed in AuthUserComponent: every signed-in user gets their own relation database (its file
 * name carries the user), DAO and repository, and the repository works in that user's scope.
 * Internal like the database and DAO it hands out.
 */
@Module
@InstallIn(AuthUserComponent::class)
internal class UserRelationModule {

    @AuthUserScope
    @Provides
    fun provideUserRelationDatabase(): UserRelationDataBase = UserRelationDataBase.buildDatabase()

    @AuthUserScope
    @Provides
    fun provideUserRelationDao(database: UserRelationDataBase): FollowingUserDao =
        database.getFollowingUserDao()

    @AuthUserScope
    @Provides
    fun provideUserRelationRepository(
        dao: FollowingUserDao,
        userScope: CoroutineScope,
        userRepository: UserRepository
    ): UserRelationRepository = UserRelationRepository(dao, userScope, userRepository)
}
