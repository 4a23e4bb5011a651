/*
 * Builds the start screen. Each name in R.array.guide_names becomes a GuideItem, in resource
 * order, and a GuideItemAdapter shows them in a vertical RecyclerView, in the same
 * ptm_activity_list layout the game list uses. The tests expect the rows "Game Types", "How to
 * Start", "Winning Tips" and "Play Safe", and only row 0 opens another screen.
 */
package com.mitetro.paytmgametip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: the guide list, one GuideItem per name in R.array.guide_names.
 */
public class PTM_Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptm_activity_list);

        List<GuideItem> data = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.guide_names)) {
            GuideItem item = new GuideItem();
            item.setName(name);
            data.add(item);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GuideItemAdapter(this, data));
    }
}
