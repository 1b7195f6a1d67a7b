/*
 * Checks that the manifest starts an OlxIdApplication whose app component is also the one returned
 * for AppComponent, and that the component's database helper opens its database.
 */
package sea.olxsulley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import olx.presentation.dependency.components.AppComponent;
import sea.olxsulley.dependency.components.OlxIdAppComponent;

@RunWith(RobolectricTestRunner.class)
public class OlxIdApplicationTest {

    @Test
    public void startsFromTheManifestAndBuildsTheAppComponent() {
        OlxIdApplication application = (OlxIdApplication) RuntimeEnvironment.getApplication();
        OlxIdAppComponent component = application.getComponent();

        assertSame(component, application.getComponent(AppComponent.class));
        SQLiteOpenHelper helper = component.getDatabaseHelper();
        // Two calls give the same helper object.
        assertSame(helper, component.getDatabaseHelper());
        assertEquals("olxid.db", helper.getDatabaseName());
        // Opening for writing creates the database, so a failing creation fails the test.
        helper.getWritableDatabase();
    }
}
