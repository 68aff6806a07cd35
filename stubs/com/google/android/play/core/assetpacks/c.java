// Stand-in for the obfuscated Play Asset Delivery library (store service, not rebuilt). The store
// holds each pack as a folder of that name under the folder that the system property STORE_PROPERTY
// names (default: "assetpacks" in the working folder). A fetch copies the pack into the app's files,
// reporting downloading with the bytes so far, then completed; a pack that the store lacks fails.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c {
    public static final String STORE_PROPERTY = "assetpacks.store";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<e> listeners = new ArrayList<>();
    private final Map<String, AssetPackState> failed = new HashMap<>();
    private final File installed;

    c(Context context) {
        installed = new File(context.getFilesDir(), "assetpacks");
    }

    public void a(e listener) {
        listeners.add(listener);
    }

    /**
     * Fetch returns nothing here and copies each pack from a local folder on the main looper,
     * where Play's fetch returns a task and downloads from the store.
     */
    public void b(List<String> packs) {
        for (String pack : packs) {
            handler.post(() -> fetch(pack));
        }
    }

    private void fetch(String pack) {
        File source = new File(System.getProperty(STORE_PROPERTY, "assetpacks"), pack);
        File[] files = source.listFiles();
        if (files == null) {
            report(failed(pack));
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        File target = new File(installed, pack);
        target.mkdirs();
        long done = 0;
        try {
            for (File file : files) {
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(target, file.getName()).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    done += file.length();
                    report(new AssetPackState(2, done, total));
                }
            }
        } catch (IOException ex) {
            report(failed(pack));
            return;
        }
        failed.remove(pack);
        // Goes straight from downloading to completed, skipping the transferring state that Play
        // reports between them.
        report(new AssetPackState(4, total, total));
    }

    private AssetPackState failed(String pack) {
        AssetPackState state = new AssetPackState(5, 0, 0);
        failed.put(pack, state);
        return state;
    }

    private void report(AssetPackState state) {
        for (e listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }

    public i.c.a.d.a.f.e<f> c(List<String> packs) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String pack : packs) {
            File folder = new File(installed, pack);
            long size = 0;
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    size += file.length();
                }
                states.put(pack, new AssetPackState(4, size, size));
            } else {
                states.put(pack, failed.getOrDefault(pack, new AssetPackState(8, 0, 0)));
            }
        }
        return new i.c.a.d.a.f.e<>(new f(states), null);
    }

    public b d(String pack) {
        File folder = new File(installed, pack);
        return folder.isDirectory() ? new b(folder.getAbsolutePath()) : null;
    }

    /**
     * Returns nothing, where Play's removePack returns a task.
     */
    public void e(String pack) {
        File folder = new File(installed, pack);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
    }
}
