/*
 * Declares the hook that injects dependencies into an ImportFontActivity.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

public interface ImportFontActivity_GeneratedInjector {
  void injectImportFontActivity(ImportFontActivity importFontActivity);
}
