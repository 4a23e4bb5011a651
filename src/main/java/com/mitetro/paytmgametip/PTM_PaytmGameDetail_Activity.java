package com.mitetro.paytmgametip;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Game detail: the name and text of the game at the int extra "info", an index into
 * R.array.game_names and R.array.game_texts.
 */
public class PTM_PaytmGameDetail_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptm_activity_game_detail);

        int info = getIntent().getIntExtra("info", 0);
        TextView name = findViewById(R.id.textViewName);
        TextView text = findViewById(R.id.textViewText);
        name.setText(getResources().getStringArray(R.array.game_names)[info]);
        text.setText(getResources().getStringArray(R.array.game_texts)[info]);
    }
}
