/*
 * Activity whose onCreate only runs the base AppCompatActivity setup and sets no content view.
 */
package olx.modules.entrance;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
