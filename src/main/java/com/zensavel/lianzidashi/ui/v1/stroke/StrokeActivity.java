package com.zensavel.lianzidashi.ui.v1.stroke;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;

import java.util.Objects;

/**
 * Hosts the stroke practice graph, which starts at StrokeFragment. Started from the preview, which
 * it returns to on Up.
 */
public class StrokeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);
        // Fails at once if the theme provides no action bar.
        ActionBar supportActionBar = Objects.requireNonNull(getSupportActionBar());
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Practice uses the current font, so its name is the title, as on the preview.
        supportActionBar.setTitle(FontManager.getSingleton().getCurrentFont(this).getDisplayName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen, which uncovers the preview that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
