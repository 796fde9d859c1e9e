package com.lannonex.base.di;

import com.lannonex.base.relation.UserRelationRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

/**
 * The signed-in user's relation repository, fetched through AuthUserComponentManager. Declared in
 * Java so Kotlin callers can use both getUserRelationRepository() and the userRelationRepository
 * property form.
 */
@EntryPoint
@InstallIn(AuthUserComponent.class)
public interface UserRelationEntryPoint {
  UserRelationRepository getUserRelationRepository();
}
