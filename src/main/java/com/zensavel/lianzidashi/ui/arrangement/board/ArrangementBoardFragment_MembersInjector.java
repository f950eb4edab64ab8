/*
 * Fills the two injected child-fragment fields of ArrangementBoardFragment from Dagger providers.
 * The component builds it through create and then calls injectMembers on each fragment instance.
 * Each injection asks each provider for an instance, so whether fragments share instances depends
 * on the providers' scoping.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFFragment;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArrangementBoardFragment_MembersInjector implements MembersInjector<ArrangementBoardFragment> {
  private final Provider<BoardPDFFragment> boardPDFFragmentProvider;

  private final Provider<BrowseHubFragment> hubFragmentProvider;

  public ArrangementBoardFragment_MembersInjector(Provider<BoardPDFFragment> boardPDFFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    this.boardPDFFragmentProvider = boardPDFFragmentProvider;
    this.hubFragmentProvider = hubFragmentProvider;
  }

  public static MembersInjector<ArrangementBoardFragment> create(
      Provider<BoardPDFFragment> boardPDFFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    return new ArrangementBoardFragment_MembersInjector(boardPDFFragmentProvider, hubFragmentProvider);
  }

  @Override
  public void injectMembers(ArrangementBoardFragment instance) {
    // Providers are asked in field order, board PDF first then hub.
    injectBoardPDFFragment(instance, boardPDFFragmentProvider.get());
    injectHubFragment(instance, hubFragmentProvider.get());
  }

  public static void injectBoardPDFFragment(ArrangementBoardFragment instance,
      BoardPDFFragment boardPDFFragment) {
    // Assigns the field directly, which is why the fragment's injected fields must be non-private.
    instance.boardPDFFragment = boardPDFFragment;
  }

  public static void injectHubFragment(ArrangementBoardFragment instance,
      BrowseHubFragment hubFragment) {
    instance.hubFragment = hubFragment;
  }
}
