/*
 * Expects AppVersion.INSTANCE.version() to report 35 when run under the Robolectric runner.
 */
package app.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {
    @Test
    public void reportsTheRunningSdk() {
        assertEquals(35, AppVersion.INSTANCE.version());
    }
}
