package app.media.parse;

import java.util.ArrayList;

import app.catalog.CatalogLoader;

/**
 * A catalog source that produces top-level VOD groups.
 */
public abstract class PlaylistSource {
	public abstract int getType();
	public abstract String getName();

	public abstract ArrayList<VodItem> loadGroups(CatalogLoader.LoadState state);

	/**
	 * Zero unless a subclass ties the source to a provider id.
	 */
	public int getProviderId() {
		return 0;
	}

	/** Called by CatalogLoader.fetchInto once the source's groups are in the tree; nothing by default. */
	public void onLoaded() {
	}

	/** Called after onLoaded to free what the load held; nothing by default. */
	public void release() {
	}
}
