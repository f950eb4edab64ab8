/*
 * Injects the fields of a BrowseLatticeFragment.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

public interface BrowseLatticeFragment_GeneratedInjector {
  void injectBrowseLatticeFragment(BrowseLatticeFragment browseLatticeFragment);
}
