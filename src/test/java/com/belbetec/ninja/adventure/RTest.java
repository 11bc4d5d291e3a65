/*
 * Robolectric tests check the generated resource class against the resources the app actually
 * loads. They check that every constant resolves to its own type and name, that every view id
 * appears in some inflated layout, and that the manifest points at the expected label, icon,
 * banner and Play services version.
 */
package com.belbetec.ninja.adventure;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields include int arrays, which getInt cannot read as resource ids.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String name = context.getResources().getResourceName(field.getInt(null));
                // getResourceName gives "package:type/entry", so the part after the colon, with
                // dots turned into underscores, must equal for example "string/app_name".
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryView() throws Exception {
        for (Field id : R.id.class.getFields()) {
            boolean found = false;
            for (Field layout : R.layout.class.getFields()) {
                // The OR means one layout holding the id is enough, but every layout is still
                // inflated for each id.
                found |= View.inflate(context, layout.getInt(null), null).findViewById(id.getInt(null)) != null;
            }
            assertTrue(id.getName(), found);
        }
    }

    @Test
    public void manifestNamesLauncherResources() throws Exception {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }
}
