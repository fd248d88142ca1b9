package com.mvltrapps.transparentwaterfallphotoframes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener2;
import app.ui.PanelToggleListener;
import app.ui.SaveClickListener;
import app.ui.Style2Adapter;

/**
 * Finger drawing in the style of extra "style", which the styles panel changes; save goes on to
 * decorating the drawing.
 */
public final class Draw2Activity extends AppCompatActivity {

    /** Told of the style chosen. */
    public interface StyleListener {
        void onStyleSelected(int style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw2);
        MyView drawing = findViewById(R.id.drwingView);
        drawing.setStyle(getIntent().getIntExtra("style", 0));
        ((RecyclerView) findViewById(R.id.styles)).setAdapter(new Style2Adapter(drawing::setStyle));
        findViewById(R.id.stylesButton).setOnClickListener(new PanelToggleListener(this, 0));
        findViewById(R.id.clear).setOnClickListener(new ActionClickListener2(this, 0));
        findViewById(R.id.save).setOnClickListener(new SaveClickListener(this, 0));
    }
}
