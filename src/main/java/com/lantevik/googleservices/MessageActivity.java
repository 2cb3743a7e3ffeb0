/*
 * Reads the extras that IntentHelper packs. It shows the message in a single TextView, copies the
 * result extras into the returned data and sets the result code during onCreate.
 */
package com.lantevik.googleservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one message. Its result is set at once, so Back returns it; when finishOnTouch is set, a
 * tap on the text closes it too.
 */
public class MessageActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    TextView text = new TextView(this);
    text.setText(intent.getStringExtra(IntentHelper.EXTRA_MESSAGE));
    setContentView(text);
    Intent data = new Intent();
    // Null when the caller gave no extras; the data intent then stays empty.
    Bundle extras = intent.getBundleExtra(IntentHelper.EXTRA_RESULT_EXTRAS);
    if (extras != null) {
      data.putExtras(extras);
    }
    // Falls back to RESULT_CANCELED when the extra is missing, so an intent not built by
    // IntentHelper reads as cancelled.
    setResult(intent.getIntExtra(IntentHelper.EXTRA_RESULT_CODE, RESULT_CANCELED), data);
    if (intent.getBooleanExtra(IntentHelper.EXTRA_FINISH_ON_TOUCH, false)) {
      text.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    }
  }
}
