/*
 * Builds the game list screen. It reads R.array.game_names in resource order, wraps each name in a
 * GameItem and hands the list to a GameItemAdapter on a vertical RecyclerView. A row's position
 * therefore equals its array index, which a row tap passes on as the detail screen's "info" extra.
 */
package com.mitetro.paytmgametip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Game list: one GameItem per name in R.array.game_names.
 */
public class PTM_PatTmGameType_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptm_activity_list);

        List<GameItem> data = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.game_names)) {
            GameItem item = new GameItem();
            item.setName(name);
            data.add(item);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GameItemAdapter(this, data));
    }
}
