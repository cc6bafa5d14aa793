/*
 * Restores the catalog's expanded folders by reading the saved key list from the default file
 * store into the loader's expandedKeys.
 */
package app.jobs;

import app.catalog.CatalogLoader;

import java.util.ArrayList;

import app.cache.FileStore;
import app.cache.StringListReader;

/**
 * Runs once after the catalog service started: reads back the expanded-node keys that
 * setExpanded saved, so folders the user opened stay open across launches.
 */
public final class CatalogTimerTask implements Runnable {
    public final CatalogLoader loader;

    public CatalogTimerTask(CatalogLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        ArrayList<String> keys = new ArrayList<>();
        FileStore.INSTANCE.readFile(FileStore.DefaultStoreName.DEFAULT.name, new StringListReader(keys));
        // Adds to the keys already present rather than replacing them.
        loader.expandedKeys.addAll(keys);
    }
}
