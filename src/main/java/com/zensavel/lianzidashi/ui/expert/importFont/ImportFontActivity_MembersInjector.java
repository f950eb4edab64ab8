/*
 * Fills ImportFontActivity's adapter field from a provider of ImportSettingAdapter.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportFontActivity_MembersInjector implements MembersInjector<ImportFontActivity> {
  private final Provider<ImportSettingAdapter> adapterProvider;

  public ImportFontActivity_MembersInjector(Provider<ImportSettingAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ImportFontActivity> create(
      Provider<ImportSettingAdapter> adapterProvider) {
    return new ImportFontActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ImportFontActivity instance) {
    // The provider is queried on every injection, so each activity gets whatever instance the
    // provider yields at that moment.
    injectAdapter(instance, adapterProvider.get());
  }

  // Static, so the field can also be set without a members injector instance. It writes the public
  // field directly.
  public static void injectAdapter(ImportFontActivity instance, ImportSettingAdapter adapter) {
    instance.adapter = adapter;
  }
}
