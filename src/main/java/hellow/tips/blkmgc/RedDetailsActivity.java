package hellow.tips.blkmgc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the headline and details that a topic screen hands on.
 */
public class RedDetailsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.red_details);

		((TextView) findViewById(R.id.headline)).setText(getIntent().getStringExtra(Red1AG.KEY_HEADLINE));
		((TextView) findViewById(R.id.details)).setText(getIntent().getStringExtra(Red1AG.KEY_DETAILS));
	}
}
