/*
 * Hosts the preview navigation graph and titles the action bar with the current font's display
 * name. It adds two always-shown menu actions: one opens the editor, the other opens the poetry
 * list for a result. The Up button goes to MainActivity instead of navigating within the graph.
 * Between onResume and onPause the screen is kept awake and the analytics page "preview" is open.
 */
package com.zensavel.lianzidashi.ui.v1.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.ui.v1.content.edit.EditActivity;
import com.zensavel.lianzidashi.ui.v1.poetry.PoetryListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class PreviewActivity extends AppCompatActivity {

    /**
     * Request code for launching the poetry list; PreviewFragment also passes it when starting
     * StrokeActivity.
     */
    public static int REQUEST_CODE_POETRY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);
        // Throws if the theme provides no support action bar.
        ActionBar supportActionBar = Objects.requireNonNull(getSupportActionBar());
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The title is set only at creation, so a font chosen elsewhere shows up only after the
        // activity is recreated.
        supportActionBar.setTitle(FontManager.getSingleton().getCurrentFont(this).getDisplayName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart( "preview" );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Make sure the screen wont be locked while this activity displayed
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd( "preview" );
        MobclickAgent.onPause(this);
        // Clearing the flag lets the device lock normally once this screen is no longer in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        MenuItem itemEdit = menu.add(R.string.edit);
        itemEdit.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        itemEdit.setOnMenuItemClickListener(menuItem -> {
            Intent intent = new Intent(this, EditActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(this, "preview.edit" );
            // menu.add(titleRes) gives the item no id, so after this returns false the item still
            // reaches onOptionsItemSelected, which passes it to super.
            return false;
        });

        MenuItem itemPoetry = menu.add(R.string.poetry_itemTitle);
        itemPoetry.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        itemPoetry.setOnMenuItemClickListener(menuItem -> {
            Intent intent = new Intent(this, PoetryListActivity.class);
            startActivityForResult(intent, REQUEST_CODE_POETRY);
            MobclickAgent.onEvent(this, "preview.poetry" );
            return false;
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up starts MainActivity with CLEAR_TOP, closing the activities above an existing
        // MainActivity in the task.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
