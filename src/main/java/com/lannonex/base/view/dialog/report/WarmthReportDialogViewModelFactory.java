/*
 * Creates WarmthReportDialogViewModel for Dagger from a single BaseRepository provider. get() asks
 * the provider once per call and returns a new view model every time. create wraps a provider in a
 * factory, and newInstance is the single constructor call used by get().
 */
package com.lannonex.base.view.dialog.report;

import com.lannonex.base.data.BaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarmthReportDialogViewModelFactory implements Factory<WarmthReportDialogViewModel> {
  public final Provider<BaseRepository> baseRepositoryProvider;

  public WarmthReportDialogViewModelFactory(Provider<BaseRepository> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public WarmthReportDialogViewModel get() {
    // Each call queries the provider anew, so repository sharing depends on the provider's
    // binding.
    return newInstance(baseRepositoryProvider.get());
  }

  public static WarmthReportDialogViewModelFactory create(Provider<BaseRepository> baseRepositoryProvider) {
    return new WarmthReportDialogViewModelFactory(baseRepositoryProvider);
  }

  public static WarmthReportDialogViewModel newInstance(BaseRepository baseRepository) {
    return new WarmthReportDialogViewModel(baseRepository);
  }
}
