/*
 * Stand-in for ImgSel's picture chooser (com.yuyh.library.imgsel) over the phone's gallery, a
 * device: a plain list (android.R.id.list) of the image files in the gallery folder (the shared
 * Pictures folder, which the start runner or a test fills). Tapping a picture marks it; with
 * single choice it is returned at once, else the confirm button (android.R.id.button1) returns
 * the marked ones, as RESULT_OK with the paths in the string list "result".
 */
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ISListActivity extends Activity {

    public static final String CONFIG = "config";

    private final ArrayList<String> chosen = new ArrayList<>();

    /** The gallery: the phone's shared Pictures folder. */
    public static File galleryFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ISListConfig config = (ISListConfig) getIntent().getSerializableExtra(CONFIG);
        getWindow().setStatusBarColor(config.getStatusBarColor());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(config.getTitle());
        title.setTextColor(config.getTitleColor());
        title.setBackgroundColor(config.getTitleBgColor());
        title.setPadding(32, 32, 32, 32);
        root.addView(title);

        final List<String> paths = new ArrayList<>();
        // Only the files directly in the Pictures folder are listed, sorted by path and filtered
        // by extension, whereas the library reads the phone's media store across all folders. A
        // folder that is missing or cannot be read makes listFiles give null, which leaves the
        // list empty.
        File[] files = galleryFolder().listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(config.isMultiSelect() ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, config.isMultiSelect()
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (!config.isMultiSelect()) {
                    chosen.clear();
                    chosen.add(path);
                    done();
                } else if (chosen.contains(path)) {
                    chosen.remove(path);
                } else if (chosen.size() < config.getMaxNum()) {
                    chosen.add(path);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (config.isMultiSelect()) {
            Button sure = new Button(this);
            sure.setId(android.R.id.button1);
            sure.setText("确定");
            sure.setTextColor(config.getBtnTextColor());
            sure.setBackgroundColor(config.getBtnBgColor());
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done();
                }
            });
            root.addView(sure);
        }
        setContentView(root);
    }

    private void done() {
        Intent data = new Intent();
        data.putStringArrayListExtra("result", chosen);
        setResult(RESULT_OK, data);
        finish();
    }
}
