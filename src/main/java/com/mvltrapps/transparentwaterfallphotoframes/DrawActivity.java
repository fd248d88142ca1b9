/*
 * Shows the style choices through StyleAdapter2. Choosing one starts Draw2Activity with its
 * position in the int extra "style", which Draw2Activity hands to MyView.setStyle as an index into
 * its colours, so positions must stay within that array.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StyleAdapter2;

/**
 * The 8 drawing styles; a choice opens Draw2Activity in that style.
 */
public final class DrawActivity extends AppCompatActivity {

    /** Told of the style chosen. */
    public interface StyleListener {
        void onStyleSelected(int style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        ((RecyclerView) findViewById(R.id.styles)).setAdapter(new StyleAdapter2(style ->
                startActivity(new Intent(this, Draw2Activity.class).putExtra("style", style))));
    }
}
