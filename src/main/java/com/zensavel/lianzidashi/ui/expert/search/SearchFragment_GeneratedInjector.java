/*
 * Declares the hook through which the dependency graph fills a SearchFragment's injected fields.
 */
package com.zensavel.lianzidashi.ui.expert.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment fragment);
}
