/*
 * Hilt entry point, installed in the fragment component, through which the generated fragment base
 * class injects this fragment.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileHandWriteBoardFragment_GeneratedInjector {
  void injectMobileHandWriteBoardFragment(MobileHandWriteBoardFragment mobileHandWriteBoardFragment);
}
