/*
 * Builds MenstrualPatternViewModel objects for Dagger. get() asks each of its two providers for a
 * repository, BaseRepository first and then MenstrualRecordRepository, and passes both to
 * newInstance. No instance is cached, so every get() gives a new view model and queries both
 * providers again. create and newInstance let callers build the factory or the view model without
 * the other.
 */
package com.lannonex.base.view.dialog.menstrual;

import com.lannonex.base.data.BaseRepository;
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenstrualPatternViewModelFactory implements Factory<MenstrualPatternViewModel> {
  public final Provider<BaseRepository> baseRepositoryProvider;

  public final Provider<MenstrualRecordRepository> menstrualRecordRepositoryProvider;

  public MenstrualPatternViewModelFactory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<MenstrualRecordRepository> menstrualRecordRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.menstrualRecordRepositoryProvider = menstrualRecordRepositoryProvider;
  }

  @Override
  public MenstrualPatternViewModel get() {
    // Whether the repositories are shared or fresh depends on each provider's binding, not on this
    // factory.
    return newInstance(baseRepositoryProvider.get(), menstrualRecordRepositoryProvider.get());
  }

  public static MenstrualPatternViewModelFactory create(
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<MenstrualRecordRepository> menstrualRecordRepositoryProvider) {
    return new MenstrualPatternViewModelFactory(baseRepositoryProvider, menstrualRecordRepositoryProvider);
  }

  public static MenstrualPatternViewModel newInstance(BaseRepository baseRepository,
      MenstrualRecordRepository menstrualRecordRepository) {
    // This is the single constructor call, so a change to the view model's constructor parameters
    // must be mirrored here and in get().
    return new MenstrualPatternViewModel(baseRepository, menstrualRecordRepository);
  }
}
