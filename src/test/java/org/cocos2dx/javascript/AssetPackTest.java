/*
 * Follows one asset pack from absent to fetched to removed, reading each state from the
 * infoAssetPack calls the script receives. The pack's two files are written into a store folder
 * under the cache, and that folder's path is set as a system property before any pack call. A
 * fetch of a pack with no folder is checked last.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.assetpacks.c;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

public class AssetPackTest extends ShellTest {
    private static String info(String pack, int code) {
        return "NativeJavaBridge.instance.infoAssetPack('" + pack + "'," + code + ");";
    }

    @Test
    public void fetchStatesLocationAndRemovalOfAPack() throws Exception {
        start();
        File store = new File(activity.getCacheDir(), "store");
        new File(store, "level2").mkdirs();
        for (String name : new String[]{"map.json", "tiles.png"}) {
            try (FileWriter writer = new FileWriter(new File(store, "level2/" + name))) {
                writer.write("content of " + name);
            }
        }
        // The property must be set before the first pack call below.
        System.setProperty(c.STORE_PROPERTY, store.getPath());

        AppActivity.getPackStates("level2");
        idle();
        // The same -4 appears again after removePack, so the test expects it both before a fetch
        // and after removal.
        assertEquals(info("level2", -4), lastEval());
        // Before a fetch the location is the empty string, not null.
        assertEquals("", AppActivity.getPackLocation("level2"));

        AppActivity.fetch("level2");
        idle();
        // subList(1, …) drops the first script call, the -4 state answer. Of what remains, the
        // first entry must be a two-digit value from 10 to 99, followed by 100 and then 200.
        List<String> progress = evals().subList(1, evals().size());
        assertEquals(List.of(info("level2", 100), info("level2", 200)), progress.subList(1, 3));
        assertTrue(progress.get(0), progress.get(0).matches(".*'level2',[1-9][0-9]\\);"));
        AppActivity.getPackStates("level2");
        idle();
        assertEquals(info("level2", 200), lastEval());
        File copy = new File(activity.getFilesDir(), "game");
        assertTrue(AppActivity.copyPackDir(AppActivity.getPackLocation("level2"), copy.getPath()));
        // The copy holds exactly the two files written above.
        assertEquals(2, copy.list().length);

        AppActivity.removePack("level2");
        AppActivity.getPackStates("level2");
        idle();
        assertEquals(info("level2", -4), lastEval());

        AppActivity.fetch("missing");
        idle();
        assertTrue(evals().contains(info("missing", -1)));
    }
}
