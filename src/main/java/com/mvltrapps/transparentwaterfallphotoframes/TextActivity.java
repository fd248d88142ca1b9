package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import e.g_2;

/**
 * Asks for a text and returns it to ThirdActivity under the extra "text".
 */
public final class TextActivity extends g_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        findViewById(R.id.done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("text", ((EditText) findViewById(R.id.text)).getText().toString()));
            finish();
        });
    }
}
