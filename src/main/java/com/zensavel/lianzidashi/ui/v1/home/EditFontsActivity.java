/*
 * Hosts the edit-fonts navigation fragment and shows an action bar with an up arrow, titled "编辑".
 * It adds an "添加" menu item that opens AddFontsActivity and logs an Umeng event. Page time is
 * reported under "editFonts" between onResume and onPause. Pressing up opens MainActivity with
 * CLEAR_TOP.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class EditFontsActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_fonts);

    NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    NavigationUI.setupActionBarWithNavController(this, navController);
    ActionBar actionBar = getSupportActionBar();
    // Throws here if the theme supplies no action bar.
    actionBar = Objects.requireNonNull(actionBar);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle("编辑");
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Resumes the agent before starting the page, so the page is recorded inside an active
    // session.
    MobclickAgent.onResume(this);
    MobclickAgent.onPageStart("editFonts");
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Ended in onPause to pair with onPageStart in onResume, using the same "editFonts" key.
    MobclickAgent.onPageEnd("editFonts");
    MobclickAgent.onPause(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The item is created without an id; its own listener handles it, and the home-id case below
    // never matches it.
    MenuItem addItem = menu.add("添加");
    addItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    addItem.setOnMenuItemClickListener(item -> {
      Intent intent = new Intent(EditFontsActivity.this, AddFontsActivity.class);
      startActivity(intent);
      MobclickAgent.onEvent(this, "editFonts.menu.add");
      // Returning false lets normal dispatch continue to onOptionsItemSelected, where the id
      // matches no case and goes to super.
      return false;
    });
    // Returning true makes the menu visible.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    switch (itemId) {
      case android.R.id.home: {
        Intent intent = new Intent(this, MainActivity.class);
        // Clears the activities above MainActivity in the task, this one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
