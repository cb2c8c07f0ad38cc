/*
 * Shows one text item: onCreate inflates the item layout and copies the "product" string extra
 * from the launching intent into the product label. If the intent carries no such extra,
 * getStringExtra returns null and the label is given null.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class SMSSingleListItem extends Activity {
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // getting intent data
	        Intent intent = getIntent();
	 
	        setContentView(R.layout.smssingle_list_item_view);
	        TextView productLabel = (TextView) findViewById(R.id.product_label);
	        ImageView photo=(ImageView)findViewById(R.id.imageView1);
	 
	        // Get the product text passed by the previous activity
	        String product = intent.getStringExtra("product");
	        
	        
	        productLabel.setText(product);
	        
	        
	        
	}
}
