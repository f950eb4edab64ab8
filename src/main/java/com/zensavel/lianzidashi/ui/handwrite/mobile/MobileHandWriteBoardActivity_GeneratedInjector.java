/*
 * Hilt entry point, installed in the activity component, through which the generated activity base
 * class injects this activity.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileHandWriteBoardActivity_GeneratedInjector {
  void injectMobileHandWriteBoardActivity(MobileHandWriteBoardActivity mobileHandWriteBoardActivity);
}
