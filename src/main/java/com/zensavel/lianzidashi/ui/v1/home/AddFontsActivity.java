/*
 * Hosts the add-fonts navigation fragment and shows an action bar with an up arrow, titled "添加".
 * Page time is reported to the Umeng agent under "addFonts", started in onResume and ended in
 * onPause. Pressing up opens EditFontsActivity with CLEAR_TOP.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.zensavel.lianzidashi.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class AddFontsActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_fonts);

    NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    NavigationUI.setupActionBarWithNavController(this, navController);

    ActionBar actionBar = getSupportActionBar();
    // Throws NullPointerException here if the theme supplies no action bar, instead of failing on
    // the calls below.
    actionBar = Objects.requireNonNull(actionBar);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle("添加");
  }

  @Override
  protected void onResume() {
    super.onResume();

    MobclickAgent.onResume(this);
    MobclickAgent.onPageStart("addFonts");
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Ends the page before pausing the agent, the reverse of the order used in onResume.
    MobclickAgent.onPageEnd("addFonts");
    MobclickAgent.onPause(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    switch (itemId) {
      case android.R.id.home: {
        Intent intent = new Intent(this, EditFontsActivity.class);
        // If EditFontsActivity is already in the task, the activities above it, including this
        // one, are cleared instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        return true;
      }
    }
    // Any other item gets the default handling.
    return super.onOptionsItemSelected(item);
  }
}
