/*
 * Collects typed text for ThirdActivity. The done button puts the EditText contents into a result
 * intent under "text", marks the result OK and closes the screen, so the caller reads the text in
 * onActivityResult.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for a text and returns it to ThirdActivity under the extra "text".
 */
public final class TextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        findViewById(R.id.done).setOnClickListener(v -> {
            // An empty field still returns RESULT_OK with an empty string, and ThirdActivity's
            // isEmpty check then adds nothing.
            setResult(RESULT_OK, new Intent().putExtra("text", ((EditText) findViewById(R.id.text)).getText().toString()));
            finish();
        });
    }
}
