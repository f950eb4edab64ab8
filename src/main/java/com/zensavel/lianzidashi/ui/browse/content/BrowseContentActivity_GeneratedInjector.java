/*
 * Hilt entry point in the activity component that exposes a method for injecting a
 * BrowseContentActivity. Hilt's activity wiring calls it during creation to fill the activity's
 * injected fields.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseContentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowseContentActivity_GeneratedInjector {
  void injectBrowseContentActivity(BrowseContentActivity browseContentActivity);
}
