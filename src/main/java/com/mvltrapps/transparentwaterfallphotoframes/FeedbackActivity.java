/*
 * Shares the typed comment as plain text through the system chooser, so the user picks which app
 * sends it. The screen itself sends nothing.
 */
package com.mvltrapps.transparentwaterfallphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A comment field whose text the send button hands to a share chooser.
 */
public final class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.send).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, ((EditText) findViewById(R.id.comment)).getText().toString());
            intent.setType("text/plain");
            // The chooser appears even when a default app for ACTION_SEND exists.
            startActivity(Intent.createChooser(intent, "Send to..."));
        });
    }
}
