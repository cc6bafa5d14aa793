/*
 * Applies a choice made on a ProviderSettingsScreen. When key differs from value, it edits the
 * provider's config map and saves every provider as JSON to the default SharedPreferences. In
 * every case it then rebuilds the screen's items.
 */
package app.settings2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;

public final class PreferenceUpdater extends Lambda implements Function0 {
   public PreferenceUpdater(String key, String value, ProviderSettingsScreen session) {
      super(0);
      this.key = key;
      this.value = value;
      this.session = session;
   }

   @Override
   public Object invoke() {
      // The ^ true negates the comparison, so an unchanged choice skips both the config edit and
      // the save.
      if(Intrinsics.areEqual(this.key, this.value) ^ true) {
         // A key equal to this decoded string removes an entry from the config. Any other key is
         // stored under a fixed decoded name.
         if(Intrinsics.areEqual(this.key, StringDecoder.decode(-230272719632796L))) {
            this.session.provider.config.remove(StringDecoder.decode(-230294194469276L));
         } else {
            this.session.provider.config.put(StringDecoder.decode(-230311374338460L), this.key);
         }

         ProviderRepository repository = ProviderRepository.instance;
         SharedPreferences preferences = Settings.defaults.preferences();
         repository.saveToPreferences(repository.toJson(ProviderRepository.providers), preferences);
      }

      this.session.buildItems();
      return Unit.INSTANCE;
   }

   public final String key;
   public final ProviderSettingsScreen session;
   public final String value;
}
