/*
 * Screen for editing the saved content: after the layout and the navigation action bar are set up,
 * onPostCreate fills the text field with the content stored by SettingManager, and the confirm
 * action writes the edited text back before returning to PreviewActivity. Both confirm and the Up
 * button start PreviewActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing preview instance in
 * the task is brought forward and the activities above it are finished. Analytics page and session
 * tracking are paired across onResume and onPause under the page name "edit".
 */
package com.zensavel.lianzidashi.ui.v1.content.edit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.SettingManager;
import com.zensavel.lianzidashi.biz.v1.bean.EditContent;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

public class EditActivity extends AppCompatActivity {
    private EditText editText;
    private String TAG = EditActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);
        ActionBar actionBar=getSupportActionBar();
        // The Up arrow needs an action bar from the theme, and requireNonNull fails at once with
        // NullPointerException if the theme has none.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.edit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("edit");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page before onPause, the reverse of the order in onResume, so page timing sits
        // inside the session.
        MobclickAgent.onPageEnd("edit");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Looked up here, after onCreate has inflated the layout, and read later by the confirm
        // action.
        editText=findViewById(R.id.et_content_change);
        EditContent editContent=SettingManager.getSingleton().getEditContent(this);
        String content=editContent.getContent();
        editText.setText(content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem confirmItem = menu.add(R.string.confirm);
        confirmItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        confirmItem.setOnMenuItemClickListener(item->{
            // Reloads the stored object and changes only its content, so any other fields it holds
            // are written back unchanged.
            EditContent  editContent=SettingManager.getSingleton().getEditContent(this);
            String content=editText.getText().toString();
            editContent.setContent(content);
            SettingManager.getSingleton().setEditContent(editContent, this);
            Log.d(TAG, "edit content: "+content);
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            MobclickAgent.onEvent(this, "edit.confirm");
            return true;
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // respond to the action bar's Up/Home button
                Intent intent = new Intent(this, PreviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
