/*
 * Presents one provider's channel session as a playlist source of type 1, gathering its variants
 * under a single top-level group named after the provider.
 */
package app.media.parse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.catalog.CatalogLoader;
import app.channel.CategoryType;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;

public final class SingleGroupSource extends PlaylistSource {
	public final ProviderRepository.Provider provider;
	public final int providerId;
	public final String name;

	public SingleGroupSource(ProviderRepository.Provider provider) {
		this.provider = provider;
		providerId = provider.id;
		name = provider.name;
	}

	@Override
	public int getProviderId() {
		return providerId;
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ArrayList<VodItem> loadGroups(CatalogLoader.LoadState state) {
		boolean a;
		ArrayList<VodItem> groups = new ArrayList<>();
		// An inactive provider or an empty variant list yields an empty result, not an empty
		// group.
		if (!provider.active) {
			return groups;
		}

		ChannelSource session = provider.session;
		// An active provider is expected to have a session; a null one throws here.
		Objects.requireNonNull(session);
		List<VodItem> v = session.getVariants(null, state);
		if (v.isEmpty()) {
			return groups;
		}

		VodItem group = new VodItem(null, CategoryType.Group);
		group.info.title = provider.name;
		a = groups.add(group);
		Iterator<VodItem> iterator = v.iterator();
		while (iterator.hasNext()) {
			VodItem x = iterator.next();
			// Each variant is re-parented to the new group, replacing whatever parent the session
			// gave it.
			x.parent = group;
			a = group.children.add(x);
		}

		return groups;
	}
}
